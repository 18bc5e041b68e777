/*
 * Supplies PaymentLabelResponseMapper via MapperFactory.createPaymentLabelMapper;
 * SeriesMapperResolver and SportEventPaymentLabelMapperResolver both take this type, and null is
 * rejected.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;

public abstract class PaymentLabelMapperResolver implements Factory {
    public static PaymentLabelResponseMapper resolve(MapperFactory mapperFactory) {
        return (PaymentLabelResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createPaymentLabelMapper());
    }
}
