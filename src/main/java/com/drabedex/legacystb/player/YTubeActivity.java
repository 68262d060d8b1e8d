package com.drabedex.legacystb.player;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Full-screen trailer player: a WebView on YouTube's embed page for the video id passed in the
 * "content_Uri" extra.
 */
public class YTubeActivity extends AppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and a screen kept on for the length of the trailer.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        webView = new WebView(this);
        webView.setBackgroundColor(Color.BLACK);
        // The embed player runs in script and starts by itself only when no user gesture is asked.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);

        // The extra must be a bare video id. A missing extra is joined in as the text "null".
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("content_Uri") + "?autoplay=1");
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the WebView stops playback and frees its resources
        // with the activity.
        webView.destroy();
        super.onDestroy();
    }
}
