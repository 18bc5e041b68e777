/*
 * Checks two DAOs of an in-memory AssetsDb. A Vod saved through the play DAO reads back with its
 * fields, and an unknown id gives null. Group links are unique per group and asset pair, and
 * deletes report their count per group.
 */
package com.ixdezo.android.data.storage.db.asset

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.asset.vod.Vod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetsDbTest {
    // built the way the app's modules build it
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AssetsDb::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun vodIsSavedAndFoundById() {
        val dao = db.getAssetPlayDao()
        dao.saveVod(Vod("v1", "Film", Asset.AssetType.MOVIE, durationSec = 5400, lastLocationSec = 60))

        val found = dao.findVodById("v1")
        assertEquals("Film", found.name)
        assertEquals(5400, found.durationSec)
        assertEquals(60, found.lastLocationSec)
        assertNull(dao.findVodById("missing"))
    }

    @Test
    fun groupLinksAreUniqueAndRemovedPerGroup() {
        val dao = db.getAssetSyncDao()
        // Only the group and asset pair is shown to collide: a1 may sit in two groups, and a
        // different third value does not make a duplicate legal.
        dao.insertAssetGroupLinkAbort(AssetsContentGroups("group", "a1", 1L))
        dao.insertAssetGroupLinkAbort(AssetsContentGroups("group", "a2", 2L))
        dao.insertAssetGroupLinkAbort(AssetsContentGroups("other", "a1", 3L))

        // The Abort insert throws SQLiteConstraintException on a duplicate instead of replacing
        // the row, so "group" still holds two links below.
        val duplicate = runCatching { dao.insertAssetGroupLinkAbort(AssetsContentGroups("group", "a1", 4L)) }
        assertEquals(SQLiteConstraintException::class.java, duplicate.exceptionOrNull()?.javaClass)
        assertEquals(2, dao.deleteAssetLinksByGroup("group"))
        // Deleting again returns 0, so the count is the rows removed by this call, not the rows
        // ever linked.
        assertEquals(0, dao.deleteAssetLinksByGroup("group"))
        assertEquals(1, dao.deleteAssetLinksByGroup("other"))
    }
}
