/*
 * Builds the ActivatePromoCodeUseCase from the use case module, passing along a response handler,
 * a promo UI mapper and a dispatcher value.
 */
package app.di2;

import app.network2.ResponseProvider;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActivatePromoCodeProvider implements Factory {
    /**
     * A null from provideActivatePromoCode fails here with a NullPointerException, so callers
     * always get a non-null use case.
     */
    public static ActivatePromoCodeUseCase provide(UseCaseModule module, ResponseProvider responseHandler, PromoUiMapper promoUiMapper, kotlinx.coroutines.J dispatcher) {
        return Preconditions.checkNotNullFromProvides(module.provideActivatePromoCode(responseHandler, promoUiMapper, dispatcher));
    }
}
