/*
 * Checks, under Robolectric with the real MyApplication, that building the component needs its
 * application, network and UI modules, and that scoped services come back as one instance.
 */
package com.genexus.live_editing;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.artech.application.MyApplication;
import com.genexus.live_editing.network.NetworkModule;
import com.genexus.live_editing.ui.UIModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DaggerLiveEditingComponentTest {
    /**
     * Shared by the tests, wrapping the application that Robolectric creates from the Config
     * annotation.
     */
    private final ApplicationModule mApplicationModule =
            new ApplicationModule((MyApplication) RuntimeEnvironment.getApplication());

    @Test
    public void buildFailsWithoutARequiredModule() {
        // Each build leaves out one of the three modules, and each one must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> DaggerLiveEditingComponent.builder()
                .applicationModule(mApplicationModule).uIModule(new UIModule()).build());
        assertThrows(IllegalStateException.class, () -> DaggerLiveEditingComponent.builder()
                .networkModule(new NetworkModule(null)).uIModule(new UIModule()).build());
        assertThrows(IllegalStateException.class, () -> DaggerLiveEditingComponent.builder()
                .networkModule(new NetworkModule(null)).applicationModule(mApplicationModule).build());
    }

    @Test
    public void servicesAreBuiltOnce() {
        // A null listener suffices here because nothing connects.
        LiveEditingComponent component = DaggerLiveEditingComponent.builder()
                .networkModule(new NetworkModule(null))
                .applicationModule(mApplicationModule)
                .uIModule(new UIModule())
                .build();
        // Getting the same instance twice shows that the @Singleton scoping holds within one
        // component.
        assertSame(component.getCommandExecutor(), component.getCommandExecutor());
        assertSame(component.getDataStorage(), component.getDataStorage());
    }
}
