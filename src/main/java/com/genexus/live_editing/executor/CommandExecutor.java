/*
 * Receives server commands and posts each one as a task to the injected executor, which
 * ApplicationModule backs with the main thread, so commands run one at a time in arrival order.
 */
package com.genexus.live_editing.executor;

import android.app.Activity;

import com.genexus.live_editing.commands.IServerCommand;
import com.genexus.live_editing.inspector.IInspector;
import com.genexus.live_editing.support.ILifecycleTracker;
import com.genexus.live_editing.support.ILiveEditingImageManager;

import java.util.concurrent.Executor;

// Runs the commands in order on the executor and applies their changes to every tracked activity.
public class CommandExecutor implements ICommandExecutor {
    private final ILiveEditingImageManager mImageManager;
    private final IInspector mInspector;
    private final ILifecycleTracker mLifecycleTracker;
    private final Executor mExecutor;

    public CommandExecutor(ILiveEditingImageManager imageManager, IInspector inspector,
            ILifecycleTracker lifecycleTracker, Executor executor) {
        mImageManager = imageManager;
        mInspector = inspector;
        mLifecycleTracker = lifecycleTracker;
        mExecutor = executor;
    }

    @Override
    public void enqueue(final IServerCommand serverCommand) {
        mExecutor.execute(() -> {
            // A false result skips both the changes and the inspection, as when CommandUpdateImage
            // arrives with no image name.
            if (serverCommand.execute(mImageManager)) {
                for (Activity activity : mLifecycleTracker.getActivities()) {
                    serverCommand.applyChanges(activity);
                }
                // The inspection request posts its own task, so it runs after this one finishes.
                if (serverCommand.shouldInspectUIAfterApplyingChanges()) {
                    mInspector.requestUIInspection();
                }
            }
        });
    }
}
