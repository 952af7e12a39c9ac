/*
 * Plays one YouTube video full screen, its id taken from the VideoID extra. With a connection the
 * player view is initialized, and once the player reports ready it loads the video from the start;
 * without one an alert is shown instead. The player is released in onDestroy.
 */
package com.norvivel.brainmagic.rootsindia;

import alert.Alertbox;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import network.NetworkConnection;

public class Video_player_Activity extends AppCompatActivity {
    String videoId;
    Alertbox alert = new Alertbox(this);
    NetworkConnection network = new NetworkConnection(this);
    YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoId = getIntent().getStringExtra("VideoID");
        youTubePlayerView = findViewById(R.id.youtube_player_view);

        if (network.CheckInternet()) {
            youTubePlayerView.initialize(new YouTubePlayerInitListener() {
                @Override
                public void onInitSuccess(final YouTubePlayer initializedYouTubePlayer) {
                    // Loading waits for onReady, since the freshly initialized player cannot take
                    // a video before then.
                    initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady() {
                            // A start position of 0 seconds begins playback at the start of the
                            // video.
                            initializedYouTubePlayer.loadVideo(videoId, 0);
                        }
                    });
                }
            }, true);

        } else {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
        // Runs on both branches, so the view toggles to full screen even when no video will load.
        youTubePlayerView.toggleFullScreen();
    }

    @Override
    protected void onDestroy() {
        // Runs however the screen goes, by Back or otherwise, so the player is always released.
        youTubePlayerView.release();
        super.onDestroy();
    }

}
