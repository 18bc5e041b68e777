package com.ixdezo.android_avocado

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.installations.FirebaseInstallations
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.wildfire.serverinfo.ServerInfo
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.menu.dev.DevFragment
import com.ixdezo.android_avocado.feature.menu.page.PageFragment
import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment
import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageFragment
import com.ixdezo.android_avocado.feature.menu.settings.language.dialog.ConfirmSelectLanguageDialog
import com.ixdezo.android_avocado.feature.menu.support.SupportFragment
import com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackFragment
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.oneplusone.deeplink.api.models.MenuType

/** The profile menu's settings, support and static pages, and the developer menu behind the Terms page, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class MenuFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    /** The profile tab's menu item [id], once it shows. */
    private fun MainActivity.menuItem(id: Int): View {
        val menu = selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView()
        idle { menu.findViewById<View>(id).isShown }
        return menu.findViewById(id)
    }

    /** The language rows of the settings' language screen, as the user opens it from the profile menu. */
    private fun MainActivity.languageRows(): () -> List<CompoundButton> {
        val settings = tapTo<SettingsFragment>(menuItem(R.id.settingsButtonView))
        val screen = tapTo<SelectLanguageFragment>(settings.requireView().findViewById(R.id.languageButtonView)).requireView()
        return { screen.layOutAsPhone(); screen.tree().filterIsInstance<CompoundButton>().filter { it.isShown }.toList() }
    }

    @Test
    fun aChosenLanguageIsSentAndTheRestartedAppHasItChecked() {
        val main = startMain(app)
        // Sending the locale needs a session: the viewer signs in with the app's own sign-in (the stand-in's account).
        main.signIn()

        val rows = main.languageRows()
        idle { rows().any { it.text == "English" } }
        // The app starts in Ukrainian; the user picks English and confirms the restart.
        assertEquals(listOf("Українська"), rows().filter { it.isChecked }.map { it.text.toString() })
        val confirm = main.tapTo<ConfirmSelectLanguageDialog>(rows().first { it.text == "English" })
        confirm.requireView().findViewById<View>(R.id.restartAppButton).performClick()

        var restart: Intent? = null
        idle { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name }?.also { restart = it } != null }
        assertTrue("the app did not restart", restart != null)
        assertEquals("en_US", app.server.state.accountByLogin("100200300")?.locale)

        val again = startMain(app, restart).languageRows()
        idle { again().any { it.isChecked } }
        assertEquals(listOf("English"), again().filter { it.isChecked }.map { it.text.toString() })
    }

    @Test
    fun supportShowsItsContactsAndOpensTheFeedbackForm() {
        val main = startMain(app)
        val support = main.tapTo<SupportFragment>(main.menuItem(R.id.supportButtonView)).requireView()
        val contacts = listOf(R.string.support_phones, R.string.helpdesk_mail_s, R.string.helpdesk_support).map(app::getString)
        idle { support.composedTexts().containsAll(contacts) }
        assertTrue(support.composedTexts().toString(), support.composedTexts().containsAll(contacts))
        // Its "leave feedback" item (helpDestination) opens the feedback form.
        val feedback = app.getString(R.string.leave_feedback)
        support.composeNodes().first { feedback in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle { main.supportFragmentManager.all().any { it is FeedbackFragment && it.view != null } }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), main.supportFragmentManager.all().any { it is FeedbackFragment && it.view != null })
    }

    @Test
    fun aboutUsShowsTheServersPage() {
        val main = startMain(app)
        val page = main.tapTo<PageFragment>(main.menuItem(R.id.aboutUsButtonView)).requireView()
        // The stand-in's registry page ABOUT_US in the app's starting language (uk_UA).
        val text = { page.texts().joinToString("\n") }
        idle { "Фільми, серіали і ТБ." in text() }
        assertTrue(text(), "Про застосунок" in text() && "Фільми, серіали і ТБ." in text())
    }

    /** Types [code] in the dialog a long press on the Terms page's title opens, and confirms it. */
    private fun View.enterDevCode(code: String) {
        findViewById<View>(R.id.pageToolbarView).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.searchInput)!!.setText(code)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theDevMenuOpensFromTheTermsPageWithItsCodeAndSavesTheTestPurchase() {
        val main = startMain(app)
        val terms = main.tapTo<PageFragment>(main.menuItem(R.id.tosButtonView)).requireView()
        val devShown = { main.supportFragmentManager.all().any { it is DevFragment && it.view != null } }
        terms.enterDevCode("0000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("a wrong code opened the dev menu", !devShown())

        // The code PageViewModel.checkPin compares.
        terms.enterDevCode("DEV_PIN_PLACEHOLDER")
        idle { devShown() }
        val dev = main.supportFragmentManager.all().first { it is DevFragment && it.view != null }.requireView()
        var token: String? = null
        FirebaseInstallations.getInstance().getToken(false).addOnSuccessListener { token = it.token }
        val text = { id: Int -> dev.findViewById<TextView>(id).text.toString() }
        idle { token != null && text(R.id.devFbTokenValue) == token && text(R.id.devServerUrl).isNotEmpty() }
        assertEquals(token, text(R.id.devFbTokenValue))
        // The app reads its configuration as NetworkModule.provideAvocadoConfig does.
        val read = { AvocadoConfigurationManager(app, ServerParamsImpl(ResourcesProvider(app))).initWithDefaultEnv(ServerEnv.PROD) }
        assertEquals(read().getCurrentConfig().serverEnv.url, text(R.id.devServerUrl))
        // What the viewer reads and taps lies on the menu's scrolling page, none of it cut off below the page's end.
        dev.layOutAsPhone()
        val onPage = { id: Int -> dev.findViewById<View>(id).let { it.bottom <= (it.parent as View).height } }
        assertTrue(listOf(R.id.devFbTokenValue, R.id.devServerUrl, R.id.devSpinner, R.id.devPromoTestPurchase, R.id.devSaveButton).all(onPage))

        // The viewer picks the DEV servers (a pick starts the edits again from that environment's stored config), turns the
        // test purchase on, types two test channels and saves.
        dev.findViewById<Spinner>(R.id.devSpinner).setSelection(0)
        dev.layOutAsPhone()
        idle { text(R.id.devServerUrl) == ServerEnv.DEV.url }
        dev.findViewById<View>(R.id.devPromoTestPurchase).performClick()
        dev.findViewById<EditText>(R.id.devPromoTestChannelNumber).setText("101,102")
        dev.findViewById<View>(R.id.devSaveButton).performClick()
        idle { read().getCurrentConfig().testPurchaseConfig.isEnabled() }
        val saved = read()
        assertTrue(saved.getCurrentConfig().testPurchaseConfig.isEnabled())
        assertEquals(listOf("101", "102"), saved.getCurrentConfig().testPurchaseConfig.getChannelNumberList().map { it.name })
        // The environment only as stored (the next start's), which no call of this run uses.
        assertEquals(ServerEnv.DEV, saved.getCurrentConfig().serverEnv)
        assertEquals(ServerInfo.Environment.DEV, saved.getServerInfoManager().getServerInfo().environment)
    }

    @Test
    fun reselectingTheProfileTabReturnsToItsMenu() {
        val main = startMain(app)
        main.tapTo<SettingsFragment>(main.menuItem(R.id.settingsButtonView))
        // The user taps the profile tab again: the tab goes back to its menu.
        main.selectTab<MenuAreaFragment>(MenuType.PROFILE)
        assertTrue(main.supportFragmentManager.all().none { it is SettingsFragment && it.view != null })
    }
}
