/*
 * Builds the single endpoint store from the application Context in the graph.
 */
package com.genexus.live_editing.storage;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {

    @Provides @Singleton
    IDataStorage providesDataStorage(Context context) {
        return new DataStorage(context);
    }
}
