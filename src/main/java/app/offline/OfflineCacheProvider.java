package app.offline;

import androidx.media3.datasource.cache.Cache;

import com.ixdezo.android.domain.model.play.offline.Storage;

/**
 * A contract for providing a {@link Cache} instance.
 */
public interface OfflineCacheProvider {

    /**
     * Returns the {@link Cache} for the given storage.
     *
     * @param type Storage type.
     *
     * @return {@link Cache} instance.
     */
    Cache createCache(Storage type);
}
