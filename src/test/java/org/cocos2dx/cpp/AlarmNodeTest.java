/*
 * Exercises AlarmNode under Robolectric and reads back the shadowed AlarmManager and
 * NotificationManager. The tests expect one alarm per id, with the id as the PendingIntent request
 * code, and expect a fired alarm to post a notification under that id.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.unijoygames.solitaire.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class AlarmNodeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Creating AppActivity registers it with AlarmNode before any test calls showMe or cancelMe.
     */
    @Before
    public void startTheGameScreen() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void showMeSetsADailyWakeUpAlarmPerId() {
        long before = System.currentTimeMillis();
        new AlarmNode(1).showMe("m1", 60, "t1", "k1");
        new AlarmNode(2).showMe("m2", 120, "t2", "k2");
        // Each id equals its delay in minutes, so the loop below can derive the expected delay
        // from the request code; id 43200 is 30 days, or 2,592,000,000 ms, which is beyond the int
        // range.
        new AlarmNode(43200).showMe("30 days", 43200 * 60, "t", "k");
        long after = System.currentTimeMillis();

        assertEquals(3, alarms().size());
        for (ScheduledAlarm alarm : alarms()) {
            // The L suffix keeps 43200 * 60_000 from overflowing int.
            long interval = shadowOf(alarm.operation).getRequestCode() * 60_000L;
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            // The trigger time must be the delay past some instant between the two clock readings,
            // for example 120,000 ms for id 2.
            assertTrue(alarm.getTriggerAtMs() >= before + interval && alarm.getTriggerAtMs() <= after + interval);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
    }

    @Test
    public void firedAlarmPostsItsLatestTextThatOpensTheGame() throws Exception {
        new AlarmNode(7).showMe("old", 60, "old", "old");
        // Reusing id 7 replaces the earlier alarm, and its newer texts are the ones posted.
        new AlarmNode(7).showMe("Play again", 60, "Cards", "Ticker");
        assertEquals(1, alarms().size());

        // Sending the PendingIntent mimics the alarm going off, and idling the main looper then
        // delivers the broadcast.
        alarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = shadowOf(notifications()).getNotification(7);
        assertEquals("Cards", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play again", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Ticker", n.tickerText);
        assertEquals(R.mipmap.ic_launcher, n.icon);
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Auto-cancel plus this content intent make a tap dismiss the notification and open the
        // game.
        assertEquals(AppActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void broadcastWithNoIdPostsNothing() {
        // A broadcast with a title but no id extra must post nothing.
        app.sendBroadcast(new Intent(app, Alter.class).putExtra("title", "t"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void cancelMeRemovesOnlyItsOwnAlarm() {
        new AlarmNode(1).showMe("m1", 60, "t1", "k1");
        new AlarmNode(2).showMe("m2", 60, "t2", "k2");
        new AlarmNode(1).cancelMe();

        assertEquals(1, alarms().size());
        assertEquals(2, shadowOf(alarms().get(0).operation).getRequestCode());
    }
}
