package com.wellenix.reelmvmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import server.AppServer;

/**
 * The README's start command (not part of the test suite): the app's server stand-in on port
 * 8088 over stubs/data, the Application (which reads the settings file that
 * -Dfirebase.database.file names), then the manifest's launcher. After the splash's 3 s it prints
 * the screen that opened and its visible texts; -Dclicks=id,id,... clicks those views in turn,
 * printing each screen a click opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer(8088, new File("stubs/data"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity screen = open(launch);
            settle(Duration.ofSeconds(3));
            screen = follow(screen);
            for (String id : System.getProperty("clicks", "").split(",")) {
                if (!id.isEmpty()) {
                    System.out.println("> click " + id);
                    screen.findViewById(context.getResources().getIdentifier(id, "id", context.getPackageName())).performClick();
                    settle(Duration.ofSeconds(1));
                    screen = follow(screen);
                }
            }
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the last screen the current one started, if any, and prints the one now shown. */
    private static Activity follow(Activity screen) throws Exception {
        Intent screenIntent = null;
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                screenIntent = next;
            } else {
                System.out.println("Sent: " + next);
            }
        }
        if (screenIntent != null) {
            screen = open(screenIntent);
            settle(Duration.ofSeconds(1));
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        return screen;
    }

    /** Runs the main thread's work for the given time, letting network answers arrive. */
    private static void settle(Duration time) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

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
