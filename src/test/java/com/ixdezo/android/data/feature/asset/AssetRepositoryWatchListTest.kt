/*
 * Runs AssetRepositoryImpl over an in-memory AssetsDb and a reflective AssetApi that records each
 * method name and answers true, or an IOException while serverUp is false. The assertions expect
 * getAssetRelated to send requestAddToWatchList and getAssetDetails to send
 * requestRemoveFromWatchList. The local link to the WATCH_LIST group is written or dropped
 * whatever the server answers, and it is keyed by the group's uuid rather than its realUuid.
 */
package com.ixdezo.android.data.feature.asset

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.network.AssetApi
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch list of the detail screen: the local WATCH_LIST group follows the list requests as the repository sends them. */
@RunWith(RobolectricTestRunner::class)
class AssetRepositoryWatchListTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AssetsDb::class.java)
        .allowMainThreadQueries().build()
    private val sent = mutableListOf<String>()
    private var serverUp = true

    // the server side of AssetApi: records each request and answers true, or fails when down
    private val api = proxy<AssetApi> { name ->
        sent += name
        if (serverUp) Single.just(true) else Single.error<Boolean>(IOException("offline"))
    }
    private val repository = AssetRepositoryImpl(db, api, proxy<LiveInMemoryStorage> { null }, CompositeDisposable())

    /**
     * Creates a JDK dynamic proxy of interface T. Every method call passes only its method name to
     * answer and returns the result, ignoring the arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @After
    fun close() = db.close()

    /**
     * Deletes the link of assetId to group "wl" and returns the number of rows removed, so it
     * checks and clears at once. A result of 1 means the entry was there, and a second call then
     * gives 0.
     */
    private fun watchListed(assetId: String) = db.getAssetSyncDao().deleteAssetLink("wl", assetId)

    @Test
    fun addingSendsTheRequestAndKeepsTheEntryEvenWhenItFails() {
        db.getAssetSyncDao().insertContentGroups(listOf(ContentGroup(uuid = "wl", type = ContentGroup.Type.WATCH_LIST)))

        assertEquals(true, repository.getAssetRelated("a1").blockingGet())
        assertEquals(listOf("requestAddToWatchList"), sent)
        assertEquals(1, watchListed("a1"))

        serverUp = false
        // With the server down the call errors with IOException, yet the link is still written.
        repository.getAssetRelated("a2").test().assertError(IOException::class.java)
        assertEquals(1, watchListed("a2"))
    }

    @Test
    fun removingDropsTheEntryAndDoesNotRestoreItOnFailure() {
        db.getAssetSyncDao().insertContentGroups(listOf(ContentGroup(uuid = "wl", type = ContentGroup.Type.WATCH_LIST)))
        repository.getAssetRelated("a1").blockingGet()

        serverUp = false
        repository.getAssetDetails("a1").test().assertError(IOException::class.java)
        assertEquals("requestRemoveFromWatchList", sent.last())
        assertEquals(0, watchListed("a1"))
    }

    @Test
    fun aGroupStoredAsTheServerSendsItLosesTheEntryThatWasAdded() {
        // as ContentRepository stores a user's group: the server's uuid in realUuid, its own in uuid
        db.getAssetSyncDao().insertContentGroups(listOf(ContentGroup(uuid = "wl", type = ContentGroup.Type.WATCH_LIST, realUuid = "server-wl")))
        repository.getAssetRelated("a1").blockingGet()
        repository.getAssetDetails("a1").blockingGet()

        // Zero under realUuid shows the link was never keyed by the server's id, and zero under
        // uuid shows the remove cleared it.
        assertEquals(0, db.getAssetSyncDao().deleteAssetLink("server-wl", "a1"))
        assertEquals(0, watchListed("a1"))
    }
}
