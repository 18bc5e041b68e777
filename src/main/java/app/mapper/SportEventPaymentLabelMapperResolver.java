/*
 * Creates the SportEventPaymentLabelMapper by handing the general PaymentLabelResponseMapper to
 * MapperFactory, so that mapper is needed first; the output goes to SportEventMapperResolver, and
 * a null raises NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.sport.SportEventPaymentLabelMapper;

public abstract class SportEventPaymentLabelMapperResolver implements Factory {
    public static SportEventPaymentLabelMapper resolve(MapperFactory mapperFactory, PaymentLabelResponseMapper paymentLabelResponseMapper) {
        return (SportEventPaymentLabelMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createSportEventPaymentLabelMapper(paymentLabelResponseMapper));
    }
}
