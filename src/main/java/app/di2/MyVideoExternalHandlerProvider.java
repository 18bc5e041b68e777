/*
 * Returns the MyVideoExternalHandler that AppComponent creates without arguments, after checking
 * that the value is non-null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import myvideo.MyVideoExternalHandler;

public abstract class MyVideoExternalHandlerProvider implements Factory {
    public static MyVideoExternalHandler provide(AppComponent component) {
        return Preconditions.checkNotNullFromProvides(component.provideMyVideoExternalHandler());
    }
}
