/*
 * Storage that saves endpoints one at a time and returns the stored ones as a list.
 */
package com.genexus.live_editing.storage;

import com.genexus.live_editing.support.Endpoint;

import java.util.List;

public interface IDataStorage {

    void storeEndpoint(Endpoint endpoint);

    List<Endpoint> getStoredEndpoints();
}
