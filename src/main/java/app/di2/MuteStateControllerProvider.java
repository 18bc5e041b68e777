package app.di2;

import android.content.Context;

import assetdetail.MuteStateController;
import di.DiModule;
import di.Provision;

public abstract class MuteStateControllerProvider implements DiModule {
    public static MuteStateController provide(AppComponent component, Context context) {
        // Built by the app component from a Context alone.
        return Provision.requireProvided(component.provideMuteStateController(context));
    }
}
