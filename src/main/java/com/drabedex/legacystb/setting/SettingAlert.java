/*
 * Shows the full-screen settings dialog: loadSettingData builds a fixed list of nine entries and
 * SettingAdapter displays them. The adapter's click callback receives the row position as tag and
 * switches on it, so each case number must match that entry's index in loadSettingData. Some
 * entries open further dialogs over this one: password change and the three category visibility
 * dialogs. The others act on MyApp and then close this dialog or start another activity.
 */
package com.drabedex.legacystb.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.initialization.SpeedTestActivity;
import com.drabedex.legacystb.login.LoginAuthMulti;
import com.drabedex.legacystb.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SettingAlert extends Dialog {
    RecyclerView recyclerView;
    List<SettingModel> dataList;
    SettingAdapter adapter;
    /**
     * Kept as given so that case 7 can cast it to Activity and finish it.
     */
    Context context;

    public SettingAlert(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.alert_setting);
        dilogSetting();

        recyclerView = findViewById(R.id.recyclerView);
        loadSettingData();
        adapter = new SettingAdapter(dataList, getContext(), (settingModel, tag) -> {
            // The tag is the row index: 0 password, 1 to 3 hide live, movie and series categories,
            // 4 refresh, 5 speed test, 6 time format, 7 switch server, 8 logout.
            switch (tag) {
                case 0:
                    PasswordChangeAlert passwordChangeAlert = new PasswordChangeAlert(getContext());
                    passwordChangeAlert.show();
                    break;
                case 1:
                    VisibilityAlert visibilityLiveAlert = new VisibilityAlert(getContext(), 1);
                    visibilityLiveAlert.show();
                    break;
                case 2:
                    VisibilityAlert visibilityVODAlert = new VisibilityAlert(getContext(), 2);
                    visibilityVODAlert.show();
                    break;
                case 3:
                    VisibilityAlert visibilitySeriesAlert = new VisibilityAlert(getContext(), 3);
                    visibilitySeriesAlert.show();
                    break;
                case 4:
                    MyApp.instance.refreshData();
                    dismiss();
                    break;
                case 5:
                    getContext().startActivity(new Intent(getContext(), SpeedTestActivity.class));
                    dismiss();
                    break;
                case 6:
                    // Flips the 12-hour preference, copies the new value into the row model and
                    // rebinds that row so its switch icon changes; setTimeFormateZone runs after
                    // the new value is saved.
                    MyApp.instance.pref.save12Hours(!MyApp.instance.pref.is12Hours());
                    settingModel.setActive(MyApp.instance.pref.is12Hours());
                    adapter.notifyItemChanged(tag);
                     Constants.setTimeFormateZone();
                    break;
                case 7:
                    MyApp.instance.refreshData();
                    // The cast requires this dialog to be built with an Activity context; that
                    // activity is finished after the login screen starts.
                    context.startActivity(new Intent(getContext(), LoginAuthMulti.class));
                    ((Activity) context).finish();
                    dismiss();
                    break;
                case 8:
                    MyApp.instance.logout();
                    Intent loginIntent = new Intent(getContext(), LoginAuthMulti.class);
                    // These flags start the login screen in a cleared task, so the back stack no
                    // longer holds the screens that were open before logout.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getContext().startActivity(loginIntent);
                    dismiss();
                    break;
                default:
                    break;
            }
            return null;
        });
        // The adapter is built after loadSettingData because it keeps a reference to dataList.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void dilogSetting() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Centers the window, removes background dimming and sizes the window to the whole screen.
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void loadSettingData() {
        dataList = new ArrayList<>();
        dataList.add(new SettingModel(getContext().getString(R.string.setting_parent_control), R.drawable.ic_lock));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_hide_live_category), R.drawable.ic_hide));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_hide_movies_category), R.drawable.ic_hide));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_hide_series_category), R.drawable.ic_hide));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_refresh_server), R.drawable.ic_refresh_server));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_speed_test), R.drawable.ic_speed_test));
        // Only the time format entry uses the four-argument form: viewAction 1 gives it a switch,
        // and the current 12-hour setting is its initial state.
        dataList.add(new SettingModel(getContext().getString(R.string.setting_time_format), R.drawable.ic_timer, 1, MyApp.instance.pref.is12Hours()));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_switch_server), R.drawable.ic_switch));
        dataList.add(new SettingModel(getContext().getString(R.string.setting_logout), R.drawable.ic_lock));
    }
}
