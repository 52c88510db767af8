package com.genexus.live_editing.network;

// The app's KB identity, sent to the IDE in the Connect command.
public class ConnectionStringInfo {
    /**
     * Both values are kept as given and go into CommandConnect on every opened connection.
     */
    private final String mKbUUID;
    private final String mKbName;

    public ConnectionStringInfo(String kbUUID, String kbName) {
        mKbUUID = kbUUID;
        mKbName = kbName;
    }

    public String getKbUUID() {
        return mKbUUID;
    }

    public String getKbName() {
        return mKbName;
    }
}
