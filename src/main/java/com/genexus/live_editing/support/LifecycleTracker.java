/*
 * Registers itself with the application between beginTracking and endTracking. It keeps an ordered
 * set of the activities created in that span and not yet destroyed, and forwards created, resumed,
 * paused and destroyed events to registered listeners; started, stopped and save-state events are
 * ignored.
 */
package com.genexus.live_editing.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Keeps the created, not yet destroyed activities, and tells the listeners of their events.
public class LifecycleTracker implements ILifecycleTracker, Application.ActivityLifecycleCallbacks {
    /**
     * A copy-on-write set lets a listener register or unregister itself during a callback, since
     * each loop walks a snapshot.
     */
    private final Set<GxActivitiesLifecycleListener> mListeners = new CopyOnWriteArraySet<>();
    /**
     * Insertion order makes callers visit activities oldest first.
     */
    private final Set<Activity> mActivities = new LinkedHashSet<>();

    @Override
    public void registerActivitiesLifecycleListener(GxActivitiesLifecycleListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void unregisterActivitiesLifecycleListener(GxActivitiesLifecycleListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void beginTracking(Application application) {
        // Activities created before this call are never added.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void endTracking(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        // Cleared after unregistering, so no later callback refills it.
        mActivities.clear();
    }

    // A copy, so that callers may recreate activities while going through it.
    @Override
    public Set<Activity> getActivities() {
        return new LinkedHashSet<>(mActivities);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Added before listeners run, so a listener asking for the activities sees this one.
        mActivities.add(activity);
        for (GxActivitiesLifecycleListener listener : mListeners) {
            listener.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (GxActivitiesLifecycleListener listener : mListeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (GxActivitiesLifecycleListener listener : mListeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removed before listeners run, so they no longer see it among the activities.
        mActivities.remove(activity);
        for (GxActivitiesLifecycleListener listener : mListeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
