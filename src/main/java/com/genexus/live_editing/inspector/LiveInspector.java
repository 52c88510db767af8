/*
 * Sends one CommandUIInspection per tracked activity through the network client. enable and
 * disable set a flag and attach this object to, or detach it from, the tracker's lifecycle events,
 * and each request is queued on the executor.
 */
package com.genexus.live_editing.inspector;

import android.app.Activity;

import com.genexus.live_editing.commands.CommandUIInspection;
import com.genexus.live_editing.network.INetworkClient;
import com.genexus.live_editing.support.GxActivitiesLifecycleListener;
import com.genexus.live_editing.support.ILifecycleTracker;

import java.util.concurrent.Executor;

// While enabled, sends the IDE the screens of the tracked activities, and again on each resume.
public class LiveInspector implements IInspector, GxActivitiesLifecycleListener {
    private final INetworkClient mNetworkClient;
    private final ILifecycleTracker mLifecycleTracker;
    private final Executor mExecutor;
    /**
     * Written from the network callbacks and read inside executor tasks, so it is volatile.
     */
    private volatile boolean mEnabled;

    public LiveInspector(INetworkClient networkClient, ILifecycleTracker lifecycleTracker, Executor executor) {
        mNetworkClient = networkClient;
        mLifecycleTracker = lifecycleTracker;
        mExecutor = executor;
    }

    @Override
    public void enable() {
        mEnabled = true;
        mLifecycleTracker.registerActivitiesLifecycleListener(this);
    }

    @Override
    public void disable() {
        mEnabled = false;
        mLifecycleTracker.unregisterActivitiesLifecycleListener(this);
    }

    @Override
    public void requestUIInspection() {
        mExecutor.execute(() -> {
            // Checked when the task runs, not when it is requested, so a disable in between sends
            // nothing.
            if (mEnabled) {
                for (Activity activity : mLifecycleTracker.getActivities()) {
                    mNetworkClient.send(new CommandUIInspection(activity));
                }
            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A resume re-sends every tracked activity, not only the resumed one.
        requestUIInspection();
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
