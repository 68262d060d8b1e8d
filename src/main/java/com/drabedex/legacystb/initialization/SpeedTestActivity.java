/*
 * Shows a full-screen web page and keeps the screen on. The page comes from the intent's "url"
 * extra; without that extra, the bundled speed test page is shown on a white root background.
 * onCreate picks the address, initWidget sets up the WebView and loads the page, and
 * FullScreencall then hides the navigation bar.
 */
package com.drabedex.legacystb.initialization;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivitySpeedTestBinding;

public class SpeedTestActivity extends AppCompatActivity {

    private ActivitySpeedTestBinding mBinding;
    /**
     * The intent's "url" extra, or the bundled speed test page without one.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//hide statusbar of Phone
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//keep activity screen on
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_speed_test);
        // Only hasExtra decides the branch. An extra that is present but holds null still takes
        // the else branch and sets url to null.
        if (!getIntent().hasExtra("url"))
        {
            this.url = "file:///android_asset/openspeedtest.html";
            // Only the bundled page gets this white background. It shows through the WebView,
            // which is made transparent in initWidget.
            mBinding.rootView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            this.url = getIntent().getStringExtra("url");
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initWidget();
        FullScreencall();
    }

    /**
     * Below API 19 only the navigation bar is hidden. From API 19 on, sticky immersive mode hides
     * navigation and keeps it hidden after swipes.
     */
    public void FullScreencall() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){ // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Without IMMERSIVE_STICKY, the hidden navigation bar would come back on the first
            // touch and stay visible.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(uiOptions);
            // for new api versions.
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWidget() {
        // JavaScript is turned on before loadUrl, so the page's scripts run on the first load.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.loadUrl(this.url);
        mBinding.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // From API 19 on, the WebView draws into a hardware layer; on older versions it renders in
        // software.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mBinding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // With a plain WebViewClient, links open inside this WebView instead of being handed to
        // another app.
        mBinding.webview.setWebViewClient(new WebViewClient());
        // The transparent background lets the root view's colour show behind the page.
        mBinding.webview.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
