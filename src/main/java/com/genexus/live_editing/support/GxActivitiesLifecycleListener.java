/*
 * Callbacks for an activity being created, resumed, paused or destroyed. Each callback receives
 * the affected activity.
 */
package com.genexus.live_editing.support;

import android.app.Activity;

public interface GxActivitiesLifecycleListener {
    void onActivityCreated(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
    void onActivityDestroyed(Activity activity);
}
