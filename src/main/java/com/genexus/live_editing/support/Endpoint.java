/*
 * Holds a host and a port; equality and hashing go by the host:port text.
 */
package com.genexus.live_editing.support;

// Where the IDE listens; written and parsed as host:port.
public class Endpoint {
    private final String mHost;
    private final int mPort;

    public Endpoint(String host, int port) {
        mHost = host;
        mPort = port;
    }

    public static Endpoint parse(String hostAndPort) {
        int colon = hostAndPort.lastIndexOf(':');
        // For "devbox:8080" the last colon is at index 6, giving host devbox and port 8080. A text
        // with no colon makes substring throw.
        return new Endpoint(hostAndPort.substring(0, colon), Integer.parseInt(hostAndPort.substring(colon + 1)));
    }

    public String getHost() {
        return mHost;
    }

    public int getPort() {
        return mPort;
    }

    @Override
    public String toString() {
        return mHost + ":" + mPort;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Endpoint && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
