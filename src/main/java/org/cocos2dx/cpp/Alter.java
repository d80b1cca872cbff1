/*
 * Receives the alarm broadcasts and posts a vibrating, auto-cancelling notification built from the
 * title, message and ticker extras, which reopens AppActivity when tapped. The notification id is
 * the alarm id, so a later alarm with the same id replaces the earlier notification.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.unijoygames.solitaire.R;

public class Alter extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        Intent appIntent = new Intent();
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        appIntent.setClass(context, AppActivity.class);
        // Request code 0 and no flags, so every notification shares one PendingIntent for this
        // launch intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, appIntent, 0);
        builder.setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setContentIntent(contentIntent)
                .setTicker(intent.getStringExtra("tickerText"))
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.ic_launcher);
        int id = intent.getIntExtra("id", 0);
        // A missing id extra reads as 0, which this code treats as invalid, so nothing is posted.
        if (id == 0) {
            System.out.println("error id !");
        } else {
            notificationManager.notify(id, builder.build());
        }
    }

}
