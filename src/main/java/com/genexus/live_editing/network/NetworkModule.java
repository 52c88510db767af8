/*
 * Supplies the HTTP client and, on top of it, the WebSocket client that reports to the listener
 * given at construction; both are built once per component.
 */
package com.genexus.live_editing.network;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public class NetworkModule {
    private final INetworkEventsListener mListener;

    public NetworkModule(INetworkEventsListener listener) {
        mListener = listener;
    }

    @Provides @Singleton
    OkHttpClient providesOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The builder goes through OkHttpTweaks before the client is built.
        OkHttpTweaks.configure(builder);
        return builder.build();
    }

    @Provides @Singleton
    INetworkClient providesWebSocketClient(OkHttpClient okHttpClient, Gson gson) {
        return new WebSocketClient(okHttpClient, gson, mListener);
    }
}
