/*
 * Provides the PaymentOrderResponseMapper that MapperFactory.createPaymentOrderMapper builds,
 * passing it through Dagger's checkNotNullFromProvides so a null return raises
 * NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper;

public abstract class PaymentOrderMapperResolver implements Factory {
    public static PaymentOrderResponseMapper resolve(MapperFactory mapperFactory) {
        return (PaymentOrderResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createPaymentOrderMapper());
    }
}
