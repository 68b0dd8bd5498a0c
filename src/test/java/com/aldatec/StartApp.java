/*
 * main starts its own stub server, points the app at it, runs the nested Screen test through
 * JUnitCore, prints each failure's trace, and exits with 0 on success or 1 otherwise. Screen
 * follows each activity that the current one starts, building them one after another, and stops at
 * the first one that starts nothing during a three-second idle.
 */
package com.aldatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.aldatec.stubserver.StubServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the replacement server, points the app at it, launches
 * SplashActivity under Robolectric, runs the main looper on past the splash, then prints the screen
 * it reached (activity class and texts shown) and writes a PNG of it (target/screen.png).
 */
public class StartApp {
    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the one it chose.
        StubServer server = StubServer.start(0);
        System.setProperty("aldatec.server", server.baseUrl());
        org.junit.runner.Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void start() throws Exception {
            // Robolectric installs no manifest provider: start the process lifecycle as a device would.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.aldatec.lifecycle-process");
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next;
            // Each round gives the current activity three seconds of looper time. The loop moves
            // on while activities keep starting others and ends at the first one that starts none.
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) break;
                // The next activity is built from the recorded intent, so it gets that intent's
                // extras.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(root);
            // The decor view is measured and laid out at exactly 480 by 800 pixels, the bitmap's
            // size, before it is drawn.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: target/screen.png");
        }

        private static void printTexts(View view) {
            // A view that is not visible is skipped along with its whole subtree, and empty texts
            // are not printed.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  text: " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
