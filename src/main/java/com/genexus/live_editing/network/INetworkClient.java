/*
 * Client that connects with a connection string and a list of endpoints, can disconnect, and sends
 * client commands.
 */
package com.genexus.live_editing.network;

import com.genexus.live_editing.commands.IClientCommand;
import com.genexus.live_editing.support.Endpoint;

import java.util.List;

public interface INetworkClient {
    void connect(ConnectionStringInfo connectionString, List<Endpoint> endpoints);
    void disconnect();
    void send(IClientCommand command);
}
