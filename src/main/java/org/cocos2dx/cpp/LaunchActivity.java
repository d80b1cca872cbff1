/*
 * Shows a fullscreen splash for two seconds, after which a delayed handler message opens
 * AppActivity and finishes this activity. onDestroy removes the pending message so AppActivity
 * isn't started after the splash is gone.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mHandler.sendEmptyMessageDelayed(MSG_FINISH_LAUNCH_ACTIVITY, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeMessages(MSG_FINISH_LAUNCH_ACTIVITY);
        super.onDestroy();
    }

    public final int MSG_FINISH_LAUNCH_ACTIVITY = 500;
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_FINISH_LAUNCH_ACTIVITY:
                    startActivity(new Intent(LaunchActivity.this, AppActivity.class));
                    // Finishing takes the splash off the back stack, so Back from AppActivity
                    // doesn't return to it.
                    finish();
                    break;

                default:
                    break;
            }
        }
    };
}
