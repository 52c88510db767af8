/*
 * Supplies the user interface by calling the module's providesUserInterface with the application
 * fetched from the provider at that moment, so each get builds a new UserInterface; a null result
 * fails with a NullPointerException carrying the message.
 */
package com.genexus.live_editing.ui;

import com.artech.application.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidesUserInterfaceFactory implements Factory<IUserInterface> {
  private final UIModule module;

  /**
   * Read only inside get, so the application is not resolved when the factory is made.
   */
  private final Provider<MyApplication> applicationProvider;

  public UIModule_ProvidesUserInterfaceFactory(
      UIModule module, Provider<MyApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IUserInterface get() {
    return Preconditions.checkNotNull(
        module.providesUserInterface(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserInterface> create(
      UIModule module, Provider<MyApplication> applicationProvider) {
    return new UIModule_ProvidesUserInterfaceFactory(module, applicationProvider);
  }
}
