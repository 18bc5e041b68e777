/*
 * Declares episode-table access: blocking calls on raw List types, plus one RxJava Flowable that
 * streams the episodes of a parent uuid.
 */
package app.asset.dao;

import com.ixdezo.android.domain.model.asset.UpdateLastLocation;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The episode table as RoomEpisodeDao reads and writes it.
 */
public interface EpisodeDao {

    List insertEpisodes(List list);

    void updateLastLocation(UpdateLastLocation updateLastLocation);

    List getEpisodesByUuid(String uuid);

    Flowable observeEpisodesByParentUuid(String parentUuid);

    List getEpisodesByParentUuid(String parentUuid);

    int updateEpisodes(List list);
}
