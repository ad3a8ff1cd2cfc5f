package raldadex.mindgames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * The start command (see README): starts the stand-in server, launches the app from its launcher
 * activity as the system would, answers the first-run screens with -Dnickname and -Dbirthyear,
 * runs until the menu shows, prints the showing activity and its texts and writes
 * target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        BackendServer.start(0);
        Device device = new Device().launch();
        device.firstRun(System.getProperty("nickname", "Player"), System.getProperty("birthyear", "1990"));
        System.out.println("Showing: " + device.current().getClass().getName());
        for (String text : device.texts())
            System.out.println("  " + text);
        View screen = device.current().getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start.png");
        BackendServer.stop();
    }
}
