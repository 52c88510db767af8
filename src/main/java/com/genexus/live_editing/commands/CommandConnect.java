package com.genexus.live_editing.commands;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

// Clients send a Connect command to indicate the KB's UUID and name.
public class CommandConnect implements IClientCommand {

    /**
     * Serialized under the key "Data" as a map holding "UUID" and "Name"; capacity 2 matches those
     * two entries.
     */
    @SerializedName("Data")
    private final Map<String, String> mData = new HashMap<>(2);

    /**
     * Null arguments are stored as-is since HashMap allows null values.
     */
    public CommandConnect(String kbUUID, String kbName) {
        mData.put("UUID", kbUUID);
        mData.put("Name", kbName);
    }
}
