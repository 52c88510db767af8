/*
 * Ties the listed modules into one object graph. Every provider in them is @Singleton, so within
 * one built component each accessor returns the same instance on every call. LiveEditingManager
 * builds it with the application, network and UI modules and reaches every service through these
 * accessors.
 */
package com.genexus.live_editing;

import com.genexus.live_editing.executor.CommandExecutorModule;
import com.genexus.live_editing.executor.ICommandExecutor;
import com.genexus.live_editing.inspector.IInspector;
import com.genexus.live_editing.inspector.InspectorModule;
import com.genexus.live_editing.network.INetworkClient;
import com.genexus.live_editing.network.NetworkModule;
import com.genexus.live_editing.serializers.ParsingModule;
import com.genexus.live_editing.storage.IDataStorage;
import com.genexus.live_editing.storage.StorageModule;
import com.genexus.live_editing.support.ILifecycleTracker;
import com.genexus.live_editing.support.ILiveEditingImageManager;
import com.genexus.live_editing.support.SupportServicesModule;
import com.genexus.live_editing.ui.IUserInterface;
import com.genexus.live_editing.ui.UIModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, ParsingModule.class,
        StorageModule.class, SupportServicesModule.class, InspectorModule.class,
        CommandExecutorModule.class, UIModule.class})
public interface LiveEditingComponent {
    ICommandExecutor getCommandExecutor();
    IInspector getInspector();
    IDataStorage getDataStorage();
    // The same client the inspector sends through, so screens go out on the connection the manager
    // opened.
    INetworkClient getNetworkClient();
    IUserInterface getUserInterface();
    ILiveEditingImageManager getLiveEditingImageManager();
    ILifecycleTracker getLifecycleTracker();
}
