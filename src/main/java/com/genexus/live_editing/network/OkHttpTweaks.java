package com.genexus.live_editing.network;

import okhttp3.OkHttpClient;

/**
 * Single hook for adjusting the OkHttp builder; as written it leaves the builder untouched.
 */
final class OkHttpTweaks {

    static void configure(OkHttpClient.Builder builder) {
        /* Define your optional OkHttpClient-related tweaks here.
            E.g. connection timeout, pinning a certificate if using SSL... */
    }
}
