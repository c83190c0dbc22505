/*
 * Runs the app in Robolectric outside the normal test run, so its screens can be seen by hand. It
 * picks the home screen or the screen a named view opens, waits two seconds, prints every visible
 * text and renders the window to a PNG.
 */
package com.valdelia.caribean2020;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not run by the test command: Robolectric hosts the app. With the server stand-in
 * running (README), `mvn test -Dtest=StartExample` prints the home screen's texts and saves it to
 * target/screen.png; -Dtap=VIEW_ID taps that view on the home screen and shows what it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        String tap = System.getProperty("tap");
        // The tap property must name a field of R.id, which is read by reflection. An unknown name
        // throws NoSuchFieldException.
        Activity screen = tap == null ? AppTest.home() : AppTest.open(R.id.class.getField(tap).getInt(null));
        long end = System.currentTimeMillis() + 2000;
        // The condition turns true only after two real seconds, so data and image loads get time
        // to finish before the screen is read.
        AppTest.waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The NATIVE graphics mode on the class
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    /**
     * Walks the view tree depth first and prints only TextViews that are shown and not empty.
     * Buttons count too, since they extend TextView.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
