/*
 * Builds a LiveChannelResponseMapper from the minimal-price and payment-label mappers, handing
 * both to MapperFactory and checking the result for null.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.LiveChannelResponseMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import dagger.internal.Factory;

public abstract class LiveChannelResponseMapperProvider implements Factory {
    /**
     * The arguments go to the factory in the order declared: the price mapper first, then the
     * payment-label mapper.
     */
    public static LiveChannelResponseMapper provideLiveChannelResponseMapper(
            MapperFactory mapperFactory, MinimalPriceResponseMapper minimalPriceResponseMapper,
            PaymentLabelResponseMapper paymentLabelResponseMapper) {
        return checkNotNullFromProvides(mapperFactory.createLiveChannelResponseMapper(
                minimalPriceResponseMapper,
                paymentLabelResponseMapper
        ));
    }
}
