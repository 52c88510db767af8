/*
 * Callbacks for network events: each connection attempt with its endpoint, reaching the maximum
 * number of attempts, a connection being established or dropped, and received server commands.
 */
package com.genexus.live_editing.network;

import android.support.annotation.NonNull;

import com.genexus.live_editing.commands.IServerCommand;
import com.genexus.live_editing.support.Endpoint;

public interface INetworkEventsListener {

    void onConnectionAttempt(@NonNull Endpoint attemptedConnection);
    void onMaxAttemptsReached();
    void onConnectionEstablished(@NonNull Endpoint activeConnection);
    void onConnectionDropped();

    void onCommandReceived(IServerCommand serverCommand);
}
