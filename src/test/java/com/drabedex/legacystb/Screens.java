package com.drabedex.legacystb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;

/** Test helper: opens the screens the app starts, reads what they show and takes screenshots. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the
        // background work is settled.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the activity the app started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity openNext() throws ClassNotFoundException {
        // Robolectric removes the intent it returns, so each call moves on to the next started
        // activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // Only an explicit intent works here, since the class is looked up by its component name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return open(type, next);
    }

    /** Lets worker threads answer (up to 10 s) and runs what they post to the main thread. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        // Runs at least 20 rounds (about a second) and until three quiet checks in a row, but
        // never past the 10 s limit, even while workers are still busy.
        for (int i = 0; (i < 20 || quiet < 3) && System.currentTimeMillis() < end; i++) {
            ShadowLooper.idleMainLooper();
            // Any busy check resets the quiet count.
            quiet = workersBusy() ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
        // A final pass runs whatever the last workers posted.
        ShadowLooper.idleMainLooper();
    }

    /** True while a thread the app started (plain threads, RxJava workers) is still running. */
    private static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // "Thread-" is the default name of unnamed threads. Rx threads count only while
            // RUNNABLE, since idle pool threads stay alive waiting.
            if (t != Thread.currentThread() && t.isAlive() && (t.getName().startsWith("Thread-")
                    || (t.getName().startsWith("Rx") && t.getState() == Thread.State.RUNNABLE))) {
                return true;
            }
        }
        return false;
    }

    /** Picks the second entry of one track dialog, then confirms the other one untouched. */
    public static void pickThenConfirm(Activity screen, int pickButton, int confirmButton) {
        screen.findViewById(pickButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second entry; no row view is needed for the click.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        screen.findViewById(confirmButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String text(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        // A hidden or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            b.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), b);
            }
        }
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** Draws the view into a PNG (needs @GraphicsMode(NATIVE) for real pixels). */
    public static void shot(View view, String path) throws IOException {
        // At least 1x1, because Bitmap.createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
