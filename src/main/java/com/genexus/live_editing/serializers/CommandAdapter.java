/*
 * Gives Gson the wire form of commands in both directions. Writing adds the command name to the
 * object's own fields; reading picks the concrete class from that name.
 */
package com.genexus.live_editing.serializers;

import com.genexus.live_editing.commands.IClientCommand;
import com.genexus.live_editing.commands.IServerCommand;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A command travels as its fields plus "Command": its class's simple name without the "Command"
 * prefix. Reading a name that is no server command gives null.
 */
class CommandAdapter implements JsonSerializer<IClientCommand>, JsonDeserializer<IServerCommand> {
    private static final String NAME = "Command";

    @Override
    public JsonElement serialize(IClientCommand src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // Drops the first seven characters, so CommandUIInspection is written as UIInspection.
        json.addProperty(NAME, src.getClass().getSimpleName().substring(NAME.length()));
        // Serializing by the runtime class, which has no adapter of its own, copies its fields
        // reflectively instead of calling back here.
        for (Map.Entry<String, JsonElement> field : context.serialize(src).getAsJsonObject().entrySet()) {
            json.add(field.getKey(), field.getValue());
        }
        return json;
    }

    @Override
    public IServerCommand deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement name = json.getAsJsonObject().get(NAME);
        if (name == null) {
            return null;
        }
        try {
            Class<?> type = Class.forName(IServerCommand.class.getPackage().getName() + "." + NAME + name.getAsString());
            // UpdateImage resolves to CommandUpdateImage in the commands package; a name of a
            // class that is not a server command, such as UIInspection, yields null.
            return IServerCommand.class.isAssignableFrom(type) ? context.deserialize(json, type) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
