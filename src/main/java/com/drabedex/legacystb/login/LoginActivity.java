package com.drabedex.legacystb.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityLoginBinding;
import com.drabedex.legacystb.initialization.HomeActivityNew;
import com.drabedex.legacystb.models.LoginModel;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User name and password login against the server LoginAuthMulti set; a remembered account of
 * that server (stored as LoginModel JSON) fills the form.
 */
public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Placeholder and error both use the app logo, so a null or unreachable logo URL still
        // shows it.
        try {
            Glide.with(this)
                    .load(MyApp.instance.getJalriren().getLogo())
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(mBinding.imgLogo);
        } catch (Exception e) {
        }
        MyApp.instance.setAppBgImage(mBinding.imgBg);

        // An empty string means no account is remembered; otherwise it holds the LoginModel JSON
        // that getStart saved.
        String remembered = MyApp.instance.pref.isRememberMe();
        if (!TextUtils.isEmpty(remembered)) {
            LoginModel model = new Gson().fromJson(remembered, LoginModel.class);
            mBinding.edtId.setText(model.getUser_name());
            mBinding.edtPass.setText(model.getPassword());
            mBinding.isRemember.setChecked(true);
        }

        // A second control that flips the remember box, so either one changes the same state.
        mBinding.btnChecked.setOnClickListener(v -> mBinding.isRemember.setChecked(!mBinding.isRemember.isChecked()));
        mBinding.btnLogin.setOnClickListener(v -> {
            // Both fields are trimmed first, so input made only of spaces counts as empty.
            String user = mBinding.edtId.getText().toString().trim();
            String password = mBinding.edtPass.getText().toString().trim();
            if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
                Toast.makeText(this, "Please enter username and password", Toast.LENGTH_SHORT).show();
                return;
            }
            // Network login must stay off the UI thread.
            new Thread(() -> callLogin(user, password)).start();
        });

        // Firebase Instance ID needs Google Play services, so the token is asked for only where
        // they are present.
        if (isGooglePlayServicesAvailable()) {
            getFirebaseToken();
        }
    }

    public boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    private void getFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(FirebaseTokenCompleteListener.INSTANCE);
    }

    /**
     * Only logs the token; a failed task logs its exception instead and returns.
     */
    static void logFirebaseToken(Task task) {
        if (!task.isSuccessful()) {
            Log.e("TAG", "getInstanceId failed", task.getException());
            return;
        }
        Log.d("TAG", ((InstanceIdResult) task.getResult()).getToken());
    }

    /**
     * Runs on a worker thread; a reply without user_info.username is a wrong account.
     */
    private void callLogin(String user, String password) {
        try {
            // Views may only be touched on the UI thread, so every change from this worker thread
            // goes through runOnUiThread.
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
            // A failed call or a reply that is not JSON ends in the outer catch with the generic
            // toast.
            JSONObject jsonRootObject = new JSONObject(MyApp.instance.getJalriren().authenticate(user, password));
            try {
                // A reply without user_info throws here and gets the same "Username is incorrect"
                // toast as one without username.
                JSONObject userInfo = jsonRootObject.getJSONObject("user_info");
                if (!userInfo.has("username")) {
                    runOnUiThread(() -> {
                        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Username is incorrect", Toast.LENGTH_LONG).show();
                    });
                } else {
                    LoginModel loginModel = new LoginModel();
                    loginModel.setUser_name(userInfo.getString("username"));
                    // The user name comes from the server's reply, but the password is the one
                    // typed.
                    loginModel.setPassword(password);
                    // Must be set before getStart runs, since it reads the user name from it.
                    MyApp.instance.loginModel = loginModel;

                    // A reply lacking server_info or either time key also ends in the "Username is
                    // incorrect" toast.
                    JSONObject server_info = jsonRootObject.getJSONObject("server_info");
                    // Offset must be set before HomeActivityNew starts.
                    LoginAuthMulti.setServerTimeOffset(server_info.getString("timestamp_now"), server_info.getString("time_now"));
                    runOnUiThread(this::getStart);
                }
            } catch (final JSONException e) {
                runOnUiThread(() -> {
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

    private void getStart() {
        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
        // Another server or user: drop the cached lists, as LoginMacActivity does for another server.
        String account = MyApp.instance.getJalriren().getUrl() + " " + MyApp.instance.loginModel.getUser_name();
        // The account key is the server URL, a space and the user name; a different key clears the
        // cached lists.
        if (!MyApp.instance.lastServerSelected.contentEquals(account)) {
            MyApp.instance.refreshData();
        }
        MyApp.instance.lastServerSelected = account;
        // An unchecked box saves "", which removes any remembered account.
        MyApp.instance.pref.saveRememberMe(mBinding.isRemember.isChecked() ? new Gson().toJson(MyApp.instance.loginModel) : "");
        startActivity(new Intent(LoginActivity.this, HomeActivityNew.class));
        // Finishing keeps Back on the home screen from returning here.
        finish();
    }
}
