/*
 * Supplies the MyApplication instance by delegating to ApplicationModule on each get call; the
 * component caches the result through DoubleCheck and hands it to the user-interface factory.
 */
package com.genexus.live_editing;

import com.artech.application.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesMyApplicationFactory
    implements Factory<MyApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMyApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyApplication get() {
    // Fails fast with a NullPointerException if the module returns null, because the
    // user-interface provider depends on this value.
    return Preconditions.checkNotNull(
        module.providesMyApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyApplication> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesMyApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesMyApplication()}. */
  public static MyApplication proxyProvidesMyApplication(ApplicationModule instance) {
    // Skips the null check that get performs.
    return instance.providesMyApplication();
  }
}
