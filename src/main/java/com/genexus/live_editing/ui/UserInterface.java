/*
 * Turns the four connection states into short texts and shows them as short Toasts through a
 * main-thread Handler.
 */
package com.genexus.live_editing.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.artech.application.MyApplication;
import com.genexus.live_editing.support.Endpoint;

// Shows each connection event as a Toast, from any thread.
public class UserInterface implements IUserInterface {
    private final MyApplication mApplication;
    /**
     * The callers include the network callbacks, so every Toast is posted to the main thread
     * rather than shown in place.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public UserInterface(MyApplication application) {
        mApplication = application;
    }

    @Override
    public void showConnecting(Endpoint endpoint) {
        show("Live Editing: connecting to " + endpoint);
    }

    @Override
    public void showConnected(Endpoint endpoint) {
        show("Live Editing: connected to " + endpoint);
    }

    @Override
    public void showConnectionFailed() {
        show("Live Editing: could not connect");
    }

    @Override
    public void showDisconnected() {
        show("Live Editing: disconnected");
    }

    private void show(String message) {
        // Posts queue in order: failing to reach a and then b shows connecting to a, connecting to
        // b, then could not connect.
        mHandler.post(() -> Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show());
    }
}
