/*
 * Resources service that also holds a current endpoint and accepts image local-name ids to add to
 * a dirty list.
 */
package com.genexus.live_editing.support;

import com.artech.base.services.IResourcesService;

public interface ILiveEditingImageManager extends IResourcesService {

    Endpoint getCurrentEndpoint();
    void setCurrentEndpoint(Endpoint endpoint);

    void addImageToDirtyList(String localNameId);
}
