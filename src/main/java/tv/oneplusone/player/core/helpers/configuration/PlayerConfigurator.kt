/*
 * Keeps the player dependencies for the whole process and builds a PlayerComponentProvider for
 * each play type. initialize must run before createComponentProvider, because the lateinit
 * context, stats tracker and config provider are read there. Any later call to initialize returns
 * at once without changing them. createComponentProvider picks the custom provider when the config
 * provider returns a config for the play type, and the default provider when it returns null. The
 * optional playerMireTo is passed through to either provider as it is.
 */
package tv.oneplusone.player.core.helpers.configuration

import android.annotation.SuppressLint
import android.content.Context
import okhttp3.OkHttpClient
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker
import com.ixdezo.android_avocado.player.model.ExoPlayType
import tv.oneplusone.player.core.model.ExoPlayableInfo

@SuppressLint
object PlayerConfigurator {
    lateinit var playerConfigProvider: PlayerConfigProvider

    /**
     * Tells only whether context has been set, so a second initialize is ignored even if its
     * options differ.
     */
    private val initialized: Boolean
        get() = ::context.isInitialized

    private lateinit var playerStatsTracker: PlayerStatsTracker
    private var playerMireTo: PlayerMireToContract? = null

    private lateinit var context: Context
    private var okHttpClient: OkHttpClient? = null

    fun createComponentProvider(playType: ExoPlayType): PlayerComponentProvider {
        val customConfig = playerConfigProvider.getConfig(playType)
        return if (customConfig == null) {
            DefaultPlayerComponentProvider(
                context,
                playerStatsTracker,
                playerMireTo
            )
        } else CustomPlayerComponentProvider(
            context,
            customConfig,
            playerStatsTracker,
            playerMireTo
        )
    }

    fun createComponentProvider(exoPlayableInfo: ExoPlayableInfo?): PlayerComponentProvider {
        // A null info, or an info whose playType is null, is treated as VIDEO.
        val playType = exoPlayableInfo?.playType ?: ExoPlayType.VIDEO
        return createComponentProvider(playType)
    }

    fun initialize(
        appContext: Context,
        options: Options
    ) {
        if (initialized) return

        context = appContext

        playerConfigProvider = options.playerConfigProvider
        playerStatsTracker = options.playerStatsTracker
        okHttpClient = options.okHttpClient
        playerMireTo = options.playerMireTo
    }
}
