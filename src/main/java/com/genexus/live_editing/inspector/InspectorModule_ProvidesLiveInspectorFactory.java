/*
 * Dagger factory that builds an IInspector by taking a network client, a lifecycle tracker and an
 * executor from their providers and passing them to the module's providesLiveInspector. The
 * constructor only stores the module and the providers. Nothing is resolved until get() runs, so
 * each get() call asks every provider again. If the module returns null, that becomes a
 * NullPointerException carrying the fixed message.
 */
package com.genexus.live_editing.inspector;

import com.genexus.live_editing.network.INetworkClient;
import com.genexus.live_editing.support.ILifecycleTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class InspectorModule_ProvidesLiveInspectorFactory implements Factory<IInspector> {
  private final InspectorModule module;

  private final Provider<INetworkClient> networkClientProvider;

  private final Provider<ILifecycleTracker> lifecycleTrackerProvider;

  private final Provider<Executor> executorProvider;

  public InspectorModule_ProvidesLiveInspectorFactory(
      InspectorModule module,
      Provider<INetworkClient> networkClientProvider,
      Provider<ILifecycleTracker> lifecycleTrackerProvider,
      Provider<Executor> executorProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails only once get() dereferences it.
    assert module != null;
    this.module = module;
    assert networkClientProvider != null;
    this.networkClientProvider = networkClientProvider;
    assert lifecycleTrackerProvider != null;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public IInspector get() {
    // Providers are resolved in argument order: network client, then lifecycle tracker, then
    // executor. Whether they return fresh or shared instances depends on their own bindings.
    return Preconditions.checkNotNull(
        module.providesLiveInspector(
            networkClientProvider.get(), lifecycleTrackerProvider.get(), executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but returns the result typed as Factory<IInspector>.
   */
  public static Factory<IInspector> create(
      InspectorModule module,
      Provider<INetworkClient> networkClientProvider,
      Provider<ILifecycleTracker> lifecycleTrackerProvider,
      Provider<Executor> executorProvider) {
    return new InspectorModule_ProvidesLiveInspectorFactory(
        module, networkClientProvider, lifecycleTrackerProvider, executorProvider);
  }
}
