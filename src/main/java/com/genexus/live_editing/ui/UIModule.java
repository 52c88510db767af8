/*
 * Builds the single user interface, which shows its messages with the application as the Toast
 * context.
 */
package com.genexus.live_editing.ui;

import com.artech.application.MyApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class UIModule {

    @Provides @Singleton
    IUserInterface providesUserInterface(MyApplication application) {
        return new UserInterface(application);
    }
}
