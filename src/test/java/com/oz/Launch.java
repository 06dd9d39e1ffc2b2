/*
 * Robolectric builds and sets up each screen, then the main looper is advanced until that screen
 * starts another activity. The screenshot is written, and the component of the started intent
 * becomes the next screen. The walk ends when a screen starts nothing within its wait or after ten
 * screens.
 */
package com.oz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part. Runs the server stand-in, starts com.oz.SplashActivity as the launcher would,
 * follows each activity that a screen starts, prints it and saves a screenshot under target/screens/.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + TestSupport.server().baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> next = SplashActivity.class;
        for (int screen = 1; next != null && screen <= 10; screen++) {
            Activity activity = Robolectric.buildActivity(next, intent).setup().get();
            System.out.println("screen " + screen + ": " + activity.getClass().getName());
            // Cleared so the wait below looks only for what this screen starts; after the first
            // screen, each activity gets the intent that started it.
            intent = null;
            // Waits up to 100 rounds of 100 ms looper time, 10 s in all, plus 20 ms of real sleep
            // per round for work on other threads.
            for (int i = 0; i < 100 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            save(activity, screen);
            // An intent with no component, such as an implicit one, throws a NullPointerException
            // here.
            next = intent == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a size of 0, so Math.max keeps both sizes at least 1 when the decor
        // view has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  saved " + out);
    }
}
