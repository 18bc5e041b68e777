package app.asset.dao;

import java.util.List;

/**
 * Inserts and updates of one kind of asset row.
 */
public interface BaseAssetDao<T> {

    void insertChannel(T channel);

    List<? extends Long> insertChannels(List<? extends T> moviesList);

    int updateChannels(List<? extends T> moviesList);
}
