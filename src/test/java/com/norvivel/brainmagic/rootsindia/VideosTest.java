package com.norvivel.brainmagic.rootsindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class VideosTest extends AppTest {

    private static ListView list(android.app.Activity activity) {
        return activity.findViewById(R.id.categorieslistview);
    }

    private static Videos_Activity videos(String category) {
        return Robolectric.buildActivity(Videos_Activity.class, new Intent().putExtra("VideoCategory", category)).setup().get();
    }

    @Test
    public void categoryOpensItsVideosAndATappedVideoPlays() {
        VideoCategory_Activity categories = Robolectric.buildActivity(VideoCategory_Activity.class).setup().get();
        waitFor(() -> list(categories).getAdapter() != null);
        assertEquals(3, list(categories).getAdapter().getCount());
        list(categories).getAdapter().getView(0, null, list(categories)).performClick();
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals("Installation", opened.getStringExtra("VideoCategory"));

        Videos_Activity installation = Robolectric.buildActivity(Videos_Activity.class, opened).setup().get();
        waitFor(() -> list(installation).getAdapter() != null);
        assertEquals(2, list(installation).getAdapter().getCount());
        assertEquals("Wiring an induction motor", ((model.videos.Datum) list(installation).getAdapter().getItem(1)).getVideoName());
        list(installation).performItemClick(null, 1, 0);
        Intent play = shadowOf(installation).getNextStartedActivity();
        assertEquals("Kl7mNo9pQr2", play.getStringExtra("VideoID"));

        ActivityController<Video_player_Activity> playing = Robolectric.buildActivity(Video_player_Activity.class, play).setup();
        Video_player_Activity player = playing.get();
        YouTubePlayerView view = player.findViewById(R.id.youtube_player_view);
        assertEquals("Kl7mNo9pQr2", view.getLoadedVideoId());
        assertTrue(view.isFullScreen());
        player.onBackPressed();
        playing.pause().stop().destroy();
        assertTrue(view.isReleased());

        Videos_Activity maintenance = videos("Maintenance");
        waitFor(() -> list(maintenance).getAdapter() != null);
        list(maintenance).performItemClick(null, 1, 0);
        assertEquals("Error in loading video", alertText());
        assertNull(shadowOf(maintenance).getNextStartedActivity());
    }

    @Test
    public void emptyCategoryAndFailuresShowTheirAlerts() throws Exception {
        Videos_Activity training = videos("Training");
        assertEquals("No data found!", waitForAlert());
        dismissAlert();
        assertTrue(training.isFinishing());

        serverFails();
        VideoCategory_Activity serverError = Robolectric.buildActivity(VideoCategory_Activity.class).setup().get();
        assertEquals(serverError.getString(R.string.ServerErrorMessage), waitForAlert());
        dismissAlert();
        assertTrue(serverError.isFinishing());
        Videos_Activity failingVideos = videos("Installation");
        assertEquals(serverError.getString(R.string.ServerErrorMessage), waitForAlert());
        dismissAlert();
        assertTrue(failingVideos.isFinishing());

        serverUnreachable();
        VideoCategory_Activity unreachable = Robolectric.buildActivity(VideoCategory_Activity.class).setup().get();
        assertEquals(unreachable.getString(R.string.ServerErrorMessage), waitForAlert());
        dismissAlert();
        assertTrue(unreachable.isFinishing());

        networkOff();
        VideoCategory_Activity offline = Robolectric.buildActivity(VideoCategory_Activity.class).setup().get();
        assertEquals(offline.getString(R.string.NoNetowrk), alertText());
        assertNull(list(offline).getAdapter());
    }
}
