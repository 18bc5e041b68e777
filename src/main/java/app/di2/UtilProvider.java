package app.di2;

import com.ixdezo.android_avocado.util.PromoThankYouPageMapper;
import di.DiModule;
import di.Provision;

public abstract class UtilProvider implements DiModule {
    /**
     * No inputs besides the module; returns the PromoThankYouPageMapper that PromoBannersProvider
     * takes.
     */
    public static PromoThankYouPageMapper provide(AppModule2 module) {
        return Provision.requireProvided(module.provideDeviceUtils());
    }
}
