/*
 * Lists the episodes of one season and lets the user toggle the series as a favourite. It reads
 * static state from SeasonActivity. The season comes from seasonModelList at the index in the "i"
 * extra, which defaults to 0, and seriesModel is the series the star acts on. seriesModel is read
 * outside any try block in onCreate, so it must be set before this screen starts. Clicking an
 * episode opens VLCPlayActivity with the episode's stream ID, its container extension and the
 * action "series".
 */
package com.drabedex.legacystb.series;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityEpisodeBinding;
import com.drabedex.legacystb.player.VLCPlayActivity;

import java.util.List;

public class EpisodeActivity extends AppCompatActivity {

    ActivityEpisodeBinding mBinding;
    private EpisodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_episode);
        mBinding.toolbarview.lblTitle.setText(getIntent().getStringExtra("title"));
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        // An index outside seasonModelList makes get throw. That exception is caught here, so the
        // screen still opens, just without a list.
        try {
            initEpisode();

        } catch (Exception e) {
            e.printStackTrace();
        }
        initListener();
        FullScreencall();

        // The star is shown on this screen, and its icon reflects the series' current favourite
        // flag.
        mBinding.toolbarview.imgStar.setVisibility(View.VISIBLE);
        if (SeasonActivity.seriesModel.isFav()) {
            mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star);
        }

    }

    private void initListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(v->{
            onBackPressed();
        });
        mBinding.toolbarview.imgStar.setOnClickListener(view -> {
            List<String> favs = MyApp.instance.pref.getFavSeries();

            // The flag is changed inside a Realm write transaction, because changes to a
            // Realm-managed object are only allowed inside one.
            MyApp.instance.realm.beginTransaction();
            SeasonActivity.seriesModel.setFav(!SeasonActivity.seriesModel.isFav());
            MyApp.instance.realm.commitTransaction();

            // The ID list saved in preferences is kept in step with the new flag. add does not
            // check for an existing entry, and remove drops only the first match.
            if (SeasonActivity.seriesModel.isFav()) {
                favs.add(SeasonActivity.seriesModel.getSeries_id());
                mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else {
                favs.remove(SeasonActivity.seriesModel.getSeries_id());
                mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star);

            }

            // The whole list is written back each time the star is toggled.
            MyApp.instance.pref.saveFavSeries(favs);
        });
    }

    private void initEpisode() throws Exception {
        // The "i" extra picks the season, and the adapter shows that season's episode list
        // directly.
        adapter = new EpisodeAdapter(SeasonActivity.seasonModelList.get(getIntent().getIntExtra("i", 0)).getEpisodeModels(), new EpisodeAdapter.IMyViewHolderClicks() {
            @Override
            public void onClick(int pos, EpisodeModel item) {
                Intent intent = new Intent(EpisodeActivity.this, VLCPlayActivity.class);
                intent.putExtra("s_id", item.getStream_id());
                intent.putExtra("ext", item.getContainer_extension());
                intent.putExtra("action", "series");
                // The player is told to start with its favourite marker off.
                intent.putExtra("imgfav", false);
                startActivity(intent);
            }

            @Override
            public void onFocus(int pos, EpisodeModel item) {

            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.seasonList.setLayoutManager(llm);
        mBinding.seasonList.setAdapter(adapter);
    }
    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // hide navigation bar
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }
}
