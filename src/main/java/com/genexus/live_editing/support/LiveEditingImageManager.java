package com.genexus.live_editing.support;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends the host to the IDE for the images changed there while connected; null lets the host use
 * its packaged image.
 */
public class LiveEditingImageManager implements ILiveEditingImageManager {
    /**
     * Concurrent, since names are added on the executor and may be read from other threads. Names
     * are kept across reconnects.
     */
    private final Set<String> mDirtyImages = ConcurrentHashMap.newKeySet();
    private volatile Endpoint mCurrentEndpoint;

    @Override
    public Endpoint getCurrentEndpoint() {
        return mCurrentEndpoint;
    }

    @Override
    public void setCurrentEndpoint(Endpoint endpoint) {
        mCurrentEndpoint = endpoint;
    }

    @Override
    public void addImageToDirtyList(String localNameId) {
        mDirtyImages.add(localNameId);
    }

    @Override
    public String getImageUri(String imageName) {
        Endpoint endpoint = mCurrentEndpoint;
        return endpoint != null && mDirtyImages.contains(imageName) ? "http://" + endpoint + "/images/" + imageName : null;
    }
}
