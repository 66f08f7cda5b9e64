package com.ct7ct7ct7.androidvimeoplayer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Stand-in for the Android-VimeoPlayer view (com.github.ct7ct7ct7:Android-VimeoPlayer, served by no
 * registry here): a view that plays a Vimeo video in Vimeo's own web player. Only the member the app
 * calls, initialize, is here.
 */
public class VimeoPlayerView extends FrameLayout {

    public VimeoPlayerView(Context context) {
        this(context, null);
    }

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the video with the given id into the player.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initialize(boolean autoPlay, int videoId) {
        removeAllViews();
        WebView player = new WebView(getContext());
        player.getSettings().setJavaScriptEnabled(true);
        player.getSettings().setMediaPlaybackRequiresUserGesture(!autoPlay);
        player.loadUrl("https://player.vimeo.com/video/" + videoId + (autoPlay ? "?autoplay=1" : ""));
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
