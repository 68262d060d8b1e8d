/*
 * Shows a detail screen for one stored movie. It looks the movie up in the Realm database by the
 * category and stream ids from the intent, fills in the name, banner and background, and shows the
 * plot from saved info or from info fetched on a worker thread. The fetch builds a MovieInfoModel
 * from the server's JSON, either with Gson or field by field, then hands it to the UI thread.
 * Three buttons act on the movie: one opens the trailer player with a bare video id, one opens the
 * VLC player with the stream id and extension, and one flips the favourite flag in Realm and in
 * the saved favourites list.
 */
package com.drabedex.legacystb.movie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityMovieDetailBinding;
import com.drabedex.legacystb.models.MovieInfoModel;
import com.drabedex.legacystb.models.MovieModel;
import com.drabedex.legacystb.player.VLCPlayActivity;
import com.drabedex.legacystb.player.YTubeActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoviesDetailActivity extends AppCompatActivity {

    ActivityMovieDetailBinding mBinding;
    MovieModel movieModel;
    MovieInfoModel movieInfoModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);
        FullScreencall();
        // Takes the first stored movie whose category and stream ids both match the intent extras.
        // The lines after it read the result without a check, so a matching row must already be in
        // the database.
        movieModel=MyApp.instance.realm.where(MovieModel.class).equalTo("category_id",getIntent().getStringExtra("catId")).equalTo("stream_id",getIntent().getStringExtra("streamId")).findFirst();
        mBinding.txtName.setText(movieModel.getName());
        mBinding.toolbarview.lblTitle.setText(movieModel.getName());
        // The app logo is requested as Glide's thumbnail, so it shows in the banner until the
        // stream icon has loaded.
        Glide.with(this).load(movieModel.getStream_icon()).thumbnail(Glide.with(mBinding.imgBanner).load(MyApp.instance.getAppLogo())).into(mBinding.imgBanner);
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        // Info already saved on the movie is shown at once. Otherwise the server is asked on a new
        // thread, because network calls may not run on the main thread, and setModelInfo is called
        // from there once the answer is parsed.
        if (movieModel.getMovieInfoModel()==null){
            new Thread(()->getMovieInfo()).start();
        }else {
            movieInfoModel=movieModel.getMovieInfoModel();
            setModelInfo();
        }
        // The label offers the opposite of the stored state, so a favourite shows the remove text.
        if (movieModel.isFav()){
            mBinding.button6.setText(getString(R.string.remove_favourite));
        }else {
            mBinding.button6.setText(getString(R.string.add_favourite));
        }
        setListner();

    }

    private void setListner() {
        mBinding.toolbarview.imgClose.setOnClickListener((v)->{
            onBackPressed();
        });
        mBinding.button4.setOnClickListener((it)->{
            // This is null while the fetch is still running, or after it failed before creating
            // the model; both cases get the no-trailer message.
            if (movieInfoModel!=null){
                String trailer=movieInfoModel.getYoutube();
                if (TextUtils.isEmpty(trailer)){
                    Toast.makeText(this,"This movie do not have trailer",Toast.LENGTH_LONG).show();
                    return;
                }
                // Reduces a trailer value to a bare id: "watch?v=abc&t=10" keeps its v value "abc",
                // "youtu.be/xyz" keeps "xyz", and a value with neither sign is passed on unchanged.
                if (trailer.contains("=")) {
                    int lastIndexOf = trailer.lastIndexOf("=");
                    if (lastIndexOf != -1) {
                        // Prefers the real v query parameter. A value such as "embed?id=xyz" has
                        // no v, so the text after the last "=" gives "xyz".
                        String videoId = Uri.parse(trailer).getQueryParameter("v");
                        trailer = videoId != null ? videoId : trailer.substring(lastIndexOf + 1);
                    }
                } else {
                    int lastIndexOf = trailer.lastIndexOf("/");
                    if (lastIndexOf != -1) {
                        trailer = trailer.substring(lastIndexOf + 1);
                    }
                }
                Intent intent=new Intent(this, YTubeActivity.class);
                // YTubeActivity receives only the id, not the full link.
                intent.putExtra("content_Uri",trailer);
                startActivity(intent);
            }else {
                Toast.makeText(this,"This movie do not have trailer",Toast.LENGTH_LONG).show();
            }

        });
        mBinding.button5.setOnClickListener((v)->{
            // Playback runs in VLCPlayActivity, which is given the stream id, the extension and
            // the action name rather than a URL.
            Intent intent=new Intent(this, VLCPlayActivity.class);
            intent.putExtra("s_id",movieModel.getStream_id());
            intent.putExtra("ext",movieModel.getExtension());
            intent.putExtra("action","movie");
            startActivity(intent);
        });
        mBinding.button6.setOnClickListener((v)->{
            // The saved list is read before the flag flips. The stream id is then added or removed
            // to match the new state, and the whole list is saved back.
            List<String> fav=MyApp.instance.pref.getFavMovies();
            // A Realm-managed object may only be changed inside a write transaction, so the flag
            // is flipped between begin and commit.
            MyApp.instance.realm.beginTransaction();
            movieModel.setFav(!movieModel.isFav());
            MyApp.instance.realm.commitTransaction();

            // isFav now returns the new state, so true means the movie was just added.
            if (movieModel.isFav()){
                fav.add(movieModel.getStream_id());
                mBinding.button6.setText(getString(R.string.remove_favourite));
            }else {
                // remove(Object) drops only the first equal id, and an id that was never added
                // leaves the list unchanged.
                fav.remove(movieModel.getStream_id());
                mBinding.button6.setText(getString(R.string.add_favourite));
            }
            MyApp.instance.pref.saveFavMovies(fav);
        });
    }

    /**
     * Runs on the worker thread started in onCreate, so every view change is posted back with
     * runOnUiThread.
     */
    private void getMovieInfo() {
        runOnUiThread(()->{
            mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
        });
        try {
            // Blocking request for this stream's info, made with the logged-in user's name and
            // password. Any failure here or in the JSON parse below goes to the outer catch, which
            // only hides the spinner and leaves movieInfoModel null.
            String info =MyApp.instance.getJalriren().getVodInfo(MyApp.instance.loginModel.getUser_name(),MyApp.instance.loginModel.getPassword(),getIntent().getStringExtra("streamId"));
            Log.e(getClass().getSimpleName(),info);
            JSONObject jsonObject=new JSONObject(info);
            // Created before parsing so that the field-by-field fallback has an object to fill
            // when Gson throws. If "info" itself is missing, this empty model is what setModelInfo
            // shows.
            movieInfoModel=new MovieInfoModel();
            try {
                JSONObject data=jsonObject.getJSONObject("info");
                Gson gson = new Gson();
                // Gson fills every field in one step; if it throws, the fields are read one by
                // one; a missing main text field is left empty, so the later reads still run.
                try {
                    movieInfoModel= gson.fromJson(data.toString(), MovieInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    movieInfoModel.setMovie_img(data.optString("movie_image"));
                    movieInfoModel.setGenre(data.optString("genre"));
                    movieInfoModel.setPlot(data.optString("plot"));
                    movieInfoModel.setCast(data.optString("cast"));
                    try {
                        // A missing or non-numeric rating becomes 0.0.
                        movieInfoModel.setRating(data.getDouble("rating"));
                    }catch (Exception ex){
                        movieInfoModel.setRating(0.0);
                    }
                    try {
                        // Without a trailer key the field stays unset, and the trailer button
                        // treats that as no trailer.
                        movieInfoModel.setYoutube(data.getString("youtube_trailer"));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    movieInfoModel.setDirector(data.optString("director"));
                    movieInfoModel.setDuration(data.optString("duration"));
                    // These four reads share one try, so the first missing key stops the rest.
                    // With no "age", actors and description are set but age and country are not.
                    try {
                        movieInfoModel.setActors(data.getString("actors"));
                        movieInfoModel.setDescription(data.getString("description"));
                        movieInfoModel.setAge(data.getString("age"));
                        movieInfoModel.setCountry(data.getString("country"));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    // A missing backdrop array throws to the catch below, but the fields already
                    // set on the model are kept.
                    JSONArray array=data.getJSONArray("backdrop_path");
                    RealmList<String> backdroppath=new RealmList<>();
                    for(int i=0;i<array.length();i++){
                        backdroppath.add(array.getString(i));
                    }
                    movieInfoModel.setBackdrop_path(backdroppath);
                }
            }catch (Exception e){
                e.printStackTrace();
                Log.e("error","info_parse_error");
            }
            // Runs whenever the top-level JSON parsed, even if reading "info" failed, so the
            // spinner is hidden on this path too.
            runOnUiThread(()->{
                setModelInfo();
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(()->{
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }

    private void setModelInfo() {
        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
        // Of all the parsed fields, only the plot is put on screen here.
        mBinding.txtDesc.setText(movieInfoModel.getPlot());
    }

    /**
     * Called after setContentView, when the decor view exists. It repeats the window flags and
     * adds sticky immersive mode with the navigation bar hidden.
     */
    public void FullScreencall() {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
