package com.genexus.live_editing.commands;

import android.app.Activity;
import android.text.TextUtils;

import com.genexus.live_editing.support.ILiveEditingImageManager;
import com.google.gson.annotations.SerializedName;

// The IDE changed an image: the app loads it from the IDE from now on.
public class CommandUpdateImage implements IServerCommand {

    /**
     * Filled by Gson from {"Data": {"Name": ...}}.
     */
    @SerializedName("Data")
    private Data mData;

    private static class Data {
        @SerializedName("Name")
        private String mName;
    }

    @Override
    public boolean execute(ILiveEditingImageManager imageManager) {
        // Missing data or an empty name reports failure, so no activity is recreated or inspected.
        if (mData == null || TextUtils.isEmpty(mData.mName)) {
            return false;
        }
        imageManager.addImageToDirtyList(mData.mName);
        return true;
    }

    // Recreated, the activity loads its images again.
    @Override
    public void applyChanges(Activity activity) {
        activity.recreate();
    }

    @Override
    public boolean shouldInspectUIAfterApplyingChanges() {
        return true;
    }
}
