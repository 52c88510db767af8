/*
 * Checks the Gson built by `ParsingModule`, which maps commands to and from a `{"Command": name,
 * "Data": payload}` envelope. A client command is written under its name. A server command is read
 * by its name and can be executed against an image manager. An unknown name, a client-only name or
 * a missing Command field reads as null.
 */
package com.genexus.live_editing.serializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.genexus.live_editing.commands.CommandConnect;
import com.genexus.live_editing.commands.IClientCommand;
import com.genexus.live_editing.commands.IServerCommand;
import com.genexus.live_editing.support.Endpoint;
import com.genexus.live_editing.support.LiveEditingImageManager;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandAdapterTest {
    private final Gson mGson = new ParsingModule().providesGson();

    @Test
    public void writesAClientCommandUnderItsName() {
        // Passing the interface type makes Gson pick its adapter by `IClientCommand` rather than
        // by the runtime class.
        String json = mGson.toJson(new CommandConnect("kb-uuid", "Sales"), IClientCommand.class);
        assertEquals(JsonParser.parseString("{\"Command\":\"Connect\",\"Data\":{\"UUID\":\"kb-uuid\",\"Name\":\"Sales\"}}"),
                JsonParser.parseString(json));
    }

    @Test
    public void readsAServerCommandByItsName() {
        IServerCommand command = mGson.fromJson("{\"Command\":\"UpdateImage\",\"Data\":{\"Name\":\"logo\"}}", IServerCommand.class);
        LiveEditingImageManager images = new LiveEditingImageManager();
        images.setCurrentEndpoint(new Endpoint("localhost", 8001));
        assertTrue(command.execute(images));
        assertEquals("http://localhost:8001/images/logo", images.getImageUri("logo"));
    }

    @Test
    public void readsWhatIsNoServerCommandAsNull() {
        // Reboot names no known command; Connect is only a client command; the last frame has no
        // Command field.
        assertNull(mGson.fromJson("{\"Command\":\"Reboot\"}", IServerCommand.class));
        assertNull(mGson.fromJson("{\"Command\":\"Connect\",\"Data\":{}}", IServerCommand.class));
        assertNull(mGson.fromJson("{\"Data\":{\"Name\":\"logo\"}}", IServerCommand.class));
    }
}
