/*
 * Exercises the giveaways repositories over Firestore collection gateways, reading the giveaways
 * collection and writing to the participants collection. The first test lists giveaways and looks
 * one up by id through the use case. The second test signs a user in on a local backend server and
 * hands that user to the participation repository through a fake. It then joins the same campaign
 * twice. The giveaways repository is shared by both tests, and the join test takes its campaign id
 * from that listing.
 */
package tv.oneplusone.giveaways

import backend.AccountSession
import backend.BackendServer
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.ixdezo.android_avocado.feature.menu.fake
import giveaways.mapper.GiveawayDocumentMapper
import giveaways.mapper.GiveawaysParticipationMapper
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
import tv.oneplusone.giveaways.data.local.GiveawayParticipationLocalDataSourceImpl
import tv.oneplusone.giveaways.data.remote.GiveawayParticipationRemoteDataSourceImpl
import tv.oneplusone.giveaways.data.remote.GiveawayRemoteDataSourceImpl
import tv.oneplusone.giveaways.data.repository.GiveawayParticipationRepositoryImpl
import tv.oneplusone.giveaways.data.repository.GiveawayRepositoryImpl
import tv.oneplusone.giveaways.domain.exception.AlreadyJoinedGiveawayException
import tv.oneplusone.giveaways.domain.usecase.GetGiveawayByIdUseCase
import tv.oneplusone.giveaways.domain.usecase.JoinGiveawayUseCase

/** The giveaways list, a giveaway's page and taking part, read from and written to the giveaways documents as the app's component joins the repository. */
@RunWith(RobolectricTestRunner::class)
class GiveawaysTest {
    /**
     * Dispatchers.Unconfined starts the repository's work in the caller's thread, so the
     * runBlocking tests get results without another dispatcher.
     */
    private val repository = GiveawayRepositoryImpl(
        GiveawayRemoteDataSourceImpl(FirestoreCollectionGateway(FirebaseFirestore.getInstance(), "giveaways", GiveawayDocumentMapper(Gson()))),
        GiveawayLocalDataSourceImpl(),
        Dispatchers.Unconfined,
    )

    @Test
    fun `the giveaways open for everyone are listed, and each opens by its id`() = runBlocking {
        // single() asserts that exactly one giveaway is listed; its title and its one rule step
        // come through the document mapper.
        val listed = repository.getGiveaways().single()
        assertEquals("giveaway-spring", listed.campaignId)
        assertTrue(listed.isActive)
        assertEquals("Spring giveaway", listed.title.eng)
        assertEquals("Press Take part.", listed.rules.steps.single().description.eng)

        val getById = GetGiveawayByIdUseCase(repository)
        // The use case returns a value equal to the listed entry for a known id, and null for an
        // unknown one.
        assertEquals(listed, getById("giveaway-spring"))
        assertNull(getById("giveaway-unknown"))
    }

    @Test
    fun `a signed-in viewer takes part in a giveaway once, and a second join is refused`() = runBlocking {
        // Started inside the test and stopped in finally, so a failing assertion still stops the
        // server.
        val server = BackendServer.start(0)
        try {
            val user = AccountSession(server).signIn()
            val participations = GiveawayParticipationRepositoryImpl(
                fake { m, _ -> if (m == "currentUser" || m == "getUser") user else null },
                GiveawayParticipationLocalDataSourceImpl(),
                GiveawayParticipationRemoteDataSourceImpl(FirestoreCollectionGateway(FirebaseFirestore.getInstance(), "participants", GiveawaysParticipationMapper(Gson()))),
                Dispatchers.Unconfined,
            )
            val join = JoinGiveawayUseCase(participations)
            val campaign = repository.getGiveaways().single().campaignId

            assertTrue(join(campaign).isSuccess)
            // The stored participation pairs the campaign id with the signed-in user's id as
            // subscriber.
            assertEquals(listOf(campaign to user.id), participations.getUserParticipations().map { it.campaignId to it.subscriberId })
            // A repeat join returns a failed result carrying
            // AlreadyJoinedGiveawayException.instance instead of throwing.
            assertEquals(AlreadyJoinedGiveawayException.instance, join(campaign).exceptionOrNull())
        } finally {
            server.stop()
        }
    }
}
