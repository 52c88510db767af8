package com.artech.base.services;

// Stand-in for the host app runtime: where the host loads an app image from.
public interface IResourcesService {
    String getImageUri(String imageName);
}
