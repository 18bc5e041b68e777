/*
 * Room access to content groups in the pages table and to their asset links in
 * assets_content_groups. Writes go either through REPLACE inserts or through an upsert, and single
 * links are added, updated or removed by group and asset id. Reads mostly join pages to their
 * links, keeping only links whose contentType equals the page's own, and hand back
 * ContentGroupWithAssets as a one-shot Single, a Flowable that re-emits when the tables change, or
 * a paging DataSource.Factory. Count and timestamp queries run synchronously and must stay off the
 * main thread, as Room requires.
 */
package com.ixdezo.android.data.storage.db.asset

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.content.ContentGroup
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ContentGroupDao {

    /**
     * REPLACE deletes a conflicting row and inserts a new one, whereas upsertContentGroups updates
     * the existing row in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContentGroups(contentGroups: List<ContentGroup>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAssetsContentGroup(entity: AssetsContentGroups): Long

    @Update
    fun updateAssetsContentGroup(entity: AssetsContentGroups): Int

    /**
     * Returns the number of deleted links, 0 when the asset was not in that group.
     */
    @Query("DELETE FROM assets_content_groups WHERE pageId = :contentGroupId AND assetId = :assetId")
    fun deleteAssetFromGroup(contentGroupId: String, assetId: String): Int

    @Upsert
    fun upsertContentGroups(contentGroups: List<ContentGroup>): List<Long>

    /**
     * Every condition, including the page id, sits in ON, so only links whose contentType matches
     * the page's are joined; the Single fails when the join yields no row.
     */
    @Query(
        "SELECT * FROM pages INNER JOIN assets_content_groups ON " +
                "pages.id = assets_content_groups.pageId AND " +
                "assets_content_groups.contentType = pages.contentType AND " +
                "pages.id = :contentGroupId"
    )
    fun loadContentGroup(contentGroupId: String): Single<ContentGroupWithAssets>

    /**
     * Same join as loadContentGroup, but the Flowable re-runs whenever the pages or link tables
     * change.
     */
    @Query(
        "SELECT * FROM pages INNER JOIN assets_content_groups ON " +
                "pages.id = assets_content_groups.pageId AND " +
                "assets_content_groups.contentType = pages.contentType AND " +
                "pages.id = :contentGroupId"
    )
    fun observeContentGroup(contentGroupId: String): Flowable<ContentGroupWithAssets>

    /**
     * Rows with a position come first in ascending order and null positions last, so positions 3,
     * null and 1 come out as 1, 3, null.
     */
    @Query(
        "SELECT * FROM pages INNER JOIN assets_content_groups ON " +
                "pages.id = assets_content_groups.pageId AND " +
                "assets_content_groups.contentType = pages.contentType " +
                "WHERE pages.id = :contentGroupId ORDER BY position IS NULL, position"
    )
    fun pagedGroupContents(contentGroupId: String): DataSource.Factory<Int, ContentGroupWithAssets>

    /**
     * Keeps only links whose objectType is episode or series; with no ORDER BY, paging follows
     * SQLite's row order.
     */
    @Query(
        "SELECT * FROM pages INNER JOIN assets_content_groups ON " +
                "pages.id = assets_content_groups.pageId AND " +
                "assets_content_groups.contentType = pages.contentType " +
                "WHERE pages.id = :contentGroupId AND " +
                "(assets_content_groups.objectType = 'episode' OR assets_content_groups.objectType = 'series')"
    )
    fun pagedGroupEntries(contentGroupId: String): DataSource.Factory<Int, ContentGroupWithAssets>

    /**
     * Joins on page id alone without matching contentType, so it can count links the other joins
     * drop.
     */
    @Query("SELECT COUNT(*) FROM pages INNER JOIN assets_content_groups ON pages.id = assets_content_groups.pageId AND pages.id = :contentGroupId")
    fun getContentGroupCount(contentGroupId: String): Single<Int>

    /**
     * Counts links straight from the link table, so the result does not depend on a pages row
     * existing.
     */
    @Query("SELECT COUNT(*) FROM assets_content_groups WHERE pageId = :contentGroupId")
    fun countGroupAssets(contentGroupId: String): Int

    /**
     * If several pages share the type, Room returns the first row; returns null when none matches.
     */
    @Query("SELECT * FROM pages WHERE contentType = :contentGroupType")
    fun getContentGroupByType(contentGroupType: String): ContentGroup?

    @Query("SELECT * FROM assets_content_groups WHERE pageId = :contentGroupId")
    fun observeGroupAssets(contentGroupId: String): Flowable<List<AssetsContentGroups>>

    // Drops the group's asset links that are not in listAssetIds.
    @Transaction
    @Query("DELETE FROM assets_content_groups WHERE pageId = :contentGroupId AND assetId NOT IN (:listAssetIds)")
    fun replaceGroupAssets(contentGroupId: String, listAssetIds: List<String>)

    /**
     * IN with a single value acts as equality, so this joins like the other group queries, with no
     * ordering.
     */
    @Transaction
    @Query(
        "SELECT * FROM pages INNER JOIN assets_content_groups " +
                "ON pages.id = assets_content_groups.pageId AND assets_content_groups.contentType " +
                "IN (pages.contentType) AND pages.id = :contentGroupId"
    )
    fun pagedGroupItems(contentGroupId: String): DataSource.Factory<Int, ContentGroupWithAssets>

    /**
     * With no matching page, Room's generated code reads 0 for the non-null Long.
     */
    @Query("SELECT timestamp FROM pages WHERE id = :contentGroupId")
    fun getGroupTimestamp(contentGroupId: String): Long

    /**
     * Pages over the group's raw link rows with no join to pages and no ORDER BY.
     */
    @Query("SELECT * FROM assets_content_groups WHERE pageId = :contentGroupId")
    fun pagedAssetsForGroup(contentGroupId: String): DataSource.Factory<Int, AssetsContentGroups>

    /**
     * Runs the same query as pagedAssetsForGroup.
     */
    @Query("SELECT * FROM assets_content_groups WHERE pageId = :contentGroupId")
    fun pagedAssetsByGroup(contentGroupId: String): DataSource.Factory<Int, AssetsContentGroups>

    /**
     * Total link rows across all groups.
     */
    @Query("SELECT COUNT(*) FROM assets_content_groups")
    fun countGroupLinks(): Int

    @Query("SELECT COUNT(*) FROM pages")
    fun countContentGroups(): Int
}
