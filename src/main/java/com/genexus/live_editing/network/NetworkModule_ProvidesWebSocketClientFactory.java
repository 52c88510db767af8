/*
 * Dagger factory that produces an INetworkClient by passing an OkHttpClient and a Gson instance,
 * taken from their providers on every get() call, to the module's providesWebSocketClient. The
 * constructor only records the module and the providers. A null client from the module raises a
 * NullPointerException with the fixed message instead of being returned.
 */
package com.genexus.live_editing.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesWebSocketClientFactory
    implements Factory<INetworkClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesWebSocketClientFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    // These null checks apply only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public INetworkClient get() {
    return Preconditions.checkNotNull(
        module.providesWebSocketClient(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INetworkClient> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesWebSocketClientFactory(
        module, okHttpClientProvider, gsonProvider);
  }
}
