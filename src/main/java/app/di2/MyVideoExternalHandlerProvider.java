package app.di2;

import di.DiModule;
import di.Provision;
import myvideo.MyVideoExternalHandler;

public abstract class MyVideoExternalHandlerProvider implements DiModule {
    public static MyVideoExternalHandler provide(AppComponent component) {
        // Built by the app component with no inputs.
        return Provision.requireProvided(component.provideMyVideoExternalHandler());
    }
}
