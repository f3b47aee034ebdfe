/*
 * Runs the app's start-up under Robolectric, with native graphics on a 360 by 640 dp xhdpi screen,
 * and writes a PNG of each activity that AppStarter hands over. save draws the window's decor view
 * into a bitmap and writes it under target/screens.
 */
package com.dalratra.emptyfoldercleaner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, not as a test: `mvn test -Dtest=AppStart` (see README). It
 * saves a picture of each screen shown under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() {
        File screens = new File("target/screens");
        // The result of mkdirs is not checked, because a folder that already exists is fine for
        // the writes that follow.
        screens.mkdirs();
        // Files are named after the activity class, so a second screen of the same class would
        // overwrite the first.
        AppStarter.start(activity -> save(activity, new File(screens, activity.getClass().getSimpleName() + ".png")));
    }

    private static void save(Activity activity, File file) {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view, and createBitmap rejects a width or height
        // of zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The exception is wrapped unchecked so that save can be called from the Consumer
            // lambda in start.
            throw new IllegalStateException(e);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
