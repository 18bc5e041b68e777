/*
 * Assembles an EpisodeResponseMapper from six other injected mappers (minimal price, payment
 * label, image pool, audio track, VOD metadata and subscriber type) by passing them to
 * MapperFactory. The graph must supply all six before this provider runs, and a null result throws
 * NullPointerException.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;
import dagger.internal.Factory;

public abstract class EpisodeResponseMapperProvider implements Factory {
    /**
     * After the factory itself, the arguments are forwarded to createEpisodeResponseMapper in the
     * same order they are declared here.
     */
    public static EpisodeResponseMapper provideEpisodeResponseMapper(
            MapperFactory mapperFactory, MinimalPriceResponseMapper minimalPriceResponseMapper,
            PaymentLabelResponseMapper paymentLabelResponseMapper, ImagePoolMapper imagePoolMapper,
            AudioTrackResponseMapper audioTrackResponseMapper, VodMetaDataResponseMapper vodMetaDataResponseMapper,
            SubscriberTypeMapper subscriberTypeMapper) {
        return checkNotNullFromProvides(mapperFactory.createEpisodeResponseMapper(
                minimalPriceResponseMapper, paymentLabelResponseMapper, imagePoolMapper, audioTrackResponseMapper,
                vodMetaDataResponseMapper, subscriberTypeMapper
        ));
    }
}
