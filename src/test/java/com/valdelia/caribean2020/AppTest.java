/*
 * Base of the Robolectric tests. Before each test it makes sure a local HTTP server is serving the
 * stubs/server directory at the host and port of base_url. It also gives helpers to launch a
 * screen, wait for its request to finish and read its views; home, open and launch all block until
 * the spinner is gone, so assertions see the server's answer.
 */
package com.valdelia.caribean2020;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.Socket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric against the server stand-in (stubs/server) at the base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server process serves every test in the JVM until stopServer clears it.
     */
    private static Process server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url));
            // A base_url without an explicit port makes getPort() return -1, so base_url has to
            // name its port.
            server = new ProcessBuilder("python3", "-m", "http.server", "--bind", url.getHost(), "--directory", "stubs/server",
                    String.valueOf(url.getPort())).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // Polls the port every 50 ms; the 101st failed connect, after roughly 5 s, is rethrown
            // and fails the test.
            for (int i = 0; ; i++) {
                try (Socket socket = new Socket(url.getHost(), url.getPort())) {
                    break;
                } catch (Exception e) {
                    if (i == 100) throw e;
                    Thread.sleep(50);
                }
            }
        }
    }

    /**
     * Setting the field to null makes the next test's startServer launch a fresh process.
     */
    static void stopServer() throws Exception {
        server.destroy();
        server.waitFor();
        server = null;
    }

    /** Runs the main looper until the condition holds, for 5 s at the most. */
    static void waitUntil(BooleanSupplier condition) throws Exception {
        // At most 200 rounds of 25 ms, about 5 s. It returns quietly when time runs out, leaving
        // the caller's assertions to report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling the main looper runs the Retrofit callbacks that BaseActivity posts there;
            // without it they would never run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the activity and waits until the server's answer has hidden its spinner. */
    static <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        View spinner = activity.findViewById(R.id.progressBar);
        // Screens with no progressBar return at once.
        waitUntil(() -> spinner == null || spinner.getVisibility() == View.GONE);
        return activity;
    }

    static MainActivity home() throws Exception {
        return launch(MainActivity.class, null);
    }

    /** Taps the home screen's view and starts, as the app does, the screen that this asks for. */
    static Activity open(int viewId) throws Exception {
        MainActivity home = home();
        home.findViewById(viewId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        // The class name comes from the next started intent, and that same intent is passed on so
        // its extras reach the new screen.
        return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The text of the TextView with that id under the view. */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at that position, laid out as on a tall screen. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1000 by 4000 pixels makes the RecyclerView create holders
        // for its first rows; before layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
