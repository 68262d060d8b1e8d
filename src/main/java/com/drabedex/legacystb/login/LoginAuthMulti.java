/*
 * Lets the user pick one of several configured servers before moving on to LoginActivity. The
 * server URLs and their display names come as JSON string lists from getJalriren() and are paired
 * by index. Picking a server records its position in MyApp.instance.currentServerPos, replaces
 * MyApp.instance.loginModel with a fresh LoginModel, and cuts the URL down to protocol and
 * authority before handing it back to getJalriren() as the base URL. When exactly one URL is
 * configured, that server is chosen during onCreate with no list shown. The activity then starts
 * LoginActivity and finishes.
 */
package com.drabedex.legacystb.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.ServerAdapter;
import com.drabedex.legacystb.databinding.ActivityLoginMacBinding;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.models.MenuModel;
import com.drabedex.legacystb.utils.Constants;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class LoginAuthMulti extends AppCompatActivity {

    ActivityLoginMacBinding mBinding;
    boolean isDirLogin = false;
    /**
     * Parallel lists: index i of linksDataName labels the server whose URL is index i of
     * linksData.
     */
    List<String> linksData, linksDataName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set. With a single server it has already started LoginActivity
        // and called finish() by the time the rest of onCreate inflates the layout.
        checkDataList();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_mac);

        mBinding.viewBtn.setVisibility(View.GONE);
        mBinding.lblMacAddress.setText("Select Server");

        initRecyclerView();

        setData();

    }

    private void checkDataList() {

        linksData = new ArrayList<>();
        linksDataName = new ArrayList<>();

        // Both lists come back null from Gson when the stored JSON is missing or "null", which the
        // checks below handle.
        linksData = new Gson().fromJson(MyApp.instance.getJalriren().getUrlAll(), new TypeToken<List<String>>(){}.getType());

        linksDataName = new Gson().fromJson(MyApp.instance.getJalriren().getUrlAllName(), new TypeToken<List<String>>(){}.getType());

        // When linksData is null both lists are reset so the name loop and size check see empty
        // lists; without names each server is labelled by its number.
        if (linksData == null) {
            linksData = new ArrayList<>();
            linksDataName = new ArrayList<>();
        }
        if (linksDataName == null) {
            linksDataName = new ArrayList<>();
            for (int i = 0; i < linksData.size(); i++) {
                linksDataName.add("Server " + (i + 1));
            }
        }

        // With exactly one URL nothing is offered to choose from, so position 0 is selected
        // directly. isDirLogin records that choice, and LoginActivity opens at once.
        if (linksData.size() == 1) {

            MyApp.instance.currentServerPos = 0;
            setServerData(linksData.get(0));
            isDirLogin = true;
            moveNextScreen();

        }
    }

    private void moveNextScreen() {

        startActivity(new Intent(LoginAuthMulti.this, LoginActivity.class));
        // Finishing removes this chooser from the back stack, so Back from LoginActivity does not
        // return here.
        finish();

    }

    void initRecyclerView() {

        List<MenuModel> menuModels = new ArrayList<>();

        // Cards are built from the name list, so a card's position indexes linksData. linksData
        // must therefore hold at least as many entries as linksDataName.
        for (int i = 0; i < linksDataName.size(); i++) {
            menuModels.add(new MenuModel(linksDataName.get(i), 0));
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The first callback selects the server and moves on to LoginActivity. The second only
        // records the selection and the base URL and stays on this screen.
        ServerAdapter adapter = new ServerAdapter(menuModels, this, (model, position) -> {
            MyApp.instance.currentServerPos = position;

            setServerData(linksData.get(position));
            moveNextScreen();
            return null;
        }, (model, position) -> {

            MyApp.instance.currentServerPos = position;

            setServerData(linksData.get(position));
            return null;
        });
        mBinding.recyclerView.setAdapter(adapter);

    }

    private void setServerData(String link) {
        MyApp.instance.loginModel = new LoginModel();
        try {
            URL url = new URL(link);
            String finalUrl = url.getProtocol() + "://" + url.getAuthority();

            Log.e("url", finalUrl);

            MyApp.instance.getJalriren().setUrl(finalUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from loading the logo is swallowed. Glide falls back to app_logo both while
     * loading and on failure.
     */
    private void setData() {
        try {
            String logo = MyApp.instance.getJalriren().getLogo();

            Glide.with(LoginAuthMulti.this)
                    .load(logo)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(mBinding.imgLogo);
        } catch (Exception e) {

        }

    }

    /**
     * Stores how far the server clock is ahead of its own reported time string, in milliseconds.
     * For example, a stampServer of "1000" is 1,000,000 ms; if stampDate parses to 999,000 ms,
     * SEVER_OFFSET becomes 1,000. A ParseException leaves the previous offset in place.
     */
    static void setServerTimeOffset(String stampServer, String stampDate) {
        try {
            Constants.SEVER_OFFSET = (Long.parseLong(stampServer) * 1000) - Constants.stampFormat.parse(stampDate).getTime();
            Log.e("offset", String.valueOf(Constants.SEVER_OFFSET));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
