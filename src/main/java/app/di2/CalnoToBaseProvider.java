/*
 * Builds a PeltaVioUiDelegate through the AppComponent rather than a module, combining a content
 * controller, a tablet presenter and an Android Context. The component's providePeltaVioUiDelegate
 * does the work, and a null result is rejected.
 */
package app.di2;

import android.content.Context;

import app.selvino.PeltaVioContentController;
import app.calnoto.SportAreaTabletPresenter;
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalnoToBaseProvider implements Factory {
    public static PeltaVioUiDelegate provide(AppComponent component, PeltaVioContentController contentBehaviour, SportAreaTabletPresenter uiController, Context context) {
        return Preconditions.checkNotNullFromProvides(component.providePeltaVioUiDelegate(contentBehaviour, uiController, context));
    }
}
