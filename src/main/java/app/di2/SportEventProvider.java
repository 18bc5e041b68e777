/*
 * Builds a SportEventLoader from the AssetRepository and a SportEventMapper through the use case
 * module's provideSportEvent, forwarding both unchanged. A null loader causes a
 * NullPointerException here.
 */
package app.di2;

import app.content3.AssetRepository;
import com.ixdezo.android_avocado.feature.sport.event.SportEventLoader;
import com.ixdezo.android_avocado.feature.sport.event.SportEventMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportEventProvider implements Factory {
    public static SportEventLoader provide(UseCaseModule module, AssetRepository assetRepository, SportEventMapper sportEventMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideSportEvent(assetRepository, sportEventMapper));
    }
}
