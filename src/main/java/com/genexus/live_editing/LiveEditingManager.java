/*
 * Joins the services together. start begins tracking activities and connects. The client then
 * reports each attempt, success, failure, drop and incoming command back here, and each report
 * becomes storage, inspector, image and UI calls.
 */
package com.genexus.live_editing;

import android.support.annotation.NonNull;

import com.artech.application.MyApplication;
import com.genexus.live_editing.commands.IServerCommand;
import com.genexus.live_editing.network.ConnectionStringInfo;
import com.genexus.live_editing.network.INetworkEventsListener;
import com.genexus.live_editing.network.NetworkModule;
import com.genexus.live_editing.support.Endpoint;
import com.genexus.live_editing.ui.UIModule;

import java.util.ArrayList;
import java.util.List;

// The start: builds the services, connects them to the IDE and acts on the connection's events.
public class LiveEditingManager implements INetworkEventsListener {
    private final MyApplication mApplication;
    private final LiveEditingComponent mComponent;

    public LiveEditingManager(MyApplication application) {
        mApplication = application;
        // Passing this as the NetworkModule listener is what routes every network event into the
        // methods below.
        mComponent = DaggerLiveEditingComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .networkModule(new NetworkModule(this))
                .uIModule(new UIModule())
                .build();
    }

    public LiveEditingComponent getComponent() {
        return mComponent;
    }

    // Tries the given endpoints first, then the stored ones.
    public void start(ConnectionStringInfo connectionString, List<Endpoint> endpoints) {
        // Tracking starts before connecting, since only activities created after this call are
        // recorded, and the inspection sent on connect reads them.
        mComponent.getLifecycleTracker().beginTracking(mApplication);
        List<Endpoint> candidates = new ArrayList<>(endpoints);
        for (Endpoint endpoint : mComponent.getDataStorage().getStoredEndpoints()) {
            // Endpoint equality compares host:port text, so with given [a:1] and stored [b:2, a:1]
            // the candidates are [a:1, b:2].
            if (!candidates.contains(endpoint)) {
                candidates.add(endpoint);
            }
        }
        mComponent.getNetworkClient().connect(connectionString, candidates);
    }

    public void stop() {
        mComponent.getNetworkClient().disconnect();
        mComponent.getInspector().disable();
        // Tracking ends last; it also empties the tracked activities, so a later start begins with
        // none.
        mComponent.getLifecycleTracker().endTracking(mApplication);
    }

    @Override
    public void onConnectionAttempt(@NonNull Endpoint attemptedConnection) {
        mComponent.getUserInterface().showConnecting(attemptedConnection);
    }

    @Override
    public void onMaxAttemptsReached() {
        mComponent.getUserInterface().showConnectionFailed();
    }

    @Override
    public void onConnectionEstablished(@NonNull Endpoint activeConnection) {
        // Storing moves this endpoint to the front of the stored list. Enabling comes before the
        // request because the queued inspection sends nothing while the inspector is disabled.
        mComponent.getDataStorage().storeEndpoint(activeConnection);
        mComponent.getLiveEditingImageManager().setCurrentEndpoint(activeConnection);
        mComponent.getInspector().enable();
        mComponent.getInspector().requestUIInspection();
        mComponent.getUserInterface().showConnected(activeConnection);
    }

    @Override
    public void onConnectionDropped() {
        mComponent.getInspector().disable();
        // With no endpoint the image manager returns null URIs, so images fall back to the
        // packaged ones.
        mComponent.getLiveEditingImageManager().setCurrentEndpoint(null);
        mComponent.getUserInterface().showDisconnected();
    }

    @Override
    public void onCommandReceived(IServerCommand serverCommand) {
        mComponent.getCommandExecutor().enqueue(serverCommand);
    }
}
