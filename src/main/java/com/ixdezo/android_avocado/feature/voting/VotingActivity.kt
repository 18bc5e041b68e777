/*
 * Hosts the voting navigation graph inside an edge-to-edge window, using the stored app language.
 * onCreate enables edge-to-edge and applies the locale before setting the content view. It then
 * starts the graph with the intent extras. Up and Back both go through the nav controller first.
 * When voting finishes, the activity may hand a channel intent back to its caller before it
 * finishes.
 */
package com.ixdezo.android_avocado.feature.voting

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.voting.result.SuccessfulVotingCallback
import dagger.hilt.android.AndroidEntryPoint
import edgetoedge.EdgeToEdgeHost
import edgetoedge.WindowInsetsHelper
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import app.voting.VotingNavigator
import javax.inject.Inject

@AndroidEntryPoint
class VotingActivity : Hilt_VotingActivity(), SuccessfulVotingCallback, EdgeToEdgeHost {

    @Inject
    lateinit var languageProvider: LanguageProvider

    /**
     * Lazy, so the helper reads the window only when it is first requested.
     */
    private val edgeToEdgeLazy = lazy { createEdgeController(this) }

    override fun getWindowInsetsHelper(): WindowInsetsHelper = edgeToEdgeLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindowInsetsHelper().enableEdgeToEdge()

        LocaleUpdater.updateLocale(applicationContext, languageProvider.locale, resources)
        setContentView(R.layout.activity_voting)
        // The intent extras become the arguments of the graph's start destination.
        findNavController(R.id.host).setGraph(R.navigation.voting_nav_graph, intent.extras)
        registerBackHandler()
    }

    private fun createEdgeController(activity: VotingActivity): WindowInsetsHelper =
        WindowInsetsHelper(activity.window)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // A true result from navigateUp consumes the Up press; otherwise the default handling
            // runs.
            if (findNavController(R.id.host).navigateUp()) {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Once nothing is left to navigate up, the callback disables itself before
                    // calling onBackPressed. This lets the dispatcher fall through to the default
                    // back handling instead of running this callback again.
                    if (!findNavController(R.id.host).navigateUp()) {
                        isEnabled = false
                        onBackPressed()
                    }
                }
            },
        )
    }

    override fun onClosed() {
        // A result is set only when the channel_id extra is present. Otherwise the activity
        // finishes with whatever result was already set.
        val channelId = intent.getStringExtra("channel_id")
        channelId?.let {
            setResult(Activity.RESULT_OK, VotingNavigator.createChannelIntent(it))
        }
        finish()
    }
}
