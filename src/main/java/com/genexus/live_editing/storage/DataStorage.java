/*
 * Persists the endpoints that connected, in private preferences. Each store reads the whole list,
 * edits it and writes it back asynchronously through apply.
 */
package com.genexus.live_editing.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.genexus.live_editing.support.Endpoint;

import java.util.ArrayList;
import java.util.List;

// Keeps the endpoints in the SharedPreferences as one string, newest first.
public class DataStorage implements IDataStorage {
    private static final String PREFERENCES_NAME = "LiveEditing";
    private static final String KEY_ENDPOINTS = "Endpoints";
    private static final String SEPARATOR = ",";

    private final SharedPreferences mPreferences;

    public DataStorage(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void storeEndpoint(Endpoint endpoint) {
        List<Endpoint> endpoints = getStoredEndpoints();
        // With a:1,b:2 stored, storing b:2 removes the match and writes b:2,a:1, so no endpoint
        // appears twice.
        endpoints.remove(endpoint);
        endpoints.add(0, endpoint);
        mPreferences.edit().putString(KEY_ENDPOINTS, TextUtils.join(SEPARATOR, endpoints)).apply();
    }

    @Override
    public List<Endpoint> getStoredEndpoints() {
        List<Endpoint> endpoints = new ArrayList<>();
        for (String endpoint : TextUtils.split(mPreferences.getString(KEY_ENDPOINTS, ""), SEPARATOR)) {
            // Entries are split on commas and parsed back with Endpoint.parse, the inverse of the
            // toString used when storing.
            endpoints.add(Endpoint.parse(endpoint));
        }
        return endpoints;
    }
}
