/*
 * Builds the single Gson for the graph, with one CommandAdapter registered for both the client and
 * server command interfaces, so writing and reading share the Command naming rule.
 */
package com.genexus.live_editing.serializers;

import com.genexus.live_editing.commands.IClientCommand;
import com.genexus.live_editing.commands.IServerCommand;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ParsingModule {

    @Provides @Singleton
    Gson providesGson() {
        CommandAdapter adapter = new CommandAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(IClientCommand.class, adapter)
                .registerTypeAdapter(IServerCommand.class, adapter)
                .create();
    }
}
