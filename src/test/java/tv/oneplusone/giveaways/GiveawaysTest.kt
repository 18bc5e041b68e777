package tv.oneplusone.giveaways

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import giveaways.mapper.GiveawayDocumentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.oneplusone.firestore.core.gateway.FirestoreCollectionGateway
import tv.oneplusone.giveaways.data.local.GiveawayLocalDataSourceImpl
import tv.oneplusone.giveaways.data.remote.GiveawayRemoteDataSourceImpl
import tv.oneplusone.giveaways.data.repository.GiveawayRepositoryImpl
import tv.oneplusone.giveaways.domain.usecase.GetGiveawayByIdUseCase

/** The giveaways list and a giveaway's page, read from the giveaways documents as the app's component joins the repository. */
@RunWith(RobolectricTestRunner::class)
class GiveawaysTest {
    private val repository = GiveawayRepositoryImpl(
        GiveawayRemoteDataSourceImpl(FirestoreCollectionGateway(FirebaseFirestore.getInstance(), "giveaways", GiveawayDocumentMapper(Gson()))),
        GiveawayLocalDataSourceImpl(),
        Dispatchers.Unconfined,
    )

    @Test
    fun `the giveaways open for everyone are listed, and each opens by its id`() = runBlocking {
        val listed = repository.getGiveaways().single()
        assertEquals("giveaway-spring", listed.campaignId)
        assertTrue(listed.isActive)
        assertEquals("Spring giveaway", listed.title.eng)
        assertEquals("Press Take part.", listed.rules.steps.single().description.eng)

        val getById = GetGiveawayByIdUseCase(repository)
        assertEquals(listed, getById("giveaway-spring"))
        assertNull(getById("giveaway-unknown"))
    }
}
