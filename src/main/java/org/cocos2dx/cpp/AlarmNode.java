/*
 * Schedules and cancels daily repeating broadcasts to Alter through AlarmManager, one per alarm
 * id. initMyActivity must run before any instance method, since both use its static activity for
 * context.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmNode {
    public int alarmId;
    public AlarmNode nextAlarm;

    private static Activity myActivity;

    public static void initMyActivity(Activity activity) {
        myActivity = activity;
    }

    public AlarmNode(int _aid) {
        alarmId = _aid;
        nextAlarm = null;
    }

    public void cancelMe() {
        System.out.println("Here cancel a alarm !");

        Intent intent = new Intent(myActivity.getApplicationContext(), Alter.class);
        intent.putExtra("id", this.alarmId);
        // Uses the same receiver class and request code as showMe, so this matches that
        // PendingIntent; extras are ignored when matching.
        PendingIntent sender = PendingIntent.getBroadcast(myActivity.getApplicationContext(), this.alarmId, intent, 0);
        AlarmManager am = (AlarmManager) myActivity.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }

    public void showMe(String message, int interval, String notificationTitle, String tickerText) {
        System.out.println("Here show a alarm and message:" + message + "interval:" + interval + "id:" + this.alarmId);

        Intent intent = new Intent(myActivity.getApplicationContext(), Alter.class);
        intent.putExtra("message", message);
        intent.putExtra("title", notificationTitle);
        intent.putExtra("tickerText", tickerText);
        intent.putExtra("id", this.alarmId);
        // The id is the request code, so each id keeps one PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces its extras when the id is rescheduled.
        PendingIntent pendIntent = PendingIntent.getBroadcast(myActivity.getApplicationContext(),
                this.alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager) myActivity.getSystemService(Context.ALARM_SERVICE);
        // First fires interval seconds from now, e.g. 3600 is one hour, then daily; 1000L keeps
        // the product a long.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + interval * 1000L, AlarmManager.INTERVAL_DAY, pendIntent);
    }
}
