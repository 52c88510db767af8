/*
 * Checks that `DataStorage` keeps endpoints newest first, moves a re-stored endpoint to the front
 * instead of repeating it, and persists the list beyond one instance.
 */
package com.genexus.live_editing.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.genexus.live_editing.support.Endpoint;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStorageTest {

    @Test
    public void keepsEndpointsNewestFirstWithoutDuplicates() {
        Context context = RuntimeEnvironment.getApplication();
        Endpoint first = new Endpoint("localhost", 8001);
        Endpoint second = new Endpoint("localhost", 8002);
        DataStorage storage = new DataStorage(context);
        storage.storeEndpoint(first);
        storage.storeEndpoint(second);
        assertEquals(List.of(second, first), storage.getStoredEndpoints());

        storage.storeEndpoint(first);
        // Re-storing `first` turns [second, first] into [first, second]. Reading through a fresh
        // `DataStorage` on the same context shows the order was saved, not just held in memory.
        assertEquals(List.of(first, second), new DataStorage(context).getStoredEndpoints());
    }
}
