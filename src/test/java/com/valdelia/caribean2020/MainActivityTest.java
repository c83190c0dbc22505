/*
 * Checks the home screen against the files in stubs/server: team standings, upcoming matches,
 * videos, live score, links, tiles, count down and banner, and the failure path when the server is
 * down. Each test launches MainActivity afresh through AppTest.home, which waits until the spinner
 * is hidden.
 */
package com.valdelia.caribean2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.utils.Constants;
import com.valdelia.caribean2020.utils.Utilities;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    @Test
    public void showsTeamsInPointsOrder() throws Exception {
        MainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.progressBar_teams).getVisibility());
        ViewGroup teams = home.findViewById(R.id.layout_teams);
        // Expects one row per team, in descending points; the two teams tied on 2 are expected in
        // the order listed here.
        assertEquals(4, teams.getChildCount());
        String[] expected = {"Jamaica 2 2 0 4", "Barbados 2 1 1 2", "Trinidad 2 1 1 2", "Guyana 2 0 2 0"};
        for (int i = 0; i < 4; i++) {
            View row = teams.getChildAt(i);
            // Joins name, played, win, loss and points with spaces, so "Jamaica 2 2 0 4" means 2
            // played, 2 won, 0 lost and 4 points.
            assertEquals(expected[i], text(row, R.id.text_view_name) + " " + text(row, R.id.text_view_matches) + " "
                    + text(row, R.id.text_view_win) + " " + text(row, R.id.text_view_loss) + " " + text(row, R.id.text_view_points));
        }
    }

    @Test
    public void showsFirstThreeUpcomingMatchesEachWithItsOwnTime() throws Exception {
        ViewGroup matches = home().findViewById(R.id.layout_upcoming_matches);
        // Expects exactly three rows, which per the test's name are the first three upcoming
        // matches.
        assertEquals(3, matches.getChildCount());
        String[][] expected = {{"Jamaica", "Trinidad", "14:00", "Match 2"}, {"Barbados", "Jamaica", "18:30", "Match 3"},
                {"Guyana", "Trinidad", "14:00", "Match 4"}};
        for (int i = 0; i < 3; i++) {
            View row = matches.getChildAt(i);
            assertEquals(expected[i][0], text(row, R.id.first_team_name));
            assertEquals(expected[i][1], text(row, R.id.second_team_name));
            // The expected time is converted from UTC with uTCToLocal, so the check holds in any
            // device time zone; for example, at UTC+1 "14:00" becomes "15:00".
            assertEquals(Utilities.uTCToLocal("HH:mm", "HH:mm", expected[i][2]), text(row, R.id.text_view_time));
            assertEquals(expected[i][3], text(row, R.id.text_view_round));
            // Only checks that the location text contains this substring.
            assertTrue(text(row, R.id.text_view_location).contains("2030"));
        }
    }

    @Test
    public void showsVideosLiveScoreMoreLinkAndLiveStream() throws Exception {
        MainActivity home = home();
        RecyclerView videos = home.findViewById(R.id.videos_recycler_view);
        assertEquals(2, videos.getAdapter().getItemCount());
        // row lays the list out first, so the holder for the second video exists.
        assertEquals("Best catches", text(row(videos, 1), R.id.text_view_title));
        assertEquals("Jamaica 154/3 (17.2 ov)", text(home.findViewById(R.id.layout_live_score), R.id.text_view_score));

        home.findViewById(R.id.text_view_live_score).performClick();
        // getNextStartedActivity takes the started intents one at a time, so each check reads the
        // intent of the tap just before it.
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActiivty.class.getName(), live.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/?page=live", live.getStringExtra(Constants.URL));

        // The more link is expected to be visible and, when tapped, to pass its page url under
        // Constants.URL.
        assertEquals(View.VISIBLE, home.findViewById(R.id.text_view_more).getVisibility());
        home.findViewById(R.id.text_view_more).performClick();
        assertEquals("http://127.0.0.1:8765/?page=more", shadowOf(home).getNextStartedActivity().getStringExtra(Constants.URL));

        assertEquals(View.VISIBLE, home.findViewById(R.id.card_view_live_stream).getVisibility());
        assertEquals("Watch Jamaica v Guyana live", text(home.findViewById(R.id.card_view_live_stream), R.id.text_view_live_stream));
        home.findViewById(R.id.card_view_live_stream).performClick();
        Intent stream = shadowOf(home).getNextStartedActivity();
        // Unlike the live score link, the live stream card is expected to open the video player
        // screen.
        assertEquals(VideoWebViewActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/?page=stream", stream.getStringExtra(Constants.URL));
    }

    @Test
    public void tilesStartTheirScreens() throws Exception {
        MainActivity home = home();
        // Tiles and screens are paired by index; the venues tile is expected to open
        // PointsTableActivity.
        int[] tiles = {R.id.layout_women_teams, R.id.layout_schedule, R.id.layout_venues, R.id.layout_photos, R.id.layout_videos, R.id.layout_news};
        Class<?>[] screens = {TeamsListActivity.class, ScheduleActivity.class, PointsTableActivity.class, PhotosActivity.class,
                VideosListActivity.class, NewsListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (tiles[i] == R.id.layout_venues) {
                // The table's HTML is expected inside the intent itself, starting with a table
                // tag.
                assertTrue(intent.getStringExtra(Constants.POINTS_TABLE).startsWith("<table>"));
            }
        }
    }

    @Test
    public void countDownIsHiddenPastItsDateAndBannerIsPlaced() throws Exception {
        MainActivity home = home();
        ViewGroup countDown = home.findViewById(R.id.layout_count_down);
        // Per the test's name, the count down is hidden because its end has passed, while its
        // duration text is still set.
        assertEquals(View.GONE, countDown.getVisibility());
        assertEquals("5th August to 1st September 2020", text(countDown, R.id.text_view_duration));
        // The banner AdView is expected as the first child of ad_layout.
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void serverDownHidesSpinnerAndShowsError() throws Exception {
        // Stopping the server first makes the request fail; stopServer clears the field, so the
        // next test's startServer brings the server back.
        stopServer();
        MainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        // Some toast has been shown; the test does not pin down its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // No team rows are added when the request fails.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.layout_teams)).getChildCount());
    }
}
