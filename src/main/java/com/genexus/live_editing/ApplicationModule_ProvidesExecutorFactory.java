/*
 * Supplies the Executor to the Dagger graph by asking ApplicationModule for it on each get call;
 * the component wraps this factory in DoubleCheck, so the module method runs once per component.
 */
package com.genexus.live_editing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ApplicationModule_ProvidesExecutorFactory implements Factory<Executor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesExecutorFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Executor get() {
    // A null from providesExecutor becomes a NullPointerException with this message rather than
    // reaching dependents.
    return Preconditions.checkNotNull(
        module.providesExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesExecutorFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesExecutor()}. */
  public static Executor proxyProvidesExecutor(ApplicationModule instance) {
    // Calls the module directly, with none of the null check that get applies.
    return instance.providesExecutor();
  }
}
