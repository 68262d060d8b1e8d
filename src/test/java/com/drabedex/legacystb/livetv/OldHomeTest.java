package com.drabedex.legacystb.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.catchup.CatchUpFragment;
import com.drabedex.legacystb.initialization.HomeActivity;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.provider.ShadowApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.concurrent.TimeUnit;

import jalriren.ApiClient;

/** The old home screen with the live player fragment, started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    @Test
    public void playsChannelInTheFragment() throws Exception {
        // Outside touch mode, requestFocus on a list row takes focus the way a remote's focus
        // would.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // Building the intent from LiveTvTest.home() runs the whole sign-in before this screen
        // opens.
        HomeActivity home = Screens.open(HomeActivity.class, new Intent(LiveTvTest.home(), HomeActivity.class));
        RecyclerView menu = home.findViewById(R.id.menu_recyclerview);
        LiveTvTest.click(menu, 0);
        LiveTvTest.click(menu, 2);
        assertEquals("News One\nNews Two\n", Screens.text(menu));

        // Only focusing a row, without clicking it, loads its programmes after a delay, so the
        // looper is advanced 2 seconds.
        menu.findViewHolderForAdapterPosition(0).itemView.requestFocus();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.settle();
        LiveTvFragment live = (LiveTvFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(4, live.mBinding.programsRecyclerview.getAdapter().getItemCount());
        LiveTvTest.click(menu, 0);
        assertEquals(LiveTvTest.LIVE + "101.ts", LiveTvTest.playing(live));
        assertEquals("News One", live.mBinding.lblTitle.getText().toString());
        LiveTvTest.click(menu, 0);
        assertTrue(home.isFullScreen);
        // In full screen, Back leaves full screen without leaving the screen.
        home.onBackPressed();
        assertFalse(home.isFullScreen);

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Screens.settle();
        Dialog options = ShadowDialog.getLatestDialog();
        // Menu option 3 adds the playing channel to the favourites, which read back as the list
        // [101].
        LiveTvTest.click(options.findViewById(R.id.recyclerView), 3);
        assertEquals("[101]", MyApp.instance.pref.getFavLiveTv().toString());

        options.dismiss();
        // The player is kept before leaving, so the test can check that it is released once the
        // catch-up fragment replaces the live one.
        MediaPlayer played = ReflectionHelpers.getField(live, "mMediaPlayer");
        home.onBackPressed();
        home.onBackPressed();
        Screens.settle();
        LiveTvTest.click(menu, 4);
        LiveTvTest.click(menu, 2);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof CatchUpFragment);
        assertEquals("News One\n", Screens.text(shown.getView()));
        assertEquals(null, LiveTvTest.playing(live));
        assertTrue(played.isReleased());
    }

    /** The provider cuts the channel list off halfway while cut is set. */
    @Implements(ApiClient.class)
    public static class CutStreams extends ShadowApiClient {
        /**
         * Static so the test can switch it on without a reference to the shadow instance that
         * Robolectric creates.
         */
        static boolean cut;

        @Implementation
        protected String getLiveStreams(String username, String password) throws Exception {
            String body = super.getLiveStreams(username, password);
            // Keeps the first half of the body, for example 500 of 1000 characters.
            return cut ? body.substring(0, body.length() / 2) : body;
        }
    }

    /** A cut-off channel list is a failure: the stored channels stay and no load is recorded. */
    @Test
    @Config(shadows = CutStreams.class)
    public void cutChannelListKeepsTheStoredChannels() throws Exception {
        HomeActivity home = Screens.open(HomeActivity.class, new Intent(LiveTvTest.home(), HomeActivity.class));
        RecyclerView menu = home.findViewById(R.id.menu_recyclerview);
        LiveTvTest.click(menu, 0);
        LiveTvTest.click(menu, 2);
        // Channels stored by the first, complete load.
        int stored = MyApp.instance.realm.where(EPGChannel.class).findAll().size();
        home.onBackPressed();
        Screens.settle();
        // Cleared so the next opening fetches the channel list again.
        MyApp.instance.isTodayLoadLiveStreaming = false;
        CutStreams.cut = true;
        LiveTvTest.click(menu, 2);
        assertEquals(stored, MyApp.instance.realm.where(EPGChannel.class).findAll().size());
        // A failed load must not mark today's load as done, or the next opening would not try
        // again.
        assertFalse(MyApp.instance.isTodayLoadLiveStreaming);
    }

    /** On a denser screen the menu column's minimum width is its dimension, scaled once. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void menuWidthIsScaledOnce() throws Exception {
        HomeActivity home = Screens.open(HomeActivity.class, new Intent(LiveTvTest.home(), HomeActivity.class));
        // getDimension already gives pixels for the density; at xhdpi (2.0) a dimension of d dp is
        // 2d px, and scaling it a second time would give 4d.
        int width = (int) home.getResources().getDimension(MyApp.instance.isTV ? R.dimen._130sdp : R.dimen._120sdp);
        assertEquals(width, ((ConstraintLayout) home.findViewById(R.id.view_menu)).getMinWidth());
    }
}
