/*
 * Dagger factory that has the module build an IDataStorage from a Context, which is fetched from
 * its provider on each get() call. A null result from providesDataStorage becomes a
 * NullPointerException with the fixed message rather than reaching the caller.
 */
package com.genexus.live_editing.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesDataStorageFactory implements Factory<IDataStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesDataStorageFactory(
      StorageModule module, Provider<Context> contextProvider) {
    // These asserts take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDataStorage get() {
    return Preconditions.checkNotNull(
        module.providesDataStorage(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataStorage> create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvidesDataStorageFactory(module, contextProvider);
  }
}
