/*
 * Shows a full-screen search dialog over every stored EPG channel, filters the list by name as the
 * user types, and passes the chosen channel to a SearchAlertListener. onCreate sets up the window
 * and calls loadData, which reads channels from Realm and builds the adapter. It then attaches a
 * text watcher that rebuilds dataFilter from dataChannel on each edit. A channel whose category is
 * in the saved adult list is forwarded only after a PasswordAlert answers yes. setListener must be
 * called before a channel is picked, because both click paths call the listener.
 */
package com.drabedex.legacystb.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.ChannelAdapter;
import com.drabedex.legacystb.databinding.AlertSearchBinding;
import com.drabedex.legacystb.models.EPGChannel;

import java.util.ArrayList;
import java.util.List;

public class SearchAlert extends Dialog {
    AlertSearchBinding mBinding;
    SearchAlertListener listener;
    ChannelAdapter channelAdapter;

    /**
     * dataChannel is the full channel list, loaded once per dialog; dataFilter is the subset on
     * screen and is refilled on every text change.
     */
    List<EPGChannel> dataChannel = new ArrayList<>();
    List<EPGChannel> dataFilter = new ArrayList<>();

    public SearchAlert(@NonNull Context context) {
        super(context);
    }

    public void setListener(SearchAlertListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_search, null, false);
        setContentView(mBinding.getRoot());
        dilogSetting();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // loadData creates channelAdapter, so it has to run before setAdapter or the list would
        // get a null adapter.
        loadData();
        mBinding.recyclerView.setAdapter(channelAdapter);

        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test, so typing "news" keeps a channel
                // named "BBC News". Clearing the box restores the full list.
                dataFilter.clear();
                for (int i = 0; i < dataChannel.size(); i++) {
                    if (dataChannel.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                        dataFilter.add(dataChannel.get(i));
                    }
                }

                if (s.length() == 0) {
                    dataFilter.clear();
                    dataFilter.addAll(dataChannel);
                }
                channelAdapter.setList(dataFilter);
            }
        });

    }

    private void loadData() {
        // The adult category ids are read once, when the dialog is created, and the click callback
        // below captures them.
        List<String> dataAdult = MyApp.instance.pref.getAdultCategory();
        dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        dataFilter.addAll(dataChannel);
        channelAdapter = new ChannelAdapter(dataChannel, (channel, integer) -> {
            // A click on an adult-category channel goes through the password prompt; a no answer
            // only closes the prompt and forwards nothing, and the second adapter callback does
            // nothing.
            if (dataAdult.contains(channel.getCategoryId())) {
                PasswordAlert alert = new PasswordAlert(getContext());
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        listener.clickedItem(channel);
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                listener.clickedItem(channel);
            }
            return null;
        }, (channel, integer) -> null);
    }

    private void dilogSetting() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Centers the window, clears the dim flag so whatever is behind the dialog is not
        // darkened, and stretches the window to fill the screen.
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

}
