/*
 * Builds the AssetResponseMapper by handing five per-kind mappers (movie, series, episode, live
 * channel, sport event) to MapperFactory.createAssetResponseMapper, then passes the result through
 * Dagger's null check.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper;
import com.lordeLio.dto.assets.mapper.LiveChannelResponseMapper;
import com.lordeLio.dto.assets.mapper.MovieResponseMapper;
import com.lordeLio.dto.assets.mapper.SeriesResponseMapper;
import com.lordeLio.dto.assets.mapper.SportEventResponseMapper;

public abstract class AssetResponseMapperResolver implements Factory {
    public static AssetResponseMapper resolve(MapperFactory mapperFactory, MovieResponseMapper movieResponseMapper, SeriesResponseMapper seriesResponseMapper, EpisodeResponseMapper episodeResponseMapper, LiveChannelResponseMapper liveChannelResponseMapper, SportEventResponseMapper sportEventResponseMapper) {
        // Arguments go to the factory in the order they arrive, and a null result makes
        // checkNotNullFromProvides throw NullPointerException instead of handing null on.
        return (AssetResponseMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createAssetResponseMapper(movieResponseMapper, seriesResponseMapper, episodeResponseMapper, liveChannelResponseMapper, sportEventResponseMapper));
    }
}
