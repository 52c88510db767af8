/*
 * Runs a real WebSocket server on loopback for the live-editing tests. It records each text frame
 * the client sends and can answer a Connect command with one fixed frame. Tests read the recorded
 * frames through `mFrames` and `count`, and push their own commands through `mWebSocket`. The
 * static helpers supply an endpoint that refuses connections and a loop that drives Robolectric's
 * main looper until a condition holds.
 */
package com.genexus.live_editing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.genexus.live_editing.support.Endpoint;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stand-in for the IDE's live-editing server: MockWebServer with a WebSocket upgrade on loopback.
 * Prints and keeps every frame it gets, and answers the Connect command with the given reply.
 */
class IdeServer extends WebSocketListener implements Closeable {
    /**
     * Filled from the server's WebSocket callbacks while the test thread reads it through `count`
     * and `await` conditions, so it needs a thread-safe list.
     */
    final List<String> mFrames = new CopyOnWriteArrayList<>();
    /**
     * Null until the client's upgrade completes; tests send commands to the client through it.
     */
    volatile WebSocket mWebSocket;
    private final String mReply;
    private final MockWebServer mServer = new MockWebServer();

    IdeServer(String reply) throws IOException {
        mReply = reply;
        // The single queued response turns the first request into a WebSocket handled by this
        // listener, and it must be queued before `start`.
        mServer.enqueue(new MockResponse().withWebSocketUpgrade(this));
        mServer.start();
    }

    Endpoint endpoint() {
        return new Endpoint(mServer.getHostName(), mServer.getPort());
    }

    long count(String command) {
        // Plain substring match on `"Command":"<name>"` with no spaces around the colon. For
        // example, `count("UIInspection")` counts each frame containing
        // `"Command":"UIInspection"`.
        return mFrames.stream().filter(frame -> frame.contains("\"Command\":\"" + command + "\"")).count();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        mWebSocket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        System.out.println("IDE got: " + text);
        mFrames.add(text);
        // A null reply makes the server silent, so the test sends commands itself. Otherwise one
        // reply goes out for each Connect frame received.
        if (mReply != null && text.contains("\"Command\":\"Connect\"")) {
            webSocket.send(mReply);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the client's close with normal closure code 1000, which completes the closing
        // handshake.
        webSocket.close(1000, null);
    }

    @Override
    public void close() throws IOException {
        mServer.close();
    }

    // A loopback port where nothing listens.
    static Endpoint deadEndpoint() throws IOException {
        // Port 0 binds a free ephemeral port on loopback. Try-with-resources then closes the
        // socket after its port is read, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return new Endpoint("localhost", socket.getLocalPort());
        }
    }

    // Runs the main looper's tasks one at a time until the condition holds.
    static void await(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The condition is checked before each step, under a 10-second deadline.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // An idle looper means work is still pending on other threads, so the loop sleeps 10
            // ms before looking again. Otherwise it runs exactly one task, so the condition is
            // rechecked between tasks.
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
    }
}
