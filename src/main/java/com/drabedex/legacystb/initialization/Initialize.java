/*
 * Works as a start-up screen. It sets StrictMode policies, shows its layout, then starts the
 * LoginAuthMulti screen and finishes itself. getRespond is a second path: it calls login on the
 * app-wide MyApp instance and parses the JSON reply. When the status is true, it stores the
 * "result" object on MyApp as a DataModel, then moves on the same way.
 */
package com.drabedex.legacystb.initialization;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityInitializeBinding;
import com.drabedex.legacystb.login.LoginAuthMulti;
import com.drabedex.legacystb.models.DataModel;
import com.google.gson.Gson;

import org.json.JSONObject;

public class Initialize extends AppCompatActivity {

    ActivityInitializeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thread and VM policies detect every check but only log violations, so none of them
        // crashes the app.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().penaltyLog().detectAll().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().penaltyLog().detectAll().build();
        StrictMode.setVmPolicy(vmPolicy);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_initialize);

        Log.e("BuildType","MultiAuth");

        //For Multi Authentication
        getStart();
    }

    private void getRespond() {
        try {
            Log.e("eee", MyApp.instance.getJalriren().getToken() + "\n" + MyApp.instance.getJalriren().getShakUrl());
            String response = MyApp.instance.getJalriren().login("");
            Log.e("response",response);
            JSONObject root = new JSONObject(response);
            // If "status" is missing or not a boolean, getBoolean throws JSONException. The catch
            // below handles it, the model is left unchanged, and getStart still runs.
            boolean status = root.getBoolean("status");
            if (status) {
                JSONObject jsonResults = root.getJSONObject("result");
                MyApp.instance.dataModel = new Gson().fromJson(jsonResults.toString(), DataModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getStart();
    }

    private void getStart() {
        Intent intent = new Intent(Initialize.this, LoginAuthMulti.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so pressing Back on the login screen
        // does not return here.
        finish();
    }
}
