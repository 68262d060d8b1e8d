package com.drabedex.legacystb.series;

import static com.drabedex.legacystb.movie.MoviesTest.SERVER;
import static com.drabedex.legacystb.movie.MoviesTest.click;
import static com.drabedex.legacystb.movie.MoviesTest.grid;
import static com.drabedex.legacystb.movie.MoviesTest.signIn;
import static com.drabedex.legacystb.movie.MoviesTest.sort;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.movie.MoviesTest;
import com.drabedex.legacystb.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

/** Series (grid, search, sort, series page with seasons and favourite, episodes, play). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class SeriesTest {

    static Activity series(String catId) {
        return Screens.open(SeriesActivity.class, new Intent().putExtra("cat_id", catId).putExtra("cat_name", "x"));
    }

    static Activity season(String catId, String seriesId) {
        // This screen reads "catId" and "seriesId", spelled unlike the "cat_id" of the list
        // screens.
        return Screens.open(SeasonActivity.class, new Intent().putExtra("catId", catId).putExtra("seriesId", seriesId));
    }

    static String episodes() {
        StringBuilder b = new StringBuilder();
        // seasonModelList is static, so this reports the seasons of the last SeasonActivity
        // opened.
        for (SeasonModel s : SeasonActivity.seasonModelList) {
            b.append(s.getName()).append(':').append(s.getEpisodeModels().size()).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void categorySeasonEpisodePlay() throws Exception {
        Activity home = MoviesTest.home();
        home.findViewById(R.id.img_next).performClick();
        Screens.settle();
        // Two presses of img_next reach the series section.
        home.findViewById(R.id.img_next).performClick();
        Screens.settle();
        click(home, R.id.menuRecyclerview, 2);
        Activity series = Screens.openNext();
        assertEquals("Little Robots", grid(series));
        click(series, R.id.recyclerview, 0);
        Activity season = Screens.openNext();
        assertTrue(Screens.text(season).contains("Season 2"));
        // Row 1 is the second season.
        click(season, R.id.season_list, 1);
        Activity episodes = Screens.openNext();
        assertTrue(Screens.text(episodes).contains("Little Robots - S02E01 - Back Again"));
        click(episodes, R.id.season_list, 0);
        MediaPlayer media = ReflectionHelpers.getField(Screens.openNext(), "mMediaPlayer");
        // Episodes play from the "series" path with the episode id and its extension.
        assertEquals(SERVER + "/series/demo/demo123/50121.mp4", media.getMedia().getUri().toString());
    }

    @Test
    public void seasonsLoadAgainAfterLeavingWhileLoading() {
        signIn();
        series("" + Constants.CATEGORY_ALL_ID);
        // Stopped before the seasons arrive; restarting must load them again or the list stays
        // empty.
        ActivityController<SeasonActivity> season = Robolectric.buildActivity(SeasonActivity.class,
                new Intent().putExtra("catId", "21").putExtra("seriesId", "501")).create().start().stop();
        season.restart().resume();
        Screens.settle();
        assertEquals(2, ((RecyclerView) season.get().findViewById(R.id.season_list)).getAdapter().getItemCount());
    }

    @Test
    public void bothEpisodeShapesParse() throws Exception {
        signIn();
        series("" + Constants.CATEGORY_ALL_ID);
        season("21", "501");
        assertEquals("Season 1:2 Season 2:1", episodes());
        // the provider answers seasons 0..n-1 with "episodes" as an array of arrays
        season("22", "503");
        assertEquals("Season 0:1 Season 1:2", episodes());
        // the episode label is the "SxxEyy" part of the title, also for a name that starts with S
        Activity list = Screens.open(EpisodeActivity.class, new Intent().putExtra("i", 1).putExtra("title", "Season 1"));
        // "Sunny Farm" starts with S, so the label has to come from the SxxEyy part, not the first
        // S.
        assertTrue(Screens.text(list).startsWith("Season 1\nS01E01\nSunny Farm - S01E01 - Spring\n"));
    }

    @Test
    public void sortOrdersAndSearch() {
        signIn();
        Activity all = series("" + Constants.CATEGORY_ALL_ID);
        assertEquals("City Lights,Little Robots,Sunny Farm", grid(all));
        // Same sort menu rows as the movie grid.
        sort(all, 0);
        assertEquals("City Lights,Sunny Farm,Little Robots", grid(all));
        sort(all, 2);
        assertEquals("Sunny Farm,Little Robots,City Lights", grid(all));
        ((EditText) all.findViewById(R.id.edt_search)).setText("LI");
        Screens.settle();
        assertEquals("Little Robots,City Lights", grid(all));
        sort(all, 1);
        // Sorting while a query is set keeps the filtered list.
        assertEquals("City Lights,Little Robots", grid(all));
    }

    @Test
    public void favouriteKeptAfterRefresh() {
        signIn();
        series("" + Constants.CATEGORY_ALL_ID);
        SeasonActivity season = (SeasonActivity) season("22", "502");
        // The star toggles this series as a favourite.
        season.mBinding.imgStar.performClick();
        assertEquals("City Lights", grid(series("" + Constants.CATEGORY_FAVOURITE_ID)));
        // The favourite must survive a reload of the catalogue.
        MyApp.instance.refreshData();
        assertEquals("City Lights", grid(series("" + Constants.CATEGORY_FAVOURITE_ID)));
    }
}
