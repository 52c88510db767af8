/*
 * Dagger factory with no dependencies of its own. It calls the module's providesLifecycleTracker
 * on each get() call and turns a null return into a NullPointerException with the fixed message.
 */
package com.genexus.live_editing.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportServicesModule_ProvidesLifecycleTrackerFactory
    implements Factory<ILifecycleTracker> {
  private final SupportServicesModule module;

  public SupportServicesModule_ProvidesLifecycleTrackerFactory(SupportServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ILifecycleTracker get() {
    return Preconditions.checkNotNull(
        module.providesLifecycleTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<ILifecycleTracker> create(SupportServicesModule module) {
    return new SupportServicesModule_ProvidesLifecycleTrackerFactory(module);
  }
}
