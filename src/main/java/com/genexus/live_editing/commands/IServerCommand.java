package com.genexus.live_editing.commands;

import android.app.Activity;
import android.support.annotation.UiThread;

import com.genexus.live_editing.support.ILiveEditingImageManager;

/* Base interface of all the commands that can be sent from server to client.
 */
public interface IServerCommand {
     /**
      * Runs the command's work using the image manager; the boolean result reports the outcome to
      * the caller.
      */
     boolean execute(ILiveEditingImageManager imageManager);
     /**
      * Must run on the UI thread because it changes the activity's views.
      */
     @UiThread
     void applyChanges(Activity activity);
     boolean shouldInspectUIAfterApplyingChanges();
}
