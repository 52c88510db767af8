/*
 * Builds the command executor by fetching the image manager, inspector, lifecycle tracker and
 * executor from their providers and passing them to CommandExecutorModule. Providers are stored at
 * construction and resolved only inside get, so no dependency is created until the command
 * executor is requested. The component wraps this factory in DoubleCheck, and that wrapping is
 * what makes the result a single shared instance.
 */
package com.genexus.live_editing.executor;

import com.genexus.live_editing.inspector.IInspector;
import com.genexus.live_editing.support.ILifecycleTracker;
import com.genexus.live_editing.support.ILiveEditingImageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CommandExecutorModule_ProvidesCommandExecutorFactory
    implements Factory<ICommandExecutor> {
  private final CommandExecutorModule module;

  private final Provider<ILiveEditingImageManager> liveEditingImageManagerProvider;

  private final Provider<IInspector> inspectorProvider;

  private final Provider<ILifecycleTracker> lifecycleTrackerProvider;

  private final Provider<Executor> executorProvider;

  public CommandExecutorModule_ProvidesCommandExecutorFactory(
      CommandExecutorModule module,
      Provider<ILiveEditingImageManager> liveEditingImageManagerProvider,
      Provider<IInspector> inspectorProvider,
      Provider<ILifecycleTracker> lifecycleTrackerProvider,
      Provider<Executor> executorProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and shows up as a NullPointerException when get is called.
    assert module != null;
    this.module = module;
    assert liveEditingImageManagerProvider != null;
    this.liveEditingImageManagerProvider = liveEditingImageManagerProvider;
    assert inspectorProvider != null;
    this.inspectorProvider = inspectorProvider;
    assert lifecycleTrackerProvider != null;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public ICommandExecutor get() {
    // Each direct call to get calls every provider and the module method again; a null result from
    // the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesCommandExecutor(
            liveEditingImageManagerProvider.get(),
            inspectorProvider.get(),
            lifecycleTrackerProvider.get(),
            executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICommandExecutor> create(
      CommandExecutorModule module,
      Provider<ILiveEditingImageManager> liveEditingImageManagerProvider,
      Provider<IInspector> inspectorProvider,
      Provider<ILifecycleTracker> lifecycleTrackerProvider,
      Provider<Executor> executorProvider) {
    // Static entry point that the component's initialize uses; it has the same effect as the
    // constructor.
    return new CommandExecutorModule_ProvidesCommandExecutorFactory(
        module,
        liveEditingImageManagerProvider,
        inspectorProvider,
        lifecycleTrackerProvider,
        executorProvider);
  }
}
