package com.drabedex.legacystb;

import android.app.Activity;

import com.drabedex.legacystb.initialization.Initialize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches the app from its launcher and follows each screen it opens (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = Screens.open(Initialize.class, null);
        Activity last = screen;
        // Stops at the first screen that starts no other.
        while (screen != null) {
            System.out.println("=== " + screen.getClass().getName());
            System.out.println(Screens.text(screen));
            last = screen;
            screen = Screens.openNext();
        }
        // The screenshot is of the last screen reached.
        Screens.shot(last.getWindow().getDecorView(), "target/start.png");
        System.out.println("screenshot: target/start.png");
    }
}
