/*
 * Shows a full-screen menu dialog that lists SettingModel rows through a SettingAdapter and
 * reports the clicked row's index to a MenuAlertListener. The list can be set before or after the
 * dialog is shown. Before onCreate it is only stored; after onCreate the adapter is given the new
 * list and refreshed. The listener is read at click time, so it may be set or replaced at any
 * point.
 */
package com.drabedex.legacystb.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

import java.util.ArrayList;
import java.util.List;

public class MenuHomeAlert extends Dialog {

    RecyclerView recyclerView;
    SettingAdapter adapter;
    MenuAlertListener listener;
    /**
     * Starts empty, so a dialog shown before setDataList lists no rows.
     */
    List<SettingModel> dataList = new ArrayList<>();

    public MenuHomeAlert(@NonNull Context context) {
        super(context);
    }

    public void setListener(MenuAlertListener listener){
        this.listener = listener;
    }

    /**
     * Replacing the list after onCreate hands the new list to the adapter and notifies it.
     */
    public void setDataList(List<SettingModel> dataList){
        this.dataList = dataList;
        if (adapter != null) {
            adapter.list = dataList;
            adapter.notifyDataSetChanged();
        }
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

        ((ImageView)findViewById(R.id.img_setting)).setImageResource(R.drawable.ic_menu);
        ((TextView)findViewById(R.id.lbl_title)).setText("Menu");

        // The adapter receives the list held at creation; a later setDataList replaces it.
        adapter = new SettingAdapter(dataList, getContext(), (model, i) -> {
            // Clicks are ignored while no listener is set; null is the Java return value for the
            // Kotlin Unit result.
            if (listener != null) listener.onItemClick(i);
            return null;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Centres the window, clears background dimming and makes the window fill the screen.
     */
    private void dilogSetting()
    {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void loadSettingData(){
        // Replaces the stored list with a new empty one without informing the adapter.
        dataList = new ArrayList<>();
    }
}
