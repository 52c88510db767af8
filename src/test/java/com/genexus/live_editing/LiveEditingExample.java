/*
 * Runs one full live-editing session against a local `IdeServer` and prints what happens,
 * asserting nothing beyond the waits' timeout. The manager is started with a refusing endpoint
 * ahead of the live one. The test then waits for the connected toast and opens an activity. It
 * waits until the server's UpdateImage reply sets the logo and a UIInspection frame arrives, then
 * stops the manager and waits for the disconnected toast.
 */
package com.genexus.live_editing;

import static com.genexus.live_editing.IdeServer.await;

import android.app.Activity;

import com.artech.application.MyApplication;
import com.genexus.live_editing.network.ConnectionStringInfo;
import com.genexus.live_editing.support.ILiveEditingImageManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// The host's part: mvn -B -q test -Dtest=LiveEditingExample
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LiveEditingExample {
    /**
     * Number of toasts already printed, compared against Robolectric's toast count.
     */
    private int mToastsShown;

    @Test
    public void run() throws Exception {
        // The server answers Connect with this UpdateImage for "logo", so the logo should change
        // without the test sending anything.
        try (IdeServer ide = new IdeServer("{\"Command\":\"UpdateImage\",\"Data\":{\"Name\":\"logo\"}}")) {
            LiveEditingManager manager = new LiveEditingManager((MyApplication) RuntimeEnvironment.getApplication());
            ILiveEditingImageManager images = manager.getComponent().getLiveEditingImageManager();
            System.out.println("logo before: " + images.getImageUri("logo"));

            manager.start(new ConnectionStringInfo("kb-uuid", "Sales"), List.of(IdeServer.deadEndpoint(), ide.endpoint()));
            // `printToast` always returns true; placed first in the `&&`, it prints new toasts on
            // every pass of the wait loop.
            await(() -> printToast() && ShadowToast.showedToast("Live Editing: connected to " + ide.endpoint()));
            Robolectric.buildActivity(Activity.class).setup();
            // Opening an activity is what makes the manager send a UIInspection frame.
            await(() -> images.getImageUri("logo") != null && ide.count("UIInspection") > 0);
            System.out.println("logo after: " + images.getImageUri("logo"));

            manager.stop();
            await(() -> printToast() && ShadowToast.showedToast("Live Editing: disconnected"));
        }
    }

    /**
     * Prints at most one new toast per call, always the text of the latest one, and advances the
     * counter by one.
     */
    private boolean printToast() {
        if (ShadowToast.shownToastCount() > mToastsShown) {
            mToastsShown++;
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        return true;
    }
}
