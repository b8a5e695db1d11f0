/*
 * Runs the launcher start sequence once and saves the screen it ends on. After LoadingActivity is
 * built from the HOME intent, each intent TvBox.nextStarted reports is opened in turn as long as
 * it names a class under com.talvavel.tvlauncher. The walk stops at the first start that leaves
 * the app or has no component, or when nothing more was started. The qualifiers fix a 960 by 540
 * dp landscape screen at mdpi, one pixel per dp, and NATIVE graphics mode lets the decor view draw
 * real pixels into the bitmap.
 */
package com.talvavel.tvlauncher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talvavel.tvlauncher.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the launcher as a TV box would: a few installed apps, then LoadingActivity as the HOME
 * activity, following each screen that it starts. Prints the screen reached and its texts and
 * writes target/<screen>.png. With -Dsetup=complete the setup wizard counts as done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LauncherStart {

    @Test
    public void start() throws Exception {
        TvBox.installApp("com.example.tv.player", "Player");
        TvBox.installApp("com.example.tv.browser", "Browser");
        TvBox.installApp("com.example.tv.music", "Music");
        // Without the system property the flag stays unset, so the walk is expected to end in the
        // setup wizard.
        if ("complete".equals(System.getProperty("setup"))) {
            CacheUtils.putBoolean(RuntimeEnvironment.getApplication(), true);
        }
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        Activity screen = Robolectric.buildActivity(LoadingActivity.class, home).setup().get();
        TvBox.idle();
        Intent next;
        // An intent that starts another app, such as an auto-start package, ends the loop with
        // screen still on the last launcher activity.
        while ((next = TvBox.nextStarted()) != null && next.getComponent() != null
                && next.getComponent().getClassName().startsWith("com.talvavel.tvlauncher.")) {
            screen = TvBox.open(next);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        System.out.println("It shows: " + TvBox.texts(root));
        // The bitmap takes the decor view's laid-out size, 960 by 540 pixels under the configured
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise FileOutputStream throws
        // FileNotFoundException.
        File png = new File("target", screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
