/*
 * Builds the single inspector, sharing the graph's network client, lifecycle tracker and
 * main-thread executor, so it sends on the manager's connection.
 */
package com.genexus.live_editing.inspector;

import com.genexus.live_editing.network.INetworkClient;
import com.genexus.live_editing.support.ILifecycleTracker;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class InspectorModule {

    @Provides @Singleton
    IInspector providesLiveInspector(INetworkClient networkClient, ILifecycleTracker lifecycleTracker, Executor executor) {
        return new LiveInspector(networkClient, lifecycleTracker, executor);
    }
}
