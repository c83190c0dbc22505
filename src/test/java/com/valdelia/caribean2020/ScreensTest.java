package com.valdelia.caribean2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdelia.caribean2020.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {

    /**
     * Every list screen here keeps its RecyclerView under the same recycler_view id.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void teamsListPoolThenTeams() throws Exception {
        RecyclerView teams = list(open(R.id.layout_women_teams));
        // The five items include the pool header, so the header sits at 0 and the team rows follow
        // it, with Jamaica at 3.
        assertEquals(5, teams.getAdapter().getItemCount());
        assertEquals("Group A", text(row(teams, 0), R.id.text_view));
        View row = row(teams, 3);
        assertEquals("Jamaica", text(row, R.id.text_view_name));
        ImageView image = row.findViewById(R.id.image_view);
        // The flag image arrives after the row is bound, so the test waits for a drawable before
        // asserting.
        waitUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void scheduleHasADateHeaderPerDayAndResultOnlyWhenPlayed() throws Exception {
        RecyclerView schedule = list(open(R.id.layout_schedule));
        // The eight rows include date headers at 0, 2 and 5. The match rows are 1, 3, 4, 6 and 7,
        // and row 4 is the second match of 05-08-2030.
        assertEquals(8, schedule.getAdapter().getItemCount());
        assertEquals("10-01-2020", text(row(schedule, 0), R.id.text_view));
        View played = row(schedule, 1);
        assertEquals("Barbados won by 5 wickets", text(played, R.id.text_view_result));
        assertEquals(View.VISIBLE, played.findViewById(R.id.layout_result).getVisibility());
        assertEquals("05-08-2030", text(row(schedule, 2), R.id.text_view));
        View row = row(schedule, 4);
        assertEquals("Match 3 Kingston Barbados Jamaica", text(row, R.id.text_view_round) + " " + text(row, R.id.text_view_location)
                + " " + text(row, R.id.first_team_name) + " " + text(row, R.id.second_team_name));
        // A match with no result keeps its result layout GONE, while the played one at row 1 shows
        // it.
        assertEquals(View.GONE, row.findViewById(R.id.layout_result).getVisibility());
        assertEquals("06-08-2030", text(row(schedule, 5), R.id.text_view));
    }

    @Test
    public void pointsTableShowsTheServersHtml() throws Exception {
        Activity screen = open(R.id.layout_venues);
        // The screen behind layout_venues sets a WebView as its whole content, so it is the first
        // child of android.R.id.content. The table arrives as HTML data, not as a URL.
        WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        String html = shadowOf(webView).getLastLoadData().data;
        assertTrue(html.contains("<td>Jamaica</td><td>2</td><td>4</td>"));
    }

    @Test
    public void photosGridOpensViewerAtTappedPhoto() throws Exception {
        Activity photos = open(R.id.layout_photos);
        RecyclerView grid = list(photos);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Tapping the second cell must put position 1 into the intent.
        row(grid, 1).performClick();
        Intent intent = shadowOf(photos).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra(Constants.POSITION, -1));
        // The viewer is launched with that exact intent, so its pager must start on page 1 and
        // hand that page the URL of photo2.
        ViewPager pager = launch(ImagesPagerActivity.class, intent).findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals("http://127.0.0.1:8765/images/photo2.png", page.getArguments().getString("image"));
    }

    @Test
    public void videosListPlaysTappedVideo() throws Exception {
        Activity videos = open(R.id.layout_videos);
        View row = row(list(videos), 1);
        assertEquals("Best catches", text(row, R.id.text_view_title));
        row.performClick();
        Intent intent = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/?video=2", intent.getStringExtra(Constants.URL));
    }

    @Test
    public void newsListOpensTappedArticle() throws Exception {
        Activity news = open(R.id.layout_news);
        assertEquals(2, list(news).getAdapter().getItemCount());
        View row = row(list(news), 0);
        assertEquals("Squads announced", text(row, R.id.text_view_title));
        row.performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(WebViewActiivty.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/?news=1", intent.getStringExtra(Constants.URL));
    }

    @Test
    public void listScreenWithServerDownShowsError() throws Exception {
        // The server is stopped before launch, so the data fetch fails. The adapter is then never
        // set and a toast reports the error.
        stopServer();
        Activity teams = launch(TeamsListActivity.class, null);
        assertNull(list(teams).getAdapter());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
