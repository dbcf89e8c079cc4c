package com.xt.sloganvpn.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xt.sloganvpn.inter.OnAppStatusListener;

/**
 * Tells the listener when the app comes to the foreground and when it goes to the background, by
 * counting the started activities: onFront when the count goes from 0 to 1, onBack when it goes
 * from 1 to 0.
 */
public final class AppFrontBackHelper {
    private int startedActivities;

    public void register(Application application, final OnAppStatusListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++startedActivities == 1) {
                    listener.onFront();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    listener.onBack();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
