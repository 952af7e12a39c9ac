// Stand-in for the YouTube player library (a video host, not rebuilt here): plays nothing, keeps the id it was told to load.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays nothing, unlike the library's web-based player: initialize reports success and then
 * readiness at once, ignoring handleNetworkEvents, loadVideo only records the id and shows it as
 * text, and toggleFullScreen only flips a flag.
 */
public class YouTubePlayerView extends FrameLayout {

    private final TextView label;
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String loadedVideoId;
    private boolean fullScreen;
    private boolean released;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText("YouTube player");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        listener.onInitSuccess(new Player());
        for (YouTubePlayerListener each : new ArrayList<>(listeners)) {
            each.onReady();
        }
    }

    public String getLoadedVideoId() {
        return loadedVideoId;
    }

    public void toggleFullScreen() {
        fullScreen = !fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    public boolean isReleased() {
        return released;
    }

    private class Player implements YouTubePlayer {
        @Override
        public void addListener(YouTubePlayerListener listener) {
            listeners.add(listener);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            loadedVideoId = videoId;
            label.setText(videoId);
        }
    }
}
