/*
 * Hands the object graph the one application object, as both MyApplication and Context, and an
 * Executor that posts each task to the main thread's Handler; all three are scoped to the
 * component, so each is built once.
 */
package com.genexus.live_editing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.artech.application.MyApplication;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final MyApplication mApplication;

    public ApplicationModule(MyApplication application) {
        mApplication = application;
    }

    @Provides @Singleton
    MyApplication providesMyApplication() {
        return mApplication;
    }

    @Provides @Singleton
    Context providesContext() {
        return mApplication;
    }

    // Runs each task on the main (UI) thread, in order.
    @Provides @Singleton
    Executor providesExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
