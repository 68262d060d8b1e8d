/*
 * Runs the device-bound login flow, keyed by the device MAC address. After the runtime permissions
 * are handled, it gets a Firebase instance token when Play Services are present and calls
 * getJalriren().macPortal with the MAC and token on a worker thread. The reply is parsed into
 * MyApp.instance.dataModelMac. loadUI then uses it on the UI thread to show branding, choose the
 * first server and, depending on the app info, show a maintenance alert, offer an APK update or
 * log in at once. Choosing a server puts the base URL into getJalriren() and the credentials from
 * the URL's query string into MyApp.instance.loginModel. callLogin authenticates with those
 * credentials, sets Constants.SEVER_OFFSET and opens HomeActivityNew. The isDirLogin flag carries
 * the wish to log in from loadPortal across the asynchronous portal call into loadUI.
 */
package com.drabedex.legacystb.login;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.BuildConfig;
import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.ServerAdapter;
import com.drabedex.legacystb.databinding.ActivityLoginMacBinding;
import com.drabedex.legacystb.initialization.HomeActivityNew;
import com.drabedex.legacystb.models.DataModelMac;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.models.MenuModel;
import com.drabedex.legacystb.setting.AlertListener;
import com.drabedex.legacystb.setting.BasicAlert;
import com.drabedex.legacystb.utils.Constants;
import com.drabedex.legacystb.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMacActivity extends AppCompatActivity {
    ActivityLoginMacBinding mBinding;

    /**
     * Set by loadPortal and read by loadUI once the portal answers; callLogin clears it. It is
     * true only when the login button was pressed before any server data existed.
     */
    boolean isDirLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_mac);

        // Kept in the static MyApp.MAC_ADDRESS because getServer later sends it to the portal from
        // a worker thread.
        MyApp.MAC_ADDRESS = Utils.getPhoneMac(this);
        mBinding.lblMacAddress.setText(MyApp.MAC_ADDRESS);

        mBinding.btnLogin.setOnClickListener(view -> {

            // With no loginModel yet, no server has been chosen, so the portal is reloaded with
            // direct login. Otherwise callLogin runs on a new thread because authenticate blocks
            // on the network.
            if (MyApp.instance.loginModel == null) {
                loadPortal(true);
            } else {
                new Thread(() -> callLogin(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword())).start();
            }

        });
        // Refresh reloads the portal without logging in afterwards.
        mBinding.btnRefresh.setOnClickListener(view -> loadPortal(false));
        loadPortal(false);

    }

    /**
     * Devices above LOLLIPOP_MR1 (API 23 and up) need runtime permissions, so the portal call is
     * routed through the permission check. Older devices go straight on.
     */
    public void loadPortal(boolean isLogin) {

        isDirLogin = isLogin;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            CheckSDK23Permission();
        } else {
            afterPermision();
        }
    }

    void initRecyclerView() {

        List<MenuModel> menuModels = new ArrayList<>();

        // The portal gives no server names, so the cards are numbered from 1 and card i stands for
        // getResult().get(i).
        for (int i = 0; i < MyApp.instance.dataModelMac.getResult().size(); i++) {
            menuModels.add(new MenuModel("Server " + (i + 1), 0));
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both callbacks only switch the selected server. Login starts later from the button,
        // which then uses the loginModel filled here.
        ServerAdapter adapter = new ServerAdapter(menuModels, this, (model, position) -> {

            setServerData(MyApp.instance.dataModelMac.getResult().get(position));
            return null;
        }, (model, position) -> {

            setServerData(MyApp.instance.dataModelMac.getResult().get(position));
            return null;
        });
        mBinding.recyclerView.setAdapter(adapter);

    }

    private void afterPermision() {
        // A token is fetched only when Play Services report SUCCESS. Otherwise the portal is
        // called with an empty token.
        if (isGooglePlayServicesAvailable()) {
            getFirebaseToken();
        } else {
            new Thread(() -> getServer(false,"")).start();
        }
    }

    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Runs on a worker thread; every view change is posted through runOnUiThread. An empty or null
     * user name returns without any message.
     */
    private void callLogin(String userName, String password) {

        if (TextUtils.isEmpty(userName)) {
            return;
        }

        // Choosing a different server than last time makes MyApp refresh its data on the UI
        // thread. lastServerSelected must be non-null here, since contentEquals is called on it.
        if (!MyApp.instance.lastServerSelected.contentEquals(userName)) {
            runOnUiThread(() -> {
                MyApp.instance.refreshData();
            });
        }
        MyApp.instance.lastServerSelected = userName;

        isDirLogin = false;
        // When app info is missing or maintenance mode is on, the method ends without any message.
        if (MyApp.instance.dataModelMac.getAppInfo() != null
                && !MyApp.instance.dataModelMac.getAppInfo().isMaintenanceMode()) {

            // Accounts whose app info does not allow Android STB get only an informational alert,
            // and no authentication is attempted.
            if (!MyApp.instance.dataModelMac.getAppInfo().isAndroidStb()) {
                runOnUiThread(() -> {
                    BasicAlert alert = new BasicAlert(LoginMacActivity.this, "", "You are not able to access this application");
                    alert.setButtons("", "OK");
                    alert.setListener(new AlertListener() {
                        @Override
                        public void onYes() {
                            alert.dismiss();
                        }

                        @Override
                        public void onNo() {
                            alert.dismiss();
                        }
                    });
                    alert.show();
                });
            } else {

                try {

                    runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
                    long lStartTime = System.nanoTime();
                    // Blocking network call. Any exception from it, or from parsing the reply as
                    // JSON, reaches the outer catch and shows "something went wrong".
                    String jsonResponse = MyApp.instance.getJalriren().authenticate(userName, password);
                    long lEndTime = System.nanoTime();

                    Log.e(getClass().getSimpleName(), jsonResponse);
                    Log.e("BugCheck", "authenticate success " + (lEndTime - lStartTime));

                    JSONObject jsonRootObject = new JSONObject(jsonResponse);
                    Log.e("BugCheck", "parse success ");
                    // Missing "user_info", "server_info" or their time fields throw JSONException.
                    // That exception is reported the same way as an unknown user.
                    try {

                        JSONObject userInfo = jsonRootObject.getJSONObject("user_info");
                        if (!userInfo.has("username")) {
                            LoginMacActivity.this.runOnUiThread(() -> {
                                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "Username is incorrect", Toast.LENGTH_LONG).show();
                            });
                        } else {
                            JSONObject server_info = jsonRootObject.getJSONObject("server_info");
                            String stampServer = server_info.getString("timestamp_now");
                            String stampDate = server_info.getString("time_now");

                            // The offset is stored before the home screen opens, so later screens
                            // see the server clock. A non-numeric timestamp_now makes parseLong
                            // throw, and the outer catch handles it.
                            setServerTimeOffset(stampServer, stampDate);
                            runOnUiThread(this::getStart);
                        }

                    } catch (final JSONException e) {
                        LoginMacActivity.this.runOnUiThread(() -> {
                            mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "Username is incorrect", Toast.LENGTH_LONG).show();
                        });
                        e.printStackTrace();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    runOnUiThread(() -> {
                        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "something went wrong", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        }

    }

    private void getFirebaseToken() {

        // The completion listener fires whether or not the task succeeded, while the failure
        // listener fires only on failure. A failed lookup therefore shows the error toast and
        // still loads the portal with an empty token.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener((task) -> {
                    if (!task.isSuccessful()) {
                        Log.e("TAG", "getInstanceId failed", task.getException());
                        // Without a token the portal is called as on devices without Play Services.
                        new Thread(() -> getServer(false, "")).start();
                        return;
                    }

                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    // The portal call blocks, so it is moved off the main thread where this
                    // listener runs.
                    new Thread(() -> getServer(false, token)).start();
                    Log.d("TAG", token);
                })
                .addOnFailureListener((e) -> Toast.makeText(LoginMacActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show());

    }

    /**
     * Same calculation as LoginAuthMulti.setServerTimeOffset. For example, timestamp_now "1000"
     * and a time_now that parses to 999,000 ms give an offset of 1,000 ms. When time_now does not
     * parse, the previous SEVER_OFFSET is kept.
     */
    private void setServerTimeOffset(String stampServer, String stampDate) {
        try {
            Constants.SEVER_OFFSET = (Long.parseLong(stampServer) * 1000) - Constants.stampFormat.parse(stampDate).getTime();
            Log.e("offset", String.valueOf(Constants.SEVER_OFFSET));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run on the UI thread. Finishing keeps Back on the home screen from reopening this login
     * screen.
     */
    private void getStart() {
        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
        startActivity(new Intent(LoginMacActivity.this, HomeActivityNew.class));
        finish();
    }

    /**
     * Runs on a worker thread. A network failure shows "Network Error!" and finishes the activity.
     * A reply that fails to parse only shows a toast and leaves the screen open without calling
     * loadUI.
     */
    private void getServer(boolean isJustLaunch, String token_id) {

        try {
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

            long lStartTime = System.nanoTime();
            String response = MyApp.instance.getJalriren().macPortal(MyApp.MAC_ADDRESS, token_id);
            long lEndTime2 = System.nanoTime();

            Log.e("Api", response);
            Log.e("BugCheck", "authenticate success " + (lEndTime2 - lStartTime));
            try {
                Gson gson = new Gson();
                // A parse failure hides the progress view and tells the user; loadUI is not called.
                MyApp.instance.dataModelMac = gson.fromJson(response, DataModelMac.class);

                // The progress view is hidden before loadUI, so any alert loadUI raises is not
                // covered by it.
                runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
                runOnUiThread(() -> {
                    loadUI();
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "something went wrong", Toast.LENGTH_SHORT).show();
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(LoginMacActivity.this, "Network Error!", Toast.LENGTH_SHORT).show());
            runOnUiThread(() ->
                    mBinding.layoutProgress.progressView.setVisibility(View.GONE)
            );
            finish();
        }

    }

    /**
     * Runs on the UI thread after each successful portal reply. dataModelMac must be non-null
     * here, because Gson returns null for an empty reply.
     */
    private void loadUI() {
        Glide.with(this)
                .load(MyApp.instance.getAppLogo()).into(mBinding.imgLogo);

        // Only a true status with app info enters this branch; otherwise the portal's message is shown.
        if (MyApp.instance.dataModelMac.getStatus() && MyApp.instance.dataModelMac.getAppInfo() != null) {
            Glide.with(mBinding.imgBg)
                    .load(MyApp.instance.dataModelMac.getAppInfo().getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgBg);

            mBinding.txtAppVersion.setText(BuildConfig.VERSION_NAME);
            mBinding.txtAppStatus.setText(MyApp.instance.dataModelMac.getAppInfo().getLoginInfo());


            // The first result is always chosen by default, so a true status requires at least one
            // result. This fills the base URL and loginModel before any alert or login step below.
            setServerData(MyApp.instance.dataModelMac.getResult().get(0));

            // The server chooser is shown only for multi-playlist accounts; otherwise the first
            // server stays selected.
            if (MyApp.instance.dataModelMac.getAppInfo().isMultiPlaylist()) {
                initRecyclerView();
            }

            // Maintenance mode, an available update and direct login exclude one another. A
            // pending update or maintenance alert suppresses the requested direct login, and OK on
            // the maintenance alert closes the screen.
            if (MyApp.instance.dataModelMac.getAppInfo().isMaintenanceMode()) {
                BasicAlert alert = new BasicAlert(LoginMacActivity.this, "", "MAINTENANCE MODE ACTIVE PLEASE TRY LATER.");
                alert.setButtons("", "OK");
                alert.setListener(new AlertListener() {
                    @Override
                    public void onYes() {
                        finish();
                        alert.dismiss();
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else if (isNewer(MyApp.instance.dataModelMac.getAppInfo().getVersion(), BuildConfig.VERSION_NAME)) {

                BasicAlert alert = new BasicAlert(LoginMacActivity.this, "", "New software update Available");
                alert.setButtons("Update Now", "Skip");
                alert.setListener(new AlertListener() {
                    @Override
                    public void onYes() {
                        // Starts the background APK download with the app URL from the portal;
                        // installation follows only after the signer check passes.
                        versionUpdate update = new versionUpdate();
                        update.execute(MyApp.instance.dataModelMac.getAppInfo().getAppUrl());
                        alert.dismiss();
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();

            } else {
                // Direct login happens only when no alert was raised.
                if (isDirLogin) {

                    // If the first result's query string gave no user name, that result is applied
                    // again. callLogin then returns at once on the empty name.
                    if (MyApp.instance.loginModel.getUser_name() == null) {
                        setServerData(MyApp.instance.dataModelMac.getResult().get(0));
                    }

                    new Thread(() -> callLogin(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword())).start();
                }
            }

        } else {
            // A false status or missing app info shows the portal's own message. The empty-string
            // prefix turns a null message into the text "null" rather than an exception.
            mBinding.txtNote.setVisibility(View.VISIBLE);
            mBinding.txtNote.setText("" + MyApp.instance.dataModelMac.getMessage());
        }

    }

    /**
     * True when the server's dotted version (e.g. "1.4.2") is above the current one, part by part;
     * a missing version is not newer.
     */
    private static boolean isNewer(String version, String current) {
        // Each dotted part must be a plain integer, or parseInt throws. For example, "1.10"
        // against "1.9" compares 1 with 1, then 10 with 9, and returns true. A missing part counts
        // as 0, so "1.2" and "1.2.0" are equal and not newer.
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        String[] v = version.split("\\."), c = current.split("\\.");
        for (int i = 0; i < Math.max(v.length, c.length); i++) {
            int a = i < v.length ? Integer.parseInt(v[i]) : 0, b = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    /**
     * From API 23 the APK is exposed through a FileProvider content URI with a read grant for the
     * installer. Older versions pass a plain file URI. NEW_TASK starts the installer as its own
     * task.
     */
    private void startInstall(File fileName) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri apkURI = FileProvider.getUriForFile(this, "com.supaapp.drabedex.provider", fileName);

            intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(fileName), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Compares the set of signing certificates of the downloaded archive with those of the
     * installed app. Order does not matter, but both sets must match exactly. An unreadable
     * archive, empty signatures or a failed lookup of this package all give false.
     */
    private boolean hasSameSigner(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void setServerData(String link) {
        MyApp.instance.loginModel = new LoginModel();
        try {
            URL url = new URL(link);
            String finalUrl = url.getProtocol() + "://" + url.getAuthority();

            Log.e("url", finalUrl);

            MyApp.instance.getJalriren().setUrl(finalUrl);

            // Take username and password from the query string
            String[] split = link.split("\\?");
            // A link without '?' makes split[1] throw ArrayIndexOutOfBoundsException, which the
            // MalformedURLException catch below does not handle.
            split = split[1].split("&");

            for (int i = 0; i < split.length; i++) {
                try {
                    // A pair without a value, such as "username=", splits into a single element.
                    // Reading names[1] then throws, and the catch below skips that pair. Values
                    // are taken as written, without URL decoding.
                    String[] names = split[i].split("=");
                    if (names[0].contentEquals("username")) {
                        MyApp.instance.loginModel.setUser_name(names[1]);
                    } else if (names[0].contentEquals("password")) {
                        MyApp.instance.loginModel.setPassword(names[1]);
                    }
                } catch (Exception e) {
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    //--------------------------------
//--> CHECK PERMISSION

    private void CheckSDK23Permission() {
        // permissionsList collects every permission not yet granted and is the list that gets
        // requested. When nothing is missing, the flow continues at once.
        List<String> permissionsList = new ArrayList<>();
        List<String> permissionsNeeded = new ArrayList<>();


        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("READ / WRITE SD CARD");

        if (!addPermission(permissionsList, Manifest.permission.READ_PHONE_STATE))
            permissionsNeeded.add("READPHONE");


        if (permissionsList.size() > 0) {
            // Request code 124 is not checked: onRequestPermissionsResult continues the flow for
            // any result.
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
        } else {
            //Call Function after Permission Granted
            afterPermision();

        }
    }

    /**
     * Adds the permission to the list whenever it is not granted. Returns false only when it is
     * not granted and the system offers no rationale; otherwise it returns true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!shouldShowRequestPermissionRationale(permission))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The portal load continues whether the permissions were granted or refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("PermissionsResult", "onRequestPermissionsResult");
        afterPermision();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    //--------------------------------
//--> DOWNLOAD APK
    class versionUpdate extends AsyncTask<String, Integer, String> {

        /**
         * The dialog is created in onPreExecute on the UI thread and dismissed in onPostExecute.
         * fileName is set in doInBackground and read by onPostExecute for installation.
         */
        ProgressDialog mProgressDialog;
        File fileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(LoginMacActivity.this);
            mProgressDialog.setMessage(getResources().getString(R.string.request_download));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        /**
         * The first progress report switches the dialog from indeterminate to a 0–100 bar. Without
         * a known length it stays indeterminate.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        /**
         * Returns null on success and an error text otherwise; onPostExecute relies on that
         * contract. Any existing Legacy.apk in external storage is deleted before writing.
         */
        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {

                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();

                String extStorageDirectory = Environment.getExternalStorageDirectory().toString() + '/';
                String fileURL = extStorageDirectory + "Legacy.apk";
                fileName = new File(fileURL);
                if (fileName.exists())
                    fileName.delete();


                output = new FileOutputStream(fileName, false);

                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }

                    // total is a long, so total * 100 does not overflow on large files. For
                    // example, 2,048 of 8,192 bytes publishes 25.
                    total += count;
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }


            } catch (Exception e) {
                // An exception returns before the signer check, and onPostExecute reports it as
                // "Update Failed".
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            // Runs only after a download that finished or was not cancelled. A file signed
            // differently from this app is deleted and never installed.
            if (!hasSameSigner(fileName)) {
                fileName.delete();
                return "Package signer does not match";
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result is the only case that leads to installation; any text shows "Update
            // Failed".
            mProgressDialog.dismiss();
            if (result != null)
                Toast.makeText(getApplicationContext(), "Update Failed", Toast.LENGTH_LONG).show();
            else
                startInstall(fileName);
        }

    }
}
