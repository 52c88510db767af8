package com.genexus.live_editing.ui;

import com.genexus.live_editing.support.Endpoint;

// Tells the user how the connection to the IDE goes.
public interface IUserInterface {
    /**
     * Called from the connection callbacks, which may be off the main thread.
     */
    void showConnecting(Endpoint endpoint);
    void showConnected(Endpoint endpoint);
    void showConnectionFailed();
    void showDisconnected();
}
