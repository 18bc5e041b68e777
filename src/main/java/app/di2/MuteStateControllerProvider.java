/*
 * Gets a MuteStateController from AppComponent, built from an Android Context, and rejects a null
 * controller with a NullPointerException.
 */
package app.di2;

import android.content.Context;

import assetdetail.MuteStateController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MuteStateControllerProvider implements Factory {
    public static MuteStateController provide(AppComponent component, Context context) {
        return Preconditions.checkNotNullFromProvides(component.provideMuteStateController(context));
    }
}
