package com.drabedex.legacystb.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Audio delay dialog: shows the delay in milliseconds between a minus and a plus button, each
 * press stepping it by 50 ms and handing the new value to the listener at once.
 */
public class OSDDlg extends Dialog {

    public interface DelayListener {
        void onDelayChanged(Dialog dialog, long delay);
    }

    /**
     * Every press moves the delay by this amount; there is no lower or upper bound, so it can go
     * below 0.
     */
    private static final int STEP = 50;
    private long delay;
    private final TextView lblDelay;

    public OSDDlg(Context context, long currentDelay, final DelayListener listener) {
        super(context);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        delay = currentDelay;

        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        Button btnMinus = new Button(context);
        btnMinus.setText("-");
        lblDelay = new TextView(context);
        lblDelay.setPadding(padding, 0, padding, 0);
        Button btnPlus = new Button(context);
        btnPlus.setText("+");

        // The label is updated before the listener is called, so the shown value matches the one
        // passed.
        btnMinus.setOnClickListener(v -> {
            delay -= STEP;
            showDelay();
            listener.onDelayChanged(OSDDlg.this, delay);
        });
        btnPlus.setOnClickListener(v -> {
            delay += STEP;
            showDelay();
            listener.onDelayChanged(OSDDlg.this, delay);
        });

        root.addView(btnMinus);
        root.addView(lblDelay);
        root.addView(btnPlus);
        setContentView(root);
        // Shows the starting value before any press.
        showDelay();
    }

    private void showDelay() {
        lblDelay.setText("Audio Delay: " + delay + " ms");
    }
}
