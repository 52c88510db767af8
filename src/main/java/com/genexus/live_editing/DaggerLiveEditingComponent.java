/*
 * Wires the live-editing services into one container. The Builder collects module instances, fills
 * in defaults for the optional ones and rejects missing required ones, then initialize builds one
 * provider per service. Each provider is wrapped in DoubleCheck, so a service is created lazily on
 * its first request and the same instance is returned after that. Dependencies are passed as
 * providers rather than instances, so nothing is built until a getter needs it, and shared
 * services such as the executor and lifecycle tracker are a single object across the inspector and
 * the command executor.
 */
package com.genexus.live_editing;

import android.content.Context;

import com.artech.application.MyApplication;
import com.genexus.live_editing.executor.CommandExecutorModule;
import com.genexus.live_editing.executor.CommandExecutorModule_ProvidesCommandExecutorFactory;
import com.genexus.live_editing.executor.ICommandExecutor;
import com.genexus.live_editing.inspector.IInspector;
import com.genexus.live_editing.inspector.InspectorModule;
import com.genexus.live_editing.inspector.InspectorModule_ProvidesLiveInspectorFactory;
import com.genexus.live_editing.network.INetworkClient;
import com.genexus.live_editing.network.NetworkModule;
import com.genexus.live_editing.network.NetworkModule_ProvidesOkHttpClientFactory;
import com.genexus.live_editing.network.NetworkModule_ProvidesWebSocketClientFactory;
import com.genexus.live_editing.serializers.ParsingModule;
import com.genexus.live_editing.serializers.ParsingModule_ProvidesGsonFactory;
import com.genexus.live_editing.storage.IDataStorage;
import com.genexus.live_editing.storage.StorageModule;
import com.genexus.live_editing.storage.StorageModule_ProvidesDataStorageFactory;
import com.genexus.live_editing.support.ILifecycleTracker;
import com.genexus.live_editing.support.ILiveEditingImageManager;
import com.genexus.live_editing.support.SupportServicesModule;
import com.genexus.live_editing.support.SupportServicesModule_ProvidesLifecycleTrackerFactory;
import com.genexus.live_editing.support.SupportServicesModule_ProvidesLiveEditingImageManagerFactory;
import com.genexus.live_editing.ui.IUserInterface;
import com.genexus.live_editing.ui.UIModule;
import com.genexus.live_editing.ui.UIModule_ProvidesUserInterfaceFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerLiveEditingComponent implements LiveEditingComponent {
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Gson> providesGsonProvider;

  /**
   * Read both by getNetworkClient and by the inspector factory, so both see the same client.
   */
  private Provider<INetworkClient> providesWebSocketClientProvider;

  private Provider<ILifecycleTracker> providesLifecycleTrackerProvider;

  /**
   * One executor instance feeds both the inspector and the command executor.
   */
  private Provider<Executor> providesExecutorProvider;

  private Provider<IInspector> providesLiveInspectorProvider;

  private Provider<ILiveEditingImageManager> providesLiveEditingImageManagerProvider;

  private Provider<ICommandExecutor> providesCommandExecutorProvider;

  /**
   * Consumed only by the data storage factory; no getter exposes it.
   */
  private Provider<Context> providesContextProvider;

  private Provider<MyApplication> providesMyApplicationProvider;

  private Provider<IDataStorage> providesDataStorageProvider;

  private Provider<IUserInterface> providesUserInterfaceProvider;

  /**
   * Private, so instances come only from Builder.build, which makes every module field non-null
   * before initialize reads them.
   */
  private DaggerLiveEditingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: factories capture provider references when they are created, so each
   * provider field must be assigned before it is passed into a later factory, or the factory would
   * hold null.
   */
  private void initialize(final Builder builder) {
    this.providesLiveEditingImageManagerProvider =
        DoubleCheck.provider(
            SupportServicesModule_ProvidesLiveEditingImageManagerFactory.create(
                builder.supportServicesModule));

    this.providesOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(builder.networkModule));

    this.providesGsonProvider =
        DoubleCheck.provider(ParsingModule_ProvidesGsonFactory.create(builder.parsingModule));

    // Depends on the OkHttp client and Gson providers assigned just above; both are resolved only
    // when the websocket client is first requested.
    this.providesWebSocketClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesWebSocketClientFactory.create(
                builder.networkModule, providesOkHttpClientProvider, providesGsonProvider));

    this.providesLifecycleTrackerProvider =
        DoubleCheck.provider(
            SupportServicesModule_ProvidesLifecycleTrackerFactory.create(
                builder.supportServicesModule));

    this.providesExecutorProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesExecutorFactory.create(builder.applicationModule));

    // The inspector receives the same cached network client, lifecycle tracker and executor
    // providers that the getters return.
    this.providesLiveInspectorProvider =
        DoubleCheck.provider(
            InspectorModule_ProvidesLiveInspectorFactory.create(
                builder.inspectorModule,
                providesWebSocketClientProvider,
                providesLifecycleTrackerProvider,
                providesExecutorProvider));

    // Must follow the inspector assignment because it takes that provider; as a result the command
    // executor and the inspector share one lifecycle tracker and one executor.
    this.providesCommandExecutorProvider =
        DoubleCheck.provider(
            CommandExecutorModule_ProvidesCommandExecutorFactory.create(
                builder.commandExecutorModule,
                providesLiveEditingImageManagerProvider,
                providesLiveInspectorProvider,
                providesLifecycleTrackerProvider,
                providesExecutorProvider));

    // The context comes from the application module and is used only by the storage provider
    // below.
    this.providesContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(builder.applicationModule));

    this.providesDataStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvidesDataStorageFactory.create(
                builder.storageModule, providesContextProvider));

    // Assigned after storage, but only the user-interface provider reads it, so it only has to
    // come before that assignment.
    this.providesMyApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesMyApplicationFactory.create(builder.applicationModule));

    this.providesUserInterfaceProvider =
        DoubleCheck.provider(
            UIModule_ProvidesUserInterfaceFactory.create(builder.uIModule, providesMyApplicationProvider));
  }

  @Override
  public ICommandExecutor getCommandExecutor() {
    // The first call builds the command executor, resolving the image manager, inspector,
    // lifecycle tracker and executor providers it depends on; later calls return the cached
    // instance.
    return providesCommandExecutorProvider.get();
  }

  @Override
  public IInspector getInspector() {
    // Returns the same inspector instance the command executor was given, since both go through
    // this cached provider.
    return providesLiveInspectorProvider.get();
  }

  @Override
  public IDataStorage getDataStorage() {
    return providesDataStorageProvider.get();
  }

  @Override
  public INetworkClient getNetworkClient() {
    // The same client instance that the inspector was built with.
    return providesWebSocketClientProvider.get();
  }

  @Override
  public IUserInterface getUserInterface() {
    return providesUserInterfaceProvider.get();
  }

  @Override
  public ILiveEditingImageManager getLiveEditingImageManager() {
    return providesLiveEditingImageManagerProvider.get();
  }

  @Override
  public ILifecycleTracker getLifecycleTracker() {
    return providesLifecycleTrackerProvider.get();
  }

  /**
   * Each setter rejects null at once via checkNotNull, so a field stays null only if its setter
   * was never called.
   */
  public static final class Builder {
    private CommandExecutorModule commandExecutorModule;

    private SupportServicesModule supportServicesModule;

    private InspectorModule inspectorModule;

    private NetworkModule networkModule;

    private ApplicationModule applicationModule;

    private ParsingModule parsingModule;

    private StorageModule storageModule;

    private UIModule uIModule;

    private Builder() {}

    /**
     * Support services, parsing, inspector, command executor and storage modules default to new
     * instances when unset, while network, application and UI modules have no default and throw
     * IllegalStateException naming the missing class. For example, with only networkModule and
     * uIModule set, support services gets a default, network passes, parsing gets a default, and
     * the application check then throws.
     */
    public LiveEditingComponent build() {
      if (supportServicesModule == null) {
        this.supportServicesModule = new SupportServicesModule();
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (parsingModule == null) {
        this.parsingModule = new ParsingModule();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (inspectorModule == null) {
        this.inspectorModule = new InspectorModule();
      }
      if (commandExecutorModule == null) {
        this.commandExecutorModule = new CommandExecutorModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (uIModule == null) {
        throw new IllegalStateException(UIModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when all eight module fields are non-null.
      return new DaggerLiveEditingComponent(this);
    }

    /**
     * Returns the builder so setters can be chained; calling a setter twice keeps the last module
     * given.
     */
    public Builder commandExecutorModule(CommandExecutorModule commandExecutorModule) {
      this.commandExecutorModule = Preconditions.checkNotNull(commandExecutorModule);
      return this;
    }

    public Builder supportServicesModule(SupportServicesModule supportServicesModule) {
      this.supportServicesModule = Preconditions.checkNotNull(supportServicesModule);
      return this;
    }

    public Builder inspectorModule(InspectorModule inspectorModule) {
      this.inspectorModule = Preconditions.checkNotNull(inspectorModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder parsingModule(ParsingModule parsingModule) {
      this.parsingModule = Preconditions.checkNotNull(parsingModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder uIModule(UIModule uIModule) {
      this.uIModule = Preconditions.checkNotNull(uIModule);
      return this;
    }
  }
}
