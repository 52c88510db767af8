/*
 * Exercises `LiveEditingManager` against an `IdeServer` under Robolectric. One test connects
 * through a list whose first endpoint refuses connections. It then checks the Connect frame, the
 * stored endpoint, how server commands are applied, the UIInspection reports and what `stop`
 * clears. The other test checks the toasts shown when every endpoint fails. JUnit builds a new
 * instance per test, so each test gets its own manager.
 */
package com.genexus.live_editing;

import static com.genexus.live_editing.IdeServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.artech.application.MyApplication;
import com.genexus.live_editing.network.ConnectionStringInfo;
import com.genexus.live_editing.support.Endpoint;
import com.genexus.live_editing.support.ILiveEditingImageManager;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LiveEditingManagerTest {
    private final LiveEditingManager mManager = new LiveEditingManager((MyApplication) RuntimeEnvironment.getApplication());
    private final ConnectionStringInfo mInfo = new ConnectionStringInfo("kb-uuid", "Sales");

    /**
     * Counts `recreate` calls instead of recreating, so a test can see how many times a command
     * asked for it.
     */
    public static class CountingActivity extends Activity {
        int mRecreated;

        @Override
        public void recreate() {
            mRecreated++;
        }
    }

    @Test
    public void connectsPastADeadEndpointAndAppliesTheIdesChanges() throws Exception {
        // A null reply keeps the server from answering Connect, so the commands below are pushed
        // by the test itself.
        try (IdeServer ide = new IdeServer(null)) {
            Endpoint live = ide.endpoint();
            mManager.start(mInfo, List.of(IdeServer.deadEndpoint(), live));
            await(() -> ShadowToast.showedToast("Live Editing: connected to " + live) && !ide.mFrames.isEmpty());
            // Comparing parsed JSON trees makes key order and whitespace irrelevant.
            assertEquals(JsonParser.parseString("{\"Command\":\"Connect\",\"Data\":{\"UUID\":\"kb-uuid\",\"Name\":\"Sales\"}}"),
                    JsonParser.parseString(ide.mFrames.get(0)));
            // The endpoint that connected is stored at the front of the saved list.
            assertEquals(live, mManager.getComponent().getDataStorage().getStoredEndpoints().get(0));

            CountingActivity activity = Robolectric.buildActivity(CountingActivity.class).setup().get();
            // Setting up the activity yields the first UIInspection frame, so `mFrames` is now
            // Connect followed by UIInspection.
            await(() -> ide.count("UIInspection") == 1);
            // Only the named UpdateImage changes anything.
            ide.mWebSocket.send("{\"Command\":\"UpdateImage\",\"Data\":{}}");
            ide.mWebSocket.send("{\"Command\":\"Reboot\"}");
            ide.mWebSocket.send("{\"Command\":\"UpdateImage\",\"Data\":{\"Name\":\"logo\"}}");
            ILiveEditingImageManager images = mManager.getComponent().getLiveEditingImageManager();
            await(() -> images.getImageUri("logo") != null);
            assertEquals("http://" + live + "/images/logo", images.getImageUri("logo"));
            // Exactly one recreate: the empty-data UpdateImage and the Reboot frame caused none.
            assertEquals(1, activity.mRecreated);
            await(() -> ide.count("UIInspection") == 2);
            // Index 2 is the second UIInspection, sent after the recreate, and it names the
            // activity class.
            assertTrue(ide.mFrames.get(2).contains("\"Activity\":\"" + CountingActivity.class.getName() + "\""));

            mManager.stop();
            await(() -> ShadowToast.showedToast("Live Editing: disconnected"));
            // Stopping drops the image overrides as well as the connection.
            assertNull(images.getImageUri("logo"));
            // Connect plus two UIInspection frames; nothing more was sent, including during
            // `stop`.
            assertEquals(3, ide.mFrames.size());
        }
    }

    @Test
    public void showsEveryAttemptThenTheFailure() throws Exception {
        // Each call binds and releases its own ephemeral port, giving two refusing endpoints.
        Endpoint first = IdeServer.deadEndpoint();
        Endpoint second = IdeServer.deadEndpoint();
        mManager.start(mInfo, List.of(first, second));
        await(() -> ShadowToast.showedToast("Live Editing: could not connect"));
        // Once the failure toast has shown, a connecting toast must already have appeared for each
        // endpoint tried.
        assertTrue(ShadowToast.showedToast("Live Editing: connecting to " + first));
        assertTrue(ShadowToast.showedToast("Live Editing: connecting to " + second));
    }
}
