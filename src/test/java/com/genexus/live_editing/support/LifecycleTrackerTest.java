/*
 * Checks that `LifecycleTracker`, once tracking an `Application`, keeps the set of live activities
 * and forwards their created, resumed, paused and destroyed events to registered listeners. It
 * also checks that after `endTracking` the set is empty and neither tracking nor events happen.
 * The listener is registered in an instance initializer, so it is in place before every test, and
 * each test gets a new tracker and event list.
 */
package com.genexus.live_editing.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTrackerTest {
    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final LifecycleTracker mTracker = new LifecycleTracker();
    private final List<String> mEvents = new ArrayList<>();

    {
        // Records the name of each of the four callbacks in the order they arrive.
        mTracker.registerActivitiesLifecycleListener(new GxActivitiesLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity) {
                mEvents.add("created");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mEvents.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                mEvents.add("paused");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mEvents.add("destroyed");
            }
        });
    }

    @Test
    public void tracksLiveActivitiesAndTellsListeners() {
        mTracker.beginTracking(mApplication);
        // `setup` drives create, start and resume, of which only created and resumed are recorded.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Set.of(controller.get()), mTracker.getActivities());

        controller.pause().stop().destroy();
        assertEquals(List.of("created", "resumed", "paused", "destroyed"), mEvents);
        // A destroyed activity leaves the tracked set.
        assertTrue(mTracker.getActivities().isEmpty());
    }

    @Test
    public void tracksNothingAfterEndTracking() {
        mTracker.beginTracking(mApplication);
        Robolectric.buildActivity(Activity.class).setup();
        mTracker.endTracking(mApplication);
        // `endTracking` empties the set even though the first activity is still alive.
        assertTrue(mTracker.getActivities().isEmpty());

        // Drops the first activity's events so the check below covers only the second activity.
        mEvents.clear();
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(mTracker.getActivities().isEmpty());
        assertTrue(mEvents.isEmpty());
    }
}
