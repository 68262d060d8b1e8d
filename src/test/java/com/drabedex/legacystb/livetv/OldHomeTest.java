package com.drabedex.legacystb.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.catchup.CatchUpFragment;
import com.drabedex.legacystb.initialization.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.concurrent.TimeUnit;

/** Job 12: the old home screen with the live player fragment, started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    @Test
    public void playsChannelInTheFragment() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        HomeActivity home = Screens.open(HomeActivity.class, new Intent(LiveTvTest.home(), HomeActivity.class));
        RecyclerView menu = home.findViewById(R.id.menu_recyclerview);
        LiveTvTest.click(menu, 0);
        LiveTvTest.click(menu, 2);
        assertEquals("News One\nNews Two\n", Screens.text(menu));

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
        home.onBackPressed();
        assertFalse(home.isFullScreen);

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Screens.settle();
        Dialog options = ShadowDialog.getLatestDialog();
        LiveTvTest.click(options.findViewById(R.id.recyclerView), 3);
        assertEquals("[101]", MyApp.instance.pref.getFavLiveTv().toString());

        options.dismiss();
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
}
