/*
 * Callback through which BaseApplication hands over the App instance for startup injection.
 */
package app.injection2;

import com.ixdezo.android_avocado.App;

public interface AppInitializer {

    void initialize(App app);

}
