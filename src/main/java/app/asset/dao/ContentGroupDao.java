/*
 * Declares reads and writes for content groups and the rows that link a group, by groupKey, to its
 * assets. These operations use several async styles: blocking returns, Continuation-taking suspend
 * shapes, RxJava Singles, a coroutines Flow, and paged listings as both a Paging 3 PagingSource
 * and an older DataSource.Factory. Most parameters and results are raw types, so element types are
 * not checked at this interface.
 */
package app.asset.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.ixdezo.android.domain.model.asset.AssetsContentGroups;
import com.ixdezo.android.domain.model.content.ContentGroup;

import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Content groups and the links between groups and their assets, as ContentGroupDao2 keeps them.
 */
public interface ContentGroupDao {

    long insertAssetGroupLinkAbort(AssetsContentGroups assetGroupLink);

    List insertAssetGroupLinks(List assetGroupLinks);

    Object insertAssetGroupLinksSuspend(List assetGroupLinks, Continuation continuation);

    int updateAssetGroupLink(AssetsContentGroups assetGroupLink);

    int deleteAssetLink(String groupKey, String assetId);

    /**
     * Removes several links of one group in a single call. Unlike deleteAssetLink, it returns
     * nothing.
     */
    void deleteAssetLinks(String groupKey, List assetIds);

    int deleteAssetLinksByGroup(String groupKey);

    int deleteAssetLinksByType(String contentType);

    int deleteAllAssetLinks();

    int deleteAllContentGroups();

    ContentGroup getContentGroupByType(String type);

    /**
     * Returns an RxJava Single, which delivers one value or an error. In contrast,
     * observeContentDescription returns a Flow that can emit repeatedly.
     */
    Single observeContentGroupById(String uuid);

    Single observeContentGroupByRealUuid(String realUuid);

    Flow observeContentDescription(String uuid);

    void updateContentDescription(String uuid, String description);

    /**
     * Suspend shape: the count arrives through the Continuation, and the Object return may be the
     * suspension marker.
     */
    Object countAssetsInGroup(String groupKey, Continuation continuation);

    Object getLatestAddingTime(String groupKey, Continuation continuation);

    /**
     * Blocking and returns a primitive long, unlike getLatestAddingTime, which has the suspend
     * shape.
     */
    long getOldestAddingTime(String groupKey);

    /**
     * Each group listing comes in a PagingSource form and a DataSource.Factory form over the same
     * groupKey, so a change to one query concerns its twin as well.
     */
    PagingSource assetsByGroupPaging(String groupKey);

    PagingSource unprotectedAssetsByGroupPaging(String groupKey);

    DataSource.Factory unprotectedAssetsByGroup(String groupKey);

    DataSource.Factory assetsByGroup(String groupKey);

    DataSource.Factory favoriteAssetsByGroup(String groupKey);

    PagingSource liveChannelsByGroupPaging(String groupKey);

    DataSource.Factory liveChannelsByGroup(String groupKey);

    PagingSource orderedLiveChannelsPaging(String groupKey);

    DataSource.Factory orderedLiveChannelsByGroup(String groupKey);

    PagingSource eventsByGroupPaging(String groupKey);

    DataSource.Factory eventsByGroup(String groupKey);

    List insertContentGroups(List contentGroups);
}
