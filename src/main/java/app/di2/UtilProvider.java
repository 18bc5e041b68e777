/*
 * Supplies the PromoThankYouPageMapper from the module's no-argument provideDeviceUtils.
 * PromoBannersProvider takes this mapper as input.
 */
package app.di2;

import com.ixdezo.android_avocado.util.PromoThankYouPageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UtilProvider implements Factory {
    public static PromoThankYouPageMapper provide(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideDeviceUtils());
    }
}
