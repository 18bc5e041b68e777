/*
 * Declares the asset table's operations for an implementing class. The id-returning insert comes
 * in two forms, a blocking one and one shaped as a Kotlin suspend function.
 */
package app.asset.dao;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetMetaData;
import com.ixdezo.android.domain.model.asset.UpdateLastLocation;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The asset table as AssetDaoImpl reads and writes it.
 */
public interface AssetDao {

    void insertObject(Object obj);

    List<Long> insertAndReturnIds(List<Asset> object);

    int updateAssets(List<Asset> object);

    void updateLastLocation(UpdateLastLocation vodLastPosition);

    int setFavorite(String uuid, boolean isFavorite);

    int incrementLikes(String uuid);

    int incrementDislikes(String uuid);

    int decrementLikes(String uuid);

    int decrementDislikes(String uuid);

    int setNotRecommended(String uuid, boolean isNotRecommended);

    int deleteAll();

    int updateProgress(String uuid);

    /**
     * Has the Java shape of a Kotlin suspend function: the List<Long> result arrives through the
     * Continuation, and the Object return is either that list or the coroutine suspension marker.
     */
    Object insertAndReturnIdsSuspend(List<Asset> assets, Continuation<? super List<Long>> continuation);

    AssetMetaData getAssetMetaData(String uuid);

    List<Asset> findAssetsByUuid(String uuid);
}
