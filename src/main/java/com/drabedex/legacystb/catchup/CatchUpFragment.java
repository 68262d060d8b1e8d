/*
 * Lists the archive-capable channels of one category in a five-column grid. The category is stored
 * through modifyData before the view exists, and onViewCreated hands it to notifyData. notifyData
 * reads channels straight from Realm when today's load flag is set and a channel is stored;
 * otherwise it fetches live streams on a new thread. That fetch parses the JSON, writes the
 * channels to Realm on the UI thread, sets the flag and then builds the adapter. A click stores
 * the channel in the static epgChannel before starting CatchupDetail, and onDestroy clears it.
 */
package com.drabedex.legacystb.catchup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.FgCatchupBinding;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatchUpFragment extends Fragment {

    CategoryModel categoryModel;
    FgCatchupBinding mBinding;
    /**
     * Static, so the chosen channel can be reached through the class; it is assigned just before
     * the detail activity starts and reset to null in onDestroy.
     */
    public static EPGChannel epgChannel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fg_catchup, container, false);
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (categoryModel != null)
            notifyData(categoryModel);
    }

    /**
     * Only stores the category and loads nothing, so it can be called before the view and the
     * binding exist.
     */
    public void modifyData(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void notifyData(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
        // Any single stored channel counts as the store holding data; together with the flag, this
        // skips the network call.
        EPGChannel epgChannel = MyApp.instance.realm.where(EPGChannel.class).findFirst();
        if (epgChannel != null && MyApp.instance.isTodayLoadLiveStreaming)
            setChannelAdapter(categoryModel.getCategoryId());
        else
            new Thread(() -> callLiveStreams()).start();
    }

    private void setChannelAdapter(String id) {
        List<EPGChannel> epgChannels;
        // Category ids are compared as text against the numeric constants. Favourites filter on
        // isFav, a specific category filters on categoryId, and the all-channels id takes every
        // channel. Each branch also requires tvArchive to equal 1.
        if (id.contentEquals("" + Constants.CATEGORY_FAVOURITE_ID))
            epgChannels = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav",true).equalTo("tvArchive",1).findAll());
        else if (!id.contentEquals("" + Constants.CATEGORY_ALL_ID))
            epgChannels = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("tvArchive", 1).equalTo("categoryId", id).findAll());
        else
            epgChannels = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("tvArchive", 1).findAll());
        CatchUpChannelAdapter streamsAdapter = new CatchUpChannelAdapter(epgChannels, (channel, position) -> {
            Intent intent = new Intent(getActivity(), CatchupDetail.class);
            epgChannel = channel;
            startActivity(intent);
            return null;
        }, (channel, position) -> null);
        mBinding.recyclerview.setAdapter(streamsAdapter);
    }

    private void callLiveStreams() {
        try {
            // This runs off the main thread, so every view change is posted with runOnUiThread. If
            // the fragment is detached, getActivity() returns null, the call throws, and control
            // lands in the outer catch.
            getActivity().runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
            long time = System.nanoTime();
            // A blocking call made with the stored login's user name and password; the elapsed
            // nanoseconds are logged afterwards.
            String response = MyApp.instance.getJalriren().getLiveStreams(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getLiveStreams success " + (System.nanoTime() - time));
            Gson gson = new Gson();
            // strip non-ASCII characters before parsing
            response = response.replaceAll("[^\\x00-\\x7F]", "");
            List<EPGChannel> epgChannelList = new ArrayList<>();

            try {
                // First tries to read the whole array in one Gson call.
                List<EPGChannel> list = gson.fromJson(response, new TypeToken<List<EPGChannel>>() {
                }.getType());
                epgChannelList = new ArrayList<>(list);
            } catch (Exception e) {
                // Fallback path: the partial list is discarded, the array is read with org.json,
                // and each object is converted separately with Gson. A JSONException here is
                // rethrown to the outer catch, which shows its message in a toast.
                epgChannelList.clear();
                try {

                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        EPGChannel channel = new Gson().fromJson(jsonObject.toString(), EPGChannel.class);
                        epgChannelList.add(channel);
                    }

                } catch (
                        JSONException err) {
                    err.printStackTrace();
                    throw err;
                }

            }
            List<EPGChannel> finalEpgChannelList = epgChannelList;
            // Realm instances are bound to the thread that opened them, so the write is posted to
            // the UI thread, where notifyData and setChannelAdapter also use this shared instance.
            getActivity().runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.insertOrUpdate(finalEpgChannelList);
                MyApp.instance.realm.commitTransaction();

                // The flag is set even when the list is empty, so later notifyData calls read
                // Realm instead of fetching; with an empty list no adapter is set and the grid
                // stays as it was.
                MyApp.instance.isTodayLoadLiveStreaming = true;
                if (!finalEpgChannelList.isEmpty())
                    setChannelAdapter(categoryModel.getCategoryId());
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });

        } catch (Exception e) {
            e.printStackTrace();
            // The activity is read again here, and the toast is skipped when the fragment is no
            // longer attached.
            FragmentActivity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> {
                Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        epgChannel = null;
    }
}
