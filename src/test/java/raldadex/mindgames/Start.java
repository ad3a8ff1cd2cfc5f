package raldadex.mindgames;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * The start command (see README): starts the stand-in server, launches the app from its launcher
 * activity as the system would, answers the first-run screens with -Dnickname and -Dbirthyear,
 * runs until the menu shows, then takes the steps of -Dsteps ("tap:text, view name, picture file or x,y;
 * type:view=text;wait:seconds;back"), printing the showing activity, its views and the intents handed
 * to other apps after each, and writes target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        BackendServer.start(0);
        if (System.getProperty("seed") != null) { // the same random choices (a game's trials) in every run
            java.lang.reflect.Field random = anywheresoftware.b4a.keywords.Common.class.getDeclaredField("random");
            random.setAccessible(true);
            ((java.util.Random) random.get(null)).setSeed(Long.getLong("seed"));
        }
        Device device = new Device().launch();
        device.firstRun(System.getProperty("nickname", "Player"), System.getProperty("birthyear", "1990"));
        print(device, "start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank())
                continue;
            String arg = step.substring(step.indexOf(':') + 1).trim();
            try {
                if (step.startsWith("tap:"))
                    device.tap(arg);
                else if (step.startsWith("type:"))
                    device.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                else if (step.startsWith("wait:"))
                    for (long t = 0; t < Double.parseDouble(arg) * 1000; t += 50) {
                        device.run(50);
                        Thread.sleep(2); // the loopback server's replies come in on other threads
                    }
                else if (step.trim().equals("back"))
                    device.back();
                else
                    System.out.println("Unknown step: " + step);
            } catch (AssertionError | StringIndexOutOfBoundsException e) {
                System.out.println("Step " + step + " found nothing: " + e.getMessage());
            }
            device.run(500);
            print(device, step);
        }
        Bitmap png = device.screen();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start.png");
        BackendServer.stop();
    }

    private static int handedOn;

    private static void print(Device device, String step) {
        System.out.println("== " + step + " -> showing: " + device.current().getClass().getName());
        for (String line : device.describe())
            System.out.println("  " + line);
        for (; handedOn < device.outside.size(); handedOn++) {
            Intent i = device.outside.get(handedOn);
            System.out.println("  handed to another app: " + i.getAction() + (i.getData() == null ? "" : " " + i.getData())
                    + (i.getType() == null ? "" : " " + i.getType()));
        }
    }
}
