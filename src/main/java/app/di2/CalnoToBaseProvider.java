package app.di2;

import android.content.Context;

import app.selvino.PeltaVioContentController;
import app.calnoto.SportAreaTabletPresenter;
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiDelegate;
import di.DiModule;
import di.Provision;

public abstract class CalnoToBaseProvider implements DiModule {
    /**
     * Context comes last here, after the content controller and tablet presenter, matching the
     * component's parameter order; other providers pass Context earlier.
     */
    public static PeltaVioUiDelegate provide(AppComponent component, PeltaVioContentController contentBehaviour, SportAreaTabletPresenter uiController, Context context) {
        return Provision.requireProvided(component.providePeltaVioUiDelegate(contentBehaviour, uiController, context));
    }
}
