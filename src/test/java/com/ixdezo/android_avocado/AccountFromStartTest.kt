package com.ixdezo.android_avocado

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceFragment
import com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeFragment
import com.ixdezo.android_avocado.feature.home.HomeFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateAdultProfileFragment
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateKidsProfileFragment
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateMainPasswordFragment
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileFragment
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.feature.menu.profile.ProfileFragment
import com.ixdezo.android_avocado.feature.menu.profile.ProfileManagementFragment
import com.ixdezo.android_avocado.feature.menu.profile.child.EditAdultProfileFragment
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeFragment
import com.ixdezo.android_avocado.feature.promocode.PromoEnterFragment
import com.ixdezo.android_avocado.feature.promocode.PromoSuccessFragment
import com.ixdezo.android_avocado.feature.promocode.error.PromoErrorGeneralFragment
import com.ixdezo.android_avocado.widget.AvocadoEditText
import java.security.Security
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import tv.oneplusone.deeplink.api.models.MenuType

/** The signed-in user's account items of the profile tab, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class AccountFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    /** Starts the app, signs the stand-in's account in with the app's own sign-in, and opens the profile tab. */
    private fun signedInMenu(): Pair<MainActivity, View> {
        val main = startMain(app)
        main.signIn()
        val menu = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView()
        idle { menu.findViewById<View>(R.id.logOutButtonView).isShown }
        return main to menu
    }

    /** Opens the admin's PIN screen from the profile tab's personal information. */
    private fun openEditPinCode(main: MainActivity, menu: View): View {
        menu.findViewById<View>(R.id.profileButtonView).performClick()
        main.awaitShown("ProfileFragment") { main.shown<ProfileFragment>() != null }
        val profile = main.shown<ProfileFragment>()!!.requireView()
        main.awaitShown("the admin's PIN button") { profile.findViewById<View>(R.id.editPinCodeButtonView).isShown }
        profile.findViewById<View>(R.id.editPinCodeButtonView).performClick()
        main.awaitShown("EditPinCodeFragment") { main.shown<EditPinCodeFragment>() != null }
        return main.shown<EditPinCodeFragment>()!!.requireView()
    }

    private inline fun <reified F : Fragment> MainActivity.shown(): F? =
        supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.view != null }

    private fun MainActivity.awaitShown(name: String, until: () -> Boolean) {
        idle(until)
        assertTrue("$name not shown: ${supportFragmentManager.all().map { it.javaClass.simpleName }}", until())
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")

    /** Opens the promo-code screen from the signed-in profile tab and sends [code]. */
    private fun enterPromoCode(code: String): MainActivity {
        val (main, menu) = signedInMenu()
        idle { menu.findViewById<View>(R.id.profilePromoCodeButtonView).isShown }
        menu.findViewById<View>(R.id.profilePromoCodeButtonView).performClick()
        main.awaitShown("PromoEnterFragment") { main.shown<PromoEnterFragment>() != null }
        val enter = main.shown<PromoEnterFragment>()!!.requireView()
        enter.findViewById<EditText>(R.id.promoEnterEditText).setText(code)
        enter.findViewById<View>(R.id.promoEnterSendButton).performClick()
        return main
    }

    @Test
    fun aPromoCodeEnteredFromTheProfileTabShowsItsSuccess() {
        // The stand-in's promo code (catalogue.json promoCodes), for its product Basic.
        val main = enterPromoCode("welcome7")
        main.awaitShown("PromoSuccessFragment") { main.shown<PromoSuccessFragment>() != null }
        val texts = main.shown<PromoSuccessFragment>()!!.requireView().texts()
        val success = app.getString(R.string.promo_code_success_description, "Basic", "")
        assertTrue(texts.toString(), texts.any { it.startsWith(success.trim()) && it.matches(Regex(".*\\d{2}\\.\\d{2}\\.\\d{4}")) })
    }

    @Test
    fun anExpiredPromoCodeShowsTheErrorSheet() {
        // The stand-in's code SPORT30 has expired.
        val main = enterPromoCode("sport30")
        main.awaitShown("PromoErrorGeneralFragment") { main.shown<PromoErrorGeneralFragment>() != null }
        val texts = main.shown<PromoErrorGeneralFragment>()!!.requireView().texts()
        assertTrue(texts.toString(), app.getString(R.string.promo_expired) in texts)
    }

    /** A signed-out viewer opens a web link to the manifest's host; the app asks to sign in, and the viewer does. */
    private fun signInFromLink(link: String): MainActivity {
        // The sign-in screen keeps its encrypted preferences' key in the key store.
        Security.removeProvider(AuthFromStartTest.InMemoryKeyStore.NAME)
        Security.addProvider(AuthFromStartTest.InMemoryKeyStore())
        // Frames wait for their vsync: a never-ending animation on the sign-in path otherwise runs frame after frame inside one idle step.
        ShadowChoreographer.setPaused(true)
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        main.awaitShown("AuthFragment") { main.shown<AuthFragment>() != null }
        main.signIn()
        return main
    }

    /** The code a TV asks the stand-in for and shows ([field] "link": the link its QR code holds). */
    private fun tvCode(field: String = "code"): String = OkHttpClient().newCall(Request.Builder().url(app.server.baseUrl + "kyivstar-auth/access-code/generate/link")
        .header("x-ixdezo-device-id", "tv-1").post(ByteArray(0).toRequestBody()).build()).execute()
        .use { ObjectMapper().readTree(it.body!!.string())[field].asText() }

    /** With [qrCodes] in front of the phone's camera, the signed-in user opens the connect-TV screen, taps its scan link and lets the app use the camera. */
    private fun scanQrCodes(vararg qrCodes: String): MainActivity {
        BarcodeScanning.pointCameraAt(*qrCodes)
        // What the manifest's MlKitInitProvider does at the process start (Robolectric creates no provider; ML Kit's context is one for the JVM).
        MlKitContext.initializeIfNeeded(app)
        val (main, menu) = signedInMenu()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        menu.findViewById<View>(R.id.tvAuthButtonView).performClick()
        main.awaitShown("ConnectNewDeviceFragment") { main.shown<ConnectNewDeviceFragment>() != null }
        val screen = main.shown<ConnectNewDeviceFragment>()!!.requireView()
        val scan = app.getString(R.string.new_device_screen_scan_qr)
        idle { screen.composeNodes().any { it.text().contains(scan) && SemanticsActions.OnClick in it.config } }
        screen.composeNodes().first { it.text().contains(scan) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        main.awaitShown("QrCodeFragment") { main.shown<QrCodeFragment>() != null }
        main.shown<QrCodeFragment>()!!.requireView().layOutAsPhone()
        return main
    }

    @Test
    fun aTvsQrCodeScannedFromTheConnectDeviceScreenConnectsTheTv() {
        try {
            val main = scanQrCodes(tvCode("link"))
            val message = app.getString(R.string.profiles_screen_shared_profile_error_subtitle)
            main.awaitShown("the connected state") { main.shown<ErrorFragment>()?.requireView()?.texts()?.contains(message) == true }
            assertTrue(app.server.state.accessCodes.values.any { it.deviceId == "tv-1" && it.sessionId != null })
        } finally {
            BarcodeScanning.pointCameraAt()
        }
    }

    @Test
    fun aQrCodeThatIsNoTvLinkShowsTheScannersError() {
        try {
            // A QR code of a shop's page, not of a TV.
            val main = scanQrCodes("https://shop.example/menu")
            val error = app.getString(R.string.stuff_wrong_error)
            main.awaitShown("the scanner's error") { main.shown<QrCodeFragment>()?.requireView()?.texts()?.contains(error) == true }
        } finally {
            BarcodeScanning.pointCameraAt()
        }
    }

    @Test
    fun aPromoCodeLinkAsksToSignInAndThenAppliesItsCode() {
        // The stand-in's promo code.
        val main = signInFromLink("https://tv.provider.example/?contenttype=Promo_Code&contentid=friend14")
        main.awaitShown("PromoSuccessFragment") { main.shown<PromoSuccessFragment>() != null }
        val texts = main.shown<PromoSuccessFragment>()!!.requireView().texts()
        assertTrue(texts.toString(), texts.any { it.startsWith(app.getString(R.string.promo_code_success_description, "Basic", "").trim()) })
    }

    @Test
    fun aTvCodeTypedOnTheConnectDeviceScreenConnectsTheTv() {
        val (main, menu) = signedInMenu()
        val tvCode = tvCode()
        menu.findViewById<View>(R.id.tvAuthButtonView).performClick()
        main.awaitShown("ConnectNewDeviceFragment") { main.shown<ConnectNewDeviceFragment>() != null }
        val screen = main.shown<ConnectNewDeviceFragment>()!!.requireView()
        val field = { screen.composeNodes().firstOrNull { SemanticsActions.SetText in it.config } }
        idle { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(tvCode))
        idle { field()?.text()?.contains(tvCode) == true }
        val connect = app.getString(R.string.new_device_screen_connect_device)
        screen.composeNodes().first { it.text().contains(connect) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The TV is connected: the screen's result page shows its message.
        val message = app.getString(R.string.profiles_screen_shared_profile_error_subtitle)
        main.awaitShown("the connected state") { main.shown<ErrorFragment>()?.requireView()?.texts()?.contains(message) == true }
    }

    @Test
    fun aTvsConnectLinkAsksToSignInAndThenConnectsTheTv() {
        // The link a TV's QR code holds: the connect-device content type with the TV's code.
        val main = signInFromLink("https://tv.provider.example/?contenttype=Authorization&authcode=${tvCode()}")
        val message = app.getString(R.string.profiles_screen_shared_profile_error_subtitle)
        main.awaitShown("the connected state") { main.shown<ErrorFragment>()?.requireView()?.texts()?.contains(message) == true }
    }

    @Test
    fun theProfileButtonOpensTheAccountsPersonalInformationAndItsItemsTheirScreens() {
        val (main, menu) = signedInMenu()
        menu.findViewById<View>(R.id.profileButtonView).performClick()
        main.awaitShown("ProfileFragment") { main.shown<ProfileFragment>() != null }
        val profile = main.shown<ProfileFragment>()!!.requireView()
        // The stand-in's account signs in with its admin profile Ivan, which has no profile password yet: the admin items show, offering to create one.
        idle { profile.findViewById<View>(R.id.manageProfileButtonView).isShown }
        val texts = profile.texts()
        assertTrue(texts.toString(), app.getString(R.string.profile_title_personal_information) in texts)
        assertTrue(texts.toString(), app.getString(R.string.profile_title_crete_password) in texts)
        assertTrue(texts.toString(), profile.findViewById<View>(R.id.editPinCodeButtonView).isShown)
        // Its profile management opens the list of profiles, and its personal information the edit of Ivan's profile.
        main.tapTo<ProfileManagementFragment>(profile.findViewById(R.id.manageProfileButtonView))
        main.onBackPressedDispatcher.onBackPressed()
        val edit = main.tapTo<EditAdultProfileFragment>(main.shown<ProfileFragment>()!!.requireView().findViewById(R.id.personalInfoButtonView))
        idle { edit.requireView().texts().any { "Ivan" in it } }
        assertTrue(edit.requireView().texts().toString(), edit.requireView().texts().any { "Ivan" in it })
    }

    /** Opens the creation of a profile from the profile tab's add tile, fills its adult page with [name] and saves it. */
    private fun saveAdultProfile(main: MainActivity, menu: View, name: String) {
        // The profile tab's profiles row ends with its add tile.
        val row = menu.findViewById<RecyclerView>(R.id.profilesRecycler)
        val last = { row.adapter!!.itemCount - 1 }
        val add = { row.scrollToPosition(last()); row.layOutAsPhone(); row.findViewHolderForAdapterPosition(last())?.itemView }
        idle { add()?.findViewById<android.widget.TextView>(R.id.nameText)?.text?.toString() == app.getString(R.string.title_menu_back) }
        add()!!.performClick()
        main.awaitShown("CreateProfileFragment") { main.shown<CreateProfileFragment>() != null }
        main.shown<CreateProfileFragment>()!!.requireView().findViewById<TabLayout>(R.id.createProfileTabs).getTabAt(1)!!.select()
        main.awaitShown("CreateAdultProfileFragment") { main.shown<CreateAdultProfileFragment>()?.view?.isShown == true }
        val adult = main.shown<CreateAdultProfileFragment>()!!.requireView()
        idle { adult.findViewById<RecyclerView>(R.id.avatarRecycler).adapter!!.itemCount > 0 }
        adult.findViewById<View>(R.id.firstNameInputLayoutView).tree().filterIsInstance<EditText>().first().setText(name)
        adult.findViewById<View>(R.id.genderSwitch).findViewById<View>(R.id.secondaryButton).performClick()
        adult.findViewById<View>(R.id.saveButtonView).tree().first { it is android.widget.Button }.performClick()
    }

    @Test
    fun aProfileNameTheServerRefusesShowsItsErrorOnce() {
        val (main, menu) = signedInMenu()
        val account = app.server.state.accountByLogin("100200300")!!
        val before = account.profiles.toList()
        // Sonia is the name of the account's kids profile already: the server refuses a second profile of that name.
        saveAdultProfile(main, menu, "Sonia")
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing } }
        idle { shown().isNotEmpty() }
        val texts = shown().flatMap { it.window!!.decorView.texts() }
        assertTrue(texts.toString(), shown().size == 1 && "A profile of this name exists" in texts)
        // The creation screen stays, its progress gone, and the server holds no new profile.
        // The screen's own progress, beside its pager (whose pages have theirs).
        val screen = main.shown<CreateProfileFragment>()!!.requireView().findViewById<View>(R.id.createProfilePager).parent as android.view.ViewGroup
        val progress = (0 until screen.childCount).map(screen::getChildAt).first { it.id == R.id.progressBarView }
        idle { !progress.isShown }
        assertTrue("${progress.isShown} ${account.profiles.map { it.nickName }}", !progress.isShown && account.profiles == before)
    }

    @Test
    fun profilesAdminCreatesAnAdultProfileAndSwitchesToIt() {
        val (main, menu) = signedInMenu()
        val account = app.server.state.accountByLogin("100200300")!!
        try {
            saveAdultProfile(main, menu, "Olena")
            // The server holds the new adult profile, named by its first name too, and the app's session has switched to it.
            idle { app.server.state.sessions.values.any { it.account === account && it.profile.nickName == "Olena" } }
            val created = account.profiles.single { it.nickName == "Olena" }
            assertTrue("${created.avatar} ${created.firstName}", created.type == "ADULT" && !created.isAdmin && "adult-" in created.avatar && created.firstName == "Olena")
            assertTrue(app.server.state.sessions.values.any { it.account === account && it.profile === created })
            // The main screen restarts on the new profile type; its profile tab, shown again after a screen opened from it, names Olena.
            var restart: Intent? = null
            idle { shadowOf(main).nextStartedActivity?.also { restart = it } != null }
            val again = Robolectric.buildActivity(MainActivity::class.java, restart).also { started += it }.setup().get()
            val tab = again.selectTab<MenuAreaFragment>(MenuType.PROFILE)
            again.tapTo<ProfileFragment>(tab.requireView().findViewById(R.id.profileButtonView))
            again.onBackPressedDispatcher.onBackPressed()
            val nickname = { tab.view?.findViewById<android.widget.TextView>(R.id.nicknameView)?.text?.toString() }
            idle { nickname() == "Olena" }
            assertEquals("Olena", nickname())
        } finally {
            synchronized(account) { account.profiles.removeAll { it.nickName == "Olena" } }
        }
    }

    @Test
    fun profilesAdminCreatesAKidsProfileAfterSettingTheMainPassword() {
        // A new phone's account, signed in by SMS: its admin has no password, so the kids path asks for the main password first.
        val main = startMain(app).apply { signInBySms("0975550024"); idle { shown(R.id.logOutButtonView) } }
        val row = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView().findViewById<RecyclerView>(R.id.profilesRecycler)
        val add = { row.scrollToPosition(row.adapter!!.itemCount - 1); row.layOutAsPhone(); row.findViewHolderForAdapterPosition(row.adapter!!.itemCount - 1)?.itemView }
        idle { add()?.findViewById<android.widget.TextView>(R.id.nameText)?.text?.toString() == app.getString(R.string.title_menu_back) }
        add()!!.performClick()
        // The creation opens on its kids page, with the kids avatars.
        main.awaitShown("CreateKidsProfileFragment") { main.shown<CreateKidsProfileFragment>()?.view?.isShown == true }
        val kids = main.shown<CreateKidsProfileFragment>()!!.requireView()
        idle { kids.findViewById<RecyclerView>(R.id.avatarRecycler).adapter!!.itemCount > 0 }
        kids.findViewById<View>(R.id.firstNameInputLayoutView).tree().filterIsInstance<EditText>().first().setText("Marko")
        kids.findViewById<View>(R.id.genderSwitch).findViewById<View>(R.id.primaryButton).performClick()
        kids.findViewById<View>(R.id.saveButtonView).tree().first { it is android.widget.Button }.performClick()
        main.awaitShown("CreateMainPasswordFragment") { main.shown<CreateMainPasswordFragment>() != null }
        val password = main.shown<CreateMainPasswordFragment>()!!.requireView()
        for (id in listOf(R.id.enterPasswordView, R.id.confirmPasswordView)) password.findViewById<View>(id).tree().filterIsInstance<EditText>().first().setText("kids12")
        // The SMS sign-in restarted the main screen already; the restart awaited below is the one on the kids profile.
        shadowOf(main).clearNextStartedActivities()
        password.findViewById<View>(R.id.saveButtonView).tree().first { it is android.widget.Button }.performClick()
        // The admin has the main password, and the server holds the kids profile the session switched to.
        val account = app.server.state.accountByLogin("380975550024")!!
        idle { app.server.state.sessions.values.any { it.account === account && it.profile.nickName == "Marko" } }
        val created = account.profiles.single { it.nickName == "Marko" }
        assertTrue(created.avatar, created.type == "KIDS" && !created.isAdmin && "kids-" in created.avatar)
        assertTrue(account.admin.password == "kids12")
        // The main screen restarts on the kids profile, whose home gathers the content areas in one categories row.
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val kidsMain = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).also { started += it }.setup().get().apply { openHome(null) }
        val rows = { kidsMain.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull()?.viewModel?.model?.areaElements.orEmpty().map { it.title } }
        idle { app.getString(R.string.home_category_title) in rows() }
        assertTrue(rows().toString(), app.getString(R.string.home_category_title) in rows())
    }

    @Test
    fun theAdminChangesTheAccountsPinFromThePersonalInformation() {
        val (main, menu) = signedInMenu()
        val account = app.server.state.accountByLogin("100200300")!!
        try {
            val edit = openEditPinCode(main, menu)
            // The stand-in's account has the PIN 1111 (catalogue.json).
            edit.findViewById<AvocadoEditText>(R.id.oldPinCodeEditTextView).editText.setText("1111")
            edit.findViewById<AvocadoEditText>(R.id.newPinCodeEditTextView).editText.setText("4321")
            edit.findViewById<View>(R.id.saveButtonView).performClick()
            idle { account.pin == "4321" }
            assertTrue(account.pin, account.pin == "4321")
        } finally {
            account.pin = "1111"
        }
    }

    @Test
    fun theKeyboardsDoneOnTheNewPinChecksItLikeTheSaveButton() {
        val (main, menu) = signedInMenu()
        val edit = openEditPinCode(main, menu)
        // The new PIN is the stand-in's PIN 1111 again: the screen refuses it before any request.
        edit.findViewById<AvocadoEditText>(R.id.oldPinCodeEditTextView).editText.setText("1111")
        val newPin = edit.findViewById<AvocadoEditText>(R.id.newPinCodeEditTextView)
        newPin.editText.setText("1111")
        newPin.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val refused = app.getString(R.string.new_pin_equals_old)
        idle { refused in newPin.texts() }
        assertTrue(newPin.texts().toString(), refused in newPin.texts())
    }
}
