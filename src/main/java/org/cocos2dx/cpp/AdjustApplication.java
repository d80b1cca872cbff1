/*
 * Starts the Adjust SDK when the process starts and keeps its environment in a static field for
 * isSandBox. attachBaseContext installs MultiDex first, since it runs before onCreate.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

public class AdjustApplication extends Application {
    public static String AdjustEnvironment;
    @Override
    public void onCreate() {
        super.onCreate();

        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        Adjust.onCreate(config);

        AdjustEnvironment = environment;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static boolean isSandBox()
    {
        // Precondition: onCreate must have run first; until then AdjustEnvironment is still null
        // and this call throws.
        return AdjustEnvironment.equals(AdjustConfig.ENVIRONMENT_SANDBOX);
    }
}
