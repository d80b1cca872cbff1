package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game screen. The game engine's activity is not part of this project; this one hands itself
 * to AlarmNode so that the game's reminders can be scheduled and cancelled.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlarmNode.initMyActivity(this);
    }
}
