/*
 * Dagger factory with no dependencies of its own. It calls the module's
 * providesLiveEditingImageManager on each get() call, so instance reuse depends on the module. A
 * null return becomes a NullPointerException with the fixed message.
 */
package com.genexus.live_editing.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportServicesModule_ProvidesLiveEditingImageManagerFactory
    implements Factory<ILiveEditingImageManager> {
  private final SupportServicesModule module;

  public SupportServicesModule_ProvidesLiveEditingImageManagerFactory(
      SupportServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ILiveEditingImageManager get() {
    return Preconditions.checkNotNull(
        module.providesLiveEditingImageManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<ILiveEditingImageManager> create(SupportServicesModule module) {
    return new SupportServicesModule_ProvidesLiveEditingImageManagerFactory(module);
  }
}
