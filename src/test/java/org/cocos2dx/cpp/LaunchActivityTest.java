/*
 * Checks the launcher entry taken from the manifest. The activity it names, built and idled on
 * Robolectric's main looper, must start AppActivity and finish 2000 ms after start-up but not at
 * 1999 ms, and it must start nothing if destroyed before then.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void launcherShowsTheSplashFor2000msThenOpensAppActivity() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher class is resolved through the package manager, so the test follows whatever
        // the manifest declares as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> named =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(named, launch).setup().get();
        // Idles to exactly 1999 ms after start, subtracting the time the clock already advanced
        // during setup, so the boundary is tested at its last silent millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(AppActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftWithin2000msOpensNothing() {
        Activity splash = Robolectric.buildActivity(LaunchActivity.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
