package com.ixdezo.android_avocado

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import com.ixdezo.android_avocado.feature.auth.calback.LoginCallbackFragment
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment
import com.ixdezo.android_avocado.feature.menu.profile.ProfileFragment
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGeneratorSpi
import javax.crypto.spec.SecretKeySpec
import tv.oneplusone.deeplink.api.models.MenuType

/** Signing in and out from the profile tab, the call-back an account without TV asks for there, and the password restore, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class AuthFromStartTest {
    /**
     * Cast to StandInApp so the tests can reach its server; the getter looks the context up again
     * on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun aSignedOutStartGetsAnAnonymousSessionThatItsCallsCarry() {
        // The server's session map outlives a single test, so ids that already exist are kept
        // aside and only sessions opened by this start are counted.
        val sessions = app.server.state.anonymousSessions
        val before = sessions.keys.toSet()
        val main = startMain(app)
        main.openHome(null)
        // The splash's session check logs in as "anonymous" once; the app keeps that session, and home's content area call carries it.
        val opened = { sessions.keys - before }
        idle { opened().any { id -> sessions.getValue(id).any { it.startsWith("api/v2/contentareas/") } } }
        // Exactly one new session: a second anonymous login during start would fail here.
        assertEquals(1, opened().size)
        val id = opened().single()
        // The id the app keeps in user_prefs under prefKeySessionId must be the id the server
        // opened.
        assertEquals(id, app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("prefKeySessionId", null))
        assertTrue(sessions.getValue(id).toString(), sessions.getValue(id).any { it.startsWith("api/v2/contentareas/") })
    }

    @Test
    fun theSignedInUserLogsOutFromTheProfileTab() {
        val main = startMain(app)
        main.signIn()
        val menu = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView()
        // The log-out button shows only once the signed-in menu is up, so this waits for the
        // sign-in to finish.
        idle { main.shown(R.id.logOutButtonView) }
        // The menu shows the signed-in user's name; the user taps "log out" and confirms the dialog.
        assertTrue(menu.texts().toString(), "Ivan" in menu.texts())
        // The tap only opens a confirmation dialog; the log-out itself happens on its positive
        // button.
        menu.findViewById<View>(R.id.logOutButtonView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The same menu view, taken before the log-out, is checked afterwards, so the assertions
        // rely on that view being updated in place.
        idle { main.shown(R.id.logInButtonView) }
        assertTrue(main.shown(R.id.logInButtonView))
        assertTrue(!main.shown(R.id.logOutButtonView))
        assertTrue(menu.texts().toString(), "Ivan" !in menu.texts())
    }

    @Test
    fun theUserSignsInWithAnSmsCodeFromTheProfileTab() {
        val main = startMain(app)
        main.signInBySms("0501112233")
        idle { main.shown(R.id.logOutButtonView) }
        assertTrue(main.shown(R.id.logOutButtonView))
        // Takes the first MenuAreaFragment that has a view, so fragments whose view is gone are
        // skipped.
        val profile = main.supportFragmentManager.all().filterIsInstance<MenuAreaFragment>().first { it.view != null }.requireView()
        assertTrue(profile.texts().toString(), "Ivan" in profile.texts())
    }

    @Test
    fun aWrongSmsCodeShowsTheServersRefusalOnTheCodeForm() {
        val main = startMain(app)
        // Passing "9999" replaces the code the server sent, so the server refuses it.
        main.signInBySms("0501112233", "9999")
        // The server refuses the code (not the one it sent): the code form stays, with the refusal at its input.
        val auth = main.supportFragmentManager.all().filterIsInstance<AuthFragment>().first().requireView()
        idle { "Wrong or used code" in auth.texts() }
        assertTrue(auth.texts().toString(), "Wrong or used code" in auth.texts())
        assertTrue(!main.shown(R.id.logOutButtonView))
    }

    @Test
    fun anAccountWithoutTvAsksForTheOperatorsCallBackWhenSigningIn() {
        val main = startMain(app)
        // The form sends "38" + number, so the server and the call-back screen know this account
        // as 380681234567.
        main.signInBySms("0681234567")
        // The server refuses the account, which has no TV package: the call-back screen offers a call to the number.
        idle { main.supportFragmentManager.all().any { it is LoginCallbackFragment && it.view != null } }
        val callback = main.supportFragmentManager.all().filterIsInstance<LoginCallbackFragment>().first().requireView()
        assertTrue(callback.texts().toString(), callback.texts().any { "380681234567" in it })
        // actionButton is a container; the first Button in its view tree is what takes the tap.
        callback.findViewById<View>(R.id.actionButton).tree().first { it is Button }.performClick()
        // The request is sent asynchronously, so this waits until the server has recorded a
        // call-back before comparing.
        idle { app.server.callbacks().isNotEmpty() }
        assertEquals(listOf("380681234567"), app.server.callbacks())
    }

    @Test
    fun theAdminWhoForgotTheProfilePasswordIsShownHowToRestoreIt() {
        val admin = app.server.state.accounts.getValue("acc-1").admin
        admin.password = "secret9"
        try {
            val main = startMain(app)
            main.signIn()
            val menu = main.selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView()
            idle { main.shown(R.id.profileButtonView) }
            val profile = main.tapTo<ProfileFragment>(menu.findViewById(R.id.profileButtonView)).requireView()
            // Ivan's profile has a password: its button opens the password change, whose "forgot" link leads to the restore screen.
            idle { profile.findViewById<View>(R.id.changePasswordButtonView).isShown }
            val edit = main.tapTo<EditPasswordFragment>(profile.findViewById(R.id.changePasswordButtonView)).requireView()
            val restore = main.tapTo<PasswordRestoreFragment>(edit.findViewById(R.id.forgetPassword)).requireView()
            assertTrue(restore.texts().toString(), restore.texts().any { "Ivan" in it })
        } finally {
            admin.password = null
        }
    }

    /** Robolectric has no AndroidKeyStore, which the sign-in screen's encrypted preferences keep their master key in: one in memory. */
    class InMemoryKeyStore : Provider(NAME, 1.0, "") {
        /**
         * Provider creates its engines from these class names, so each nested class needs a public
         * no-argument constructor.
         */
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        /**
         * Backed only by the shared companion map: it holds key entries alone. The certificate
         * getters answer null or false, setting raw key bytes or a certificate throws, and load
         * and store do nothing.
         */
        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineContainsAlias(alias: String) = alias in keys
            override fun engineIsKeyEntry(alias: String) = alias in keys
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases() = java.util.Collections.enumeration(keys.keys)
            override fun engineSize() = keys.size
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<java.security.cert.Certificate>?) { keys[alias] = key }
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<java.security.cert.Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: java.security.cert.Certificate) = throw UnsupportedOperationException()
            override fun engineGetCertificateChain(alias: String) = null
            override fun engineGetCertificate(alias: String) = null
            override fun engineGetCreationDate(alias: String) = null
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: java.security.cert.Certificate) = null
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        }

        /**
         * Must be initialised with a KeyGenParameterSpec; any other spec fails the cast, and
         * generating before init fails on spec!!. The key is keySize / 8 random bytes, for example
         * 32 bytes for a 256-bit spec. It is also saved under the spec's keystoreAlias, so
         * Store.engineGetKey finds it afterwards.
         */
        class Generator : KeyGeneratorSpi() {
            private var spec: android.security.keystore.KeyGenParameterSpec? = null
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as android.security.keystore.KeyGenParameterSpec }
            override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
            override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
            override fun engineGenerateKey() = SecretKeySpec(ByteArray(spec!!.keySize / 8).also { SecureRandom().nextBytes(it) }, "AES")
                .also { keys[spec!!.keystoreAlias] = it }
        }

        /**
         * keys is static, so it is shared by every provider instance and kept when signInBySms
         * registers a new one.
         */
        companion object {
            const val NAME = "AndroidKeyStore"
            val keys = mutableMapOf<String, Key>()
        }
    }
}

