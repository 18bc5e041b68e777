package app.di2;

import app.network2.ResponseProvider;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase;
import di.DiModule;
import di.Provision;

public abstract class ActivatePromoCodeProvider implements DiModule {
    public static ActivatePromoCodeUseCase provide(UseCaseModule module, ResponseProvider responseHandler, PromoUiMapper promoUiMapper, kotlinx.coroutines.J dispatcher) {
        // The response handler, the mapper and then the dispatcher go to the module in that order.
        return Provision.requireProvided(module.provideActivatePromoCode(responseHandler, promoUiMapper, dispatcher));
    }
}
