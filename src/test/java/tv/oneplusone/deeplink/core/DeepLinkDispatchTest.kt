/*
 * Runs web and app-scheme links through the deep link pieces the app wires together. A web link
 * goes from the dispatcher to the web resolver, whose query parser tries the handlers in list
 * order, and then to the strategies, which build a navigation command; guards can stop a link
 * before that. App-scheme links are resolved by DefaultUriActionProvider with the content handlers
 * it is given, and the My Video handler also publishes a tab event. Each suspend call runs inside
 * runBlocking.
 */
package tv.oneplusone.deeplink.core

import app.deeplink.handler.AccountCreateHandler
import app.deeplink.handler.AccountInfoHandler
import app.deeplink.handler.ActorPageHandler
import app.deeplink.handler.CompositeHandler
import app.deeplink.handler.ConnectDeviceHandler
import app.deeplink.handler.ContentTypeHandler
import app.deeplink.handler.GiveawaysHandler
import app.deeplink.handler.MyVideoHandler
import app.deeplink.handler.PackageDetailsHandler
import app.deeplink.handler.PackageHandler
import app.deeplink.handler.PromoCodeHandler
import app.deeplink3.DeepLinkMapper
import app.deeplink4.KidsProfileGuard
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.deeplink.strategies.HomeDeeplinkStrategy
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.AccountCreateDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.ActorPageDeepLinkHandler
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.MyVideoTypeHandler
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler
import com.ixdezo.android_avocado.feature.myvideo.events.SelectTabEvent
import com.ixdezo.android_avocado.deeplink.strategies.MenuDeeplinkStrategy
import com.ixdezo.android_avocado.deeplink.strategies.SingleCommandDeeplinkStrategy
import deeplink2.DeepLinkSource
import deeplink2.Throttle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand
import app.deeplink5.DeepLinkResolver as WebLinkResolver
import app.notification.deeplink.DeepLinkResolver as QueryLinkParser

/** A link opened from the web goes through the app's resolver, parser and strategies to a navigation. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatchTest {

    // The handler list in the order the app module builds it.
    private val parser = QueryLinkParser(
        CompositeHandler(
            listOf(
                ConnectDeviceHandler(), ContentTypeHandler(), PackageHandler(), MyVideoHandler(),
                PackageDetailsHandler(), AccountCreateHandler(), AccountInfoHandler(), ActorPageHandler(),
                PromoCodeHandler(), GiveawaysHandler(),
            )
        )
    )

    /**
     * One resolver serves every test; the kids test builds a second dispatcher over the same
     * resolver and strategies.
     */
    private val providers = setOf(WebLinkResolver(parser))
    private val strategies = setOf(HomeDeeplinkStrategy(), MenuDeeplinkStrategy(), SingleCommandDeeplinkStrategy())
    /**
     * No guards here, so every resolved link reaches the strategies.
     */
    private val dispatcher = DeepLinkDispatcher(providers, guards = emptySet(), strategies = strategies)

    /**
     * Runs the suspending dispatch on the test thread and returns its navigation command.
     */
    private fun dispatch(uri: String) = runBlocking { dispatcher.dispatch(DeepLinkSource.FromUriString(uri)) }

    @Test
    fun aCrewPageLinkSelectsSearchAndOpensTheActor() {
        val actor = DeepLinkTarget.ActorPage(crewUuid = "42")
        // The crew segment's leading number becomes the crew id and the rest of the slug is
        // dropped; the host matches even in upper case.
        assertEquals(
            NavigationCommand.Chain(listOf(NavigationCommand.SelectMenu(MenuType.SEARCH), NavigationCommand.NavigateInfo(actor))),
            dispatch("https://TV.provider.example/crew/42-jane-doe"),
        )
    }

    @Test
    fun thePackagesPageOpensThePackageInfo() {
        // A packages page yields a chain of one step, with no menu selected first.
        assertEquals(
            NavigationCommand.Chain(listOf(NavigationCommand.NavigateInfo(DeepLinkTarget.PackageInfo()))),
            dispatch("https://tv.provider.example/account/packages"),
        )
    }

    @Test
    fun aLinkOfAnotherHostOrWithoutIdLeavesTheIntentAsItIs() {
        // A link the resolver does not take ends as an intent update with no data and its action
        // left enabled.
        val none = NavigationCommand.UpdateIntent(intentData = null, disableIntentAction = false)
        assertEquals(none, dispatch("https://elsewhere.example/crew/42"))
        // The segment without an id after it resolves to nothing, and no strategy is asked.
        assertEquals(NavigationCommand.SelectMenu(MenuType.HOME), dispatch("https://tv.provider.example/crew"))
    }

    @Test
    fun anAppSchemeLinkIsRoutedByItsTypeUnlessItsIdNamesAMenu() {
        // DeepLinkMapper splits the app-scheme link into its parts, and the handlers in the set
        // route each type.
        val fallback = DefaultUriActionProvider(DeepLinkMapper(), setOf(AccountCreateDeepLinkHandler(), ActorPageDeepLinkHandler()))
        fun resolve(link: String) = runBlocking { fallback.getRemoteMessageInfoDeepLink(DeepLinkMapper.APP_URI + link) }
        // The id comes from the contentid query parameter and becomes the crew id.
        assertEquals(DeepLinkTarget.ActorPage(crewUuid = "7"), resolve("actor_page?contentid=7"))
        // Without the id the actor's router has nothing to open.
        assertEquals(DeepLinkTarget.NoneTarget, resolve("actor_page"))
        assertEquals(DeepLinkTarget.AccountCreate(), resolve("account_create"))
        // A bare id that names a menu opens that menu as a content area.
        assertEquals(DeepLinkTarget.ContentInfo(contentType = null, menuType = MenuType.SEARCH), resolve("search"))
    }

    @Test
    fun aDownloadsLinkOpensTheMyVideoTabOnItsDownloads() {
        val myVideo = MyVideoExternalActionsHandler()
        val fallback = DefaultUriActionProvider(DeepLinkMapper(), setOf(MyVideoTypeHandler(myVideo)))
        val target = runBlocking { fallback.getRemoteMessageInfoDeepLink(DeepLinkMapper.APP_URI + "downloads") }
        // The target carries the downloads type under the My Video menu.
        assertEquals(DeepLinkTarget.ContentInfo(DeepLinkContentType.DOWNLOADS, menuType = MenuType.MyVideo), target)
        // The My Video screen replays the tab it was asked for: the downloads, second.
        assertEquals(SelectTabEvent(1), myVideo.getFlowable().blockingFirst())
    }

    @Test
    fun aKidsProfileCannotOpenTheMatchCentre() {
        fun session(type: UserType) = object : UserSessionState {
            override fun getUser() = User(sessionId = "s", id = "1", userType = type)
            override fun isSubscriber() = false
            override fun isProfileSessionSaved() = true
        }
        val kids = DeepLinkDispatcher(providers, setOf(KidsProfileGuard(session(UserType.KIDS))), strategies)
        val none = NavigationCommand.UpdateIntent(intentData = null, disableIntentAction = false)
        // The kids guard stops the match centre link, so the dispatcher returns the same empty
        // intent update as for a foreign link.
        assertEquals(none, runBlocking { kids.dispatch(DeepLinkSource.FromUriString("https://tv.provider.example/schedule/Match_Center")) })
        // An adult passes the guard on to the content's strategy.
        val adult = KidsProfileGuard(session(UserType.ADULT))
        // Continue lets the link go on to its content's strategy.
        assertEquals(Throttle.Continue.INSTANCE, runBlocking { adult.handle(DeepLinkContentType.MATCH_CENTER) })
    }
}
