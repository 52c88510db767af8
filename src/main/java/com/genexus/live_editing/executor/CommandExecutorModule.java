/*
 * Builds the single command executor from the image manager, inspector, lifecycle tracker and
 * main-thread executor in the graph, so commands touch the same shared services the manager and
 * inspector use.
 */
package com.genexus.live_editing.executor;

import com.genexus.live_editing.inspector.IInspector;
import com.genexus.live_editing.support.ILifecycleTracker;
import com.genexus.live_editing.support.ILiveEditingImageManager;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class CommandExecutorModule {

    @Provides @Singleton
    ICommandExecutor providesCommandExecutor(ILiveEditingImageManager imageManager, IInspector inspector,
            ILifecycleTracker lifecycleTracker, Executor executor) {
        return new CommandExecutor(imageManager, inspector, lifecycleTracker, executor);
    }
}
