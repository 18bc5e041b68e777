/*
 * Tests ContentAreaRepositoryImpl removals against BackendServer. init signs in, puts three assets
 * on the server's watch list and stores a local WATCH_LIST group whose uuid is the type name and
 * whose realUuid is the server id. The tests then read the server's watch list after removing
 * items by the local uuid and after clearing the group by the server id.
 */
package com.ixdezo.android.data.feature.content

import androidx.room.Room
import backend.AccountSession
import backend.BackendServer
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.menu.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My Video: removing items from a personal group through the app's content-area repository over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyVideoRemoveTest {
    private val server = BackendServer.start(0)
    private val session = AccountSession(server)
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AssetsDb::class.java).allowMainThreadQueries().build()
    private val repository = ContentAreaRepositoryImpl(session.contentApi, fake { _, _ -> null }, db, 20)

    init {
        session.signIn()
        // Adds the assets through the raw WildfireApi, so the server already holds m-1 to m-3
        // before any repository call.
        for (id in listOf("m-1", "m-2", "m-3")) session.backend.api.addToWatchlist(JsonNodeFactory.instance.objectNode().put("assetId", id)).blockingGet()
        // The My Video area's watch list as the area load keeps it: under its type name, the server's id beside.
        db.getAssetSyncDao().insertContentGroups(listOf(ContentGroup(uuid = "WATCH_LIST", type = ContentGroup.Type.WATCH_LIST).apply { realUuid = "cg-watchlist" }))
    }

    /**
     * Reads the profile watch list of the only session straight from the server state. single()
     * fails if there are zero sessions or more than one.
     */
    private fun watchList() = server.state.sessions.values.single().profile.watchlist.toList()

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    @Test
    fun `the chosen items leave the watch list on the server`() {
        repository.removeAssetsFromCG("WATCH_LIST", listOf("m-1", "m-3")).blockingAwait()
        assertEquals(listOf("m-2"), watchList())
    }

    @Test
    fun `clearing the group by the server's id empties it`() {
        repository.clearContentGroup("cg-watchlist").blockingAwait()
        assertTrue(watchList().isEmpty())
    }
}