/**
 * Lays the first menu view that exists out as a phone before isShown is read; "== true" turns a
 * missing fragment or view into false.
 */
internal fun MainActivity.shown(id: Int) = supportFragmentManager.all().filterIsInstance<MenuAreaFragment>()
    .firstOrNull { it.view != null }?.view?.let { it.layOutAsPhone(); it.findViewById<View>(id).isShown } == true

/** From the profile tab's log-in, the user types the number, confirms, then enters the code the server sent by SMS (or [code]) and confirms. */
internal fun MainActivity.signInBySms(number: String, code: String? = null) {
    val app = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()
    // Security.addProvider ignores a provider whose name is already installed, so the old instance
    // is removed first to make the new one count.
    Security.removeProvider(AuthFromStartTest.InMemoryKeyStore.NAME)
    Security.addProvider(AuthFromStartTest.InMemoryKeyStore())
    val menu = selectTab<MenuAreaFragment>(MenuType.PROFILE).requireView()
    idle { shown(R.id.logInButtonView) }
    val auth = tapTo<AuthFragment>(menu.findViewById(R.id.logInButtonView)).requireView()
    // Looked up again on each call, because after the number is confirmed the visible EditText
    // becomes the code input.
    val field = { auth.layOutAsPhone(); auth.tree().filterIsInstance<EditText>().firstOrNull { it.isShown } }
    val next = { auth.findViewById<View>(R.id.authActionButton).tree().first { it is Button } }
    // The key the server records sent codes under, for example "380501112233" for "0501112233".
    val phone = "38$number"
    idle { field() != null }
    field()!!.setText(number)
    // The click is held back until the view model has the typed number, so the confirmation sends
    // it.
    idle { supportFragmentManager.all().filterIsInstance<AuthFragment>().first().viewModel.loginInput.isNotEmpty() }
    next().performClick()
    // A sent code alone is not enough: the visible field must also be empty, meaning the number
    // input has been replaced by the code input.
    idle { app.server.sentCodes(phone).isNotEmpty() && field()?.text.isNullOrEmpty() }
    assertTrue(auth.texts().toString(), app.server.sentCodes(phone).isNotEmpty())
    // The last code sent to that phone, unless a code was passed.
    field()!!.setText(code ?: app.server.sentCodes(phone).last())
    next().performClick()
}
