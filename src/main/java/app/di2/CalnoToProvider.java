/*
 * Obtains the PeltaVioSharedDataProvider from AppComponent by supplying a ScoreRepository, and
 * throws a NullPointerException if the component returns null instead of an instance.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.ScoreRepository;

public abstract class CalnoToProvider implements Factory {
    public static PeltaVioSharedDataProvider provide(AppComponent component, ScoreRepository scoreRepository) {
        return Preconditions.checkNotNullFromProvides(component.providePeltaVioSharedDataProvider(scoreRepository));
    }
}
