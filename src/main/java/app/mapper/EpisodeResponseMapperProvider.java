package app.mapper;

import static di.NullChecks.checkNotNull;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;
import di.DiModule;

public abstract class EpisodeResponseMapperProvider implements DiModule {
    /**
     * Builds the episode mapper from six other mappers, all of which must already be provided.
     * Movie mapper shares five of these inputs and the live-channel mapper shares two, so a change
     * to any of them reaches all three.
     */
    public static EpisodeResponseMapper provideEpisodeResponseMapper(
            MapperFactory mapperFactory, MinimalPriceResponseMapper minimalPriceResponseMapper,
            PaymentLabelResponseMapper paymentLabelResponseMapper, ImagePoolMapper imagePoolMapper,
            AudioTrackResponseMapper audioTrackResponseMapper, VodMetaDataResponseMapper vodMetaDataResponseMapper,
            SubscriberTypeMapper subscriberTypeMapper) {
        // The order matches createEpisodeResponseMapper's parameters; every type here is
        // different, so a misordered argument fails to compile.
        return checkNotNull(mapperFactory.createEpisodeResponseMapper(
                minimalPriceResponseMapper, paymentLabelResponseMapper, imagePoolMapper, audioTrackResponseMapper,
                vodMetaDataResponseMapper, subscriberTypeMapper
        ));
    }
}
