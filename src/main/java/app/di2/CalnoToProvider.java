package app.di2;

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import di.DiModule;
import di.Provision;
import storage.ScoreRepository;

public abstract class CalnoToProvider implements DiModule {
    /**
     * Built by the app component from the score repository alone; no module instance is involved.
     */
    public static PeltaVioSharedDataProvider provide(AppComponent component, ScoreRepository scoreRepository) {
        return Provision.requireProvided(component.providePeltaVioSharedDataProvider(scoreRepository));
    }
}
