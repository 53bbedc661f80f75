package com.zg.cyd.seller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zg.cyd.seller.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as its host would: `mvn test -Dtest=AppLauncher`. The backend stand-in runs in
 * process on a free port unless -Dseller.server names one; the launcher activity starts, the main
 * looper runs past the splash delay, each activity that comes to the front is printed, and the
 * front window is written to target/screens/. With -Dreturning=true the app starts as after its
 * first run (the welcome pages already seen), so the splash leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws IOException {
        if (Boolean.getBoolean("returning")) {
            PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), "is_show_welcome", Boolean.FALSE);
        }
        Host host = Host.launch();
        host.advance(500);
        screenshot(host.front());
        host.advance(1500);
        host.advance(3000);
        screenshot(host.front());
        System.out.println("shown: " + host.shown());
    }

    static void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screen: " + file.getPath());
    }
}
