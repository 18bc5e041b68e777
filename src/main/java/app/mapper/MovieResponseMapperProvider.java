/*
 * Assembles a MovieResponseMapper from eleven injected mappers: subscriber type, minimal price,
 * payment label, crew member, rating, parental rating, trailer, image pool, provider, audio track
 * and VOD metadata. MapperFactory does the construction, and Dagger's check turns a null result
 * into a NullPointerException. It shares six of its inputs with EpisodeResponseMapperProvider: the
 * price, payment-label, image-pool, audio-track, VOD-metadata and subscriber-type mappers.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;
import com.lordeLio.dto.assets.mapper.CrewMemberMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.assets.mapper.MovieResponseMapper;
import com.lordeLio.dto.assets.mapper.ParentalRatingResponseMapper;
import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.ProviderMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;
import com.lordeLio.dto.assets.mapper.SubscriberTypeMapper;
import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;
import com.lordeLio.dto.assets.mapper.VodMetaDataResponseMapper;
import dagger.internal.Factory;

public abstract class MovieResponseMapperProvider implements Factory {
    /**
     * The parameters after the factory go to createMovieResponseMapper in exactly their declared
     * order, starting with the subscriber-type mapper. All eleven types differ, so a mismatched
     * order fails to compile rather than wiring one mapper into another's slot. A new dependency
     * must be added both here and at the matching position in the factory call.
     */
    public static MovieResponseMapper provideMovieResponseMapper(
            MapperFactory mapperFactory, SubscriberTypeMapper subscriberTypeMapper,
            MinimalPriceResponseMapper minimalPriceResponseMapper, PaymentLabelResponseMapper paymentLabelResponseMapper,
            CrewMemberMapper crewMemberMapper, RatingResponseMapper ratingResponseMapper,
            ParentalRatingResponseMapper parentalRatingResponseMapper,
            TrailerResponseMapper trailerResponseMapper, ImagePoolMapper imagePoolMapper,
            ProviderMapper providerMapper, AudioTrackResponseMapper audioTrackResponseMapper,
            VodMetaDataResponseMapper vodMetaDataResponseMapper) {
        return checkNotNullFromProvides(mapperFactory.createMovieResponseMapper(
                subscriberTypeMapper,
                minimalPriceResponseMapper,
                paymentLabelResponseMapper,
                crewMemberMapper,
                ratingResponseMapper,
                parentalRatingResponseMapper,
                trailerResponseMapper,
                imagePoolMapper,
                providerMapper,
                audioTrackResponseMapper,
                vodMetaDataResponseMapper
        ));
    }
}
