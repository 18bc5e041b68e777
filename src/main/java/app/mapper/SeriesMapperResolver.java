/*
 * Builds the SeriesResponseMapper, the resolver with the most inputs here, by passing nine
 * sub-mappers to MapperFactory.createSeriesResponseMapper: subscriber type, minimal price, payment
 * label, provider, crew member, rating, parental rating, trailer and image pool.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.CrewMemberMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.ProviderMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;
import com.lordeLio.dto.assets.mapper.SeriesResponseMapper;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;

public abstract class SeriesMapperResolver implements Factory {
    public static SeriesResponseMapper resolve(MapperFactory mapperFactory, SubscriberTypeMapper subscriberTypeMapper, MinimalPriceResponseMapper minimalPriceResponseMapper, PaymentLabelResponseMapper paymentLabelResponseMapper, ProviderMapper providerMapper, CrewMemberMapper crewMemberMapper, RatingResponseMapper ratingResponseMapper, ParentalRatingResponseMapper parentalRatingResponseMapper, TrailerResponseMapper trailerResponseMapper, ImagePoolMapper imagePoolMapper) {
        // Each sub-mapper must be provided before this call, and the result is in turn an input of
        // AssetResponseMapperResolver; arguments are forwarded in the order they arrive, and a
        // null result throws NullPointerException.
        return (SeriesResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createSeriesResponseMapper(subscriberTypeMapper, minimalPriceResponseMapper, paymentLabelResponseMapper, providerMapper, crewMemberMapper, ratingResponseMapper, parentalRatingResponseMapper, trailerResponseMapper, imagePoolMapper));
    }
}
