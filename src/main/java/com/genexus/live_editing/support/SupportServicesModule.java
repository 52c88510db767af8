/*
 * Builds the single lifecycle tracker and image manager, so the manager, inspector and command
 * executor all see the same activities and images.
 */
package com.genexus.live_editing.support;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class SupportServicesModule {

    @Provides @Singleton
    ILifecycleTracker providesLifecycleTracker() {
        return new LifecycleTracker();
    }

    @Provides @Singleton
    ILiveEditingImageManager providesLiveEditingImageManager() {
        return new LiveEditingImageManager();
    }
}
