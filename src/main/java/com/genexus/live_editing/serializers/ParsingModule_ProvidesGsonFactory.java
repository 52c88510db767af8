/*
 * Supplies the Gson by calling the module's providesGson on each get, failing with a
 * NullPointerException carrying the message if it returns null; create wraps a module that the
 * constructor asserts is non-null.
 */
package com.genexus.live_editing.serializers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParsingModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ParsingModule module;

  public ParsingModule_ProvidesGsonFactory(ParsingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ParsingModule module) {
    return new ParsingModule_ProvidesGsonFactory(module);
  }
}
