// Stand-in for the YouTube player library (a video host, not rebuilt here).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    void onReady();
}
