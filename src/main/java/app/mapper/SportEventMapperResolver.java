/*
 * Builds the SportEventResponseMapper from six sub-mappers (participant, event channel info, sport
 * payment label, parental rating, sport minimal price product and product type), each supplied by
 * its own resolver in this package.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.EventChannelInfoResponseMapper;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;
import com.lordeLio.dto.assets.mapper.ParticipantResponseMapper;
import com.lordeLio.dto.assets.mapper.sport.SportEventMinimalPriceProductMapper;
import com.lordeLio.dto.assets.mapper.sport.SportEventPaymentLabelMapper;
import com.lordeLio.dto.assets.mapper.SportEventResponseMapper;
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper;

public abstract class SportEventMapperResolver implements Factory {
    public static SportEventResponseMapper resolve(MapperFactory mapperFactory, ParticipantResponseMapper participantResponseMapper, EventChannelInfoResponseMapper eventChannelInfoResponseMapper, SportEventPaymentLabelMapper sportEventPaymentLabelMapper, ParentalRatingResponseMapper parentalRatingResponseMapper, SportEventMinimalPriceProductMapper sportEventMinimalPriceProductMapper, ProductTypeMapper productTypeMapper) {
        // The two sport-specific mappers are themselves made from the general payment-label and
        // minimal-price mappers, so those are built first; the finished mapper is an input of
        // AssetResponseMapperResolver, and null throws NullPointerException.
        return (SportEventResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createSportEventResponseMapper(participantResponseMapper, eventChannelInfoResponseMapper, sportEventPaymentLabelMapper, parentalRatingResponseMapper, sportEventMinimalPriceProductMapper, productTypeMapper));
    }
}
