/*
 * Opens a WebSocket to one endpoint at a time, with each failed attempt moving the shared iterator
 * on. Once open it sends Connect, turns incoming text into server commands and reports every event
 * to the listener. send and disconnect act on the one open socket kept in a field.
 */
package com.genexus.live_editing.network;

import com.genexus.live_editing.commands.CommandConnect;
import com.genexus.live_editing.commands.IClientCommand;
import com.genexus.live_editing.commands.IServerCommand;
import com.genexus.live_editing.support.Endpoint;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

// Tries the endpoints in order, one attempt each, and keeps the first connection that opens.
public class WebSocketClient implements INetworkClient {
    private final OkHttpClient mOkHttpClient;
    private final Gson mGson;
    private final INetworkEventsListener mListener;
    /**
     * Set on OkHttp's callback thread and read by send and disconnect from other threads.
     */
    private volatile WebSocket mWebSocket;

    public WebSocketClient(OkHttpClient okHttpClient, Gson gson, INetworkEventsListener listener) {
        mOkHttpClient = okHttpClient;
        mGson = gson;
        mListener = listener;
    }

    @Override
    public void connect(ConnectionStringInfo connectionString, List<Endpoint> endpoints) {
        attempt(connectionString, endpoints.iterator());
    }

    private void attempt(final ConnectionStringInfo info, final Iterator<Endpoint> endpoints) {
        // With [a, b] where both fail, a and then b is attempted, and then this branch reports the
        // end; an empty list reaches it at once.
        if (!endpoints.hasNext()) {
            mListener.onMaxAttemptsReached();
            return;
        }
        final Endpoint endpoint = endpoints.next();
        mListener.onConnectionAttempt(endpoint);
        Request request = new Request.Builder().url("ws://" + endpoint + "/").build();
        mOkHttpClient.newWebSocket(request, new WebSocketListener() {
            // Separates a failure before opening, which moves on to the next endpoint, from one
            // after opening, which is a drop.
            private boolean mOpen;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mOpen = true;
                // Stored before sending Connect, because send reads this field, so Connect goes
                // out before the listener hears of the connection.
                mWebSocket = webSocket;
                send(new CommandConnect(info.getKbUUID(), info.getKbName()));
                mListener.onConnectionEstablished(endpoint);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // A command name with no matching server command reads as null and is ignored.
                IServerCommand command = mGson.fromJson(text, IServerCommand.class);
                if (command != null) {
                    mListener.onCommandReceived(command);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Replying with a normal close completes the close handshake.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                dropped();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (mOpen) {
                    dropped();
                } else {
                    attempt(info, endpoints);
                }
            }

            private void dropped() {
                // Resetting the flag reports at most one drop per connection, even if both a close
                // and a failure arrive.
                if (mOpen) {
                    mOpen = false;
                    mListener.onConnectionDropped();
                }
            }
        });
    }

    @Override
    public void disconnect() {
        WebSocket webSocket = mWebSocket;
        // Cleared before closing, so sends from now on do nothing.
        mWebSocket = null;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }

    @Override
    public void send(IClientCommand command) {
        WebSocket webSocket = mWebSocket;
        if (webSocket != null) {
            webSocket.send(mGson.toJson(command, IClientCommand.class));
        }
    }
}
