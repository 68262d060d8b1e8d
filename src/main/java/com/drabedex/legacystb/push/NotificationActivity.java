/*
 * Shows a full-screen list of notifications fetched from the server for this device. onCreate sets
 * up the layout and starts a worker thread. That thread calls notificationList with the value of
 * Utils.getPhoneMac, parses the JSON "result" field into NotifModel objects and then switches to
 * the UI thread to build the adapter. The progress view is shown while the request runs and hidden
 * both on success and on any failure. After a failure the list is simply left empty.
 */
package com.drabedex.legacystb.push;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.NotificationAdapter;
import com.drabedex.legacystb.databinding.ActivityNotificationBinding;
import com.drabedex.legacystb.models.NotifModel;
import com.drabedex.legacystb.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity {


    ActivityNotificationBinding mBinding;
    NotificationAdapter adapter;
    List<NotifModel> dataNotification = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags are set before setContentView so the window opens full screen.
        // FullScreencall sets them again and also hides the navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_notification);
        mBinding.toolbarview.lblTitle.setText("Notification List");

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        // getNotificationList waits on the server call, so it runs on its own thread, and each of
        // its view changes goes back through runOnUiThread.
        new Thread(()->getNotificationList()).start();
        FullScreencall();
        setListener();
    }

    private void setListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(v->{
            onBackPressed();
        });
    }

    private void setAdapter() {
        // The click callback only returns null, so tapping a row does nothing on this screen.
        adapter = new NotificationAdapter(dataNotification,NotificationActivity.this,(model, position) -> null);
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void getNotificationList() {
        runOnUiThread(() ->
        {
            mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
        });
        try {
            String response = MyApp.instance.getJalriren().notificationList(Utils.getPhoneMac(this));
            Gson gson = new Gson();
            // strip non-ASCII characters before parsing
            response=response.replaceAll("[^\\x00-\\x7F]", "");
            // Invalid JSON throws here, and so does a missing "result" key at the next step. Both
            // cases end in the catch block below.
            JSONObject results = new JSONObject(response);

            // The TypeToken lets Gson build a List<NotifModel>. If "result" holds JSON null,
            // fromJson returns null, the ArrayList copy throws, and the catch path runs.
            dataNotification  = new ArrayList<>((Collection<NotifModel>) gson.fromJson(results.getString("result"), new TypeToken<List<NotifModel>>() {
            }.getType()));
            runOnUiThread(() ->
            {
                // This runs after dataNotification has been replaced, so the new adapter wraps the
                // parsed list and not the empty initial one.
                setAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() ->
            {
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }
    /**
     * With IMMERSIVE_STICKY, a swipe shows the navigation bar only for a moment and it then hides
     * again without the app doing anything.
     */
    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // hide navigation bar
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }
}
