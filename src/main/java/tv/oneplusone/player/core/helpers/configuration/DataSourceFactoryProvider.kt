/*
 * Creates data source factories for media loading, using OkHttp when a client was supplied and
 * ExoPlayer's default HTTP stack otherwise. The HTTP factory is built once and cached in
 * httpFactory. createDataSourceFactory wraps that cached factory in a DefaultDataSource.Factory,
 * which also serves non-HTTP URIs such as local files. Both HTTP variants send a user agent built
 * from the player_app_name string resource.
 */
package tv.oneplusone.player.core.helpers.configuration

import android.content.Context
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import okhttp3.OkHttpClient
import timber.log.Timber
import tv.oneplusone.player.core.R

class DataSourceFactoryProvider(
    private val context: Context,
    private val playerOkHttpClient: OkHttpClient?
) {
    /**
     * Returns a new [HttpDataSource.Factory].
     */
    private fun createDefaultHttpFactory(
        context: Context,
        transferListener: TransferListener?
    ): HttpDataSource.Factory {
        val userAgent = Util.getUserAgent(context, context.getString(R.string.player_app_name))
        return DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(transferListener)
    }

    private fun createHttpFactory(
        context: Context,
        transferListener: TransferListener?
    ): HttpDataSource.Factory = when {
        // The choice depends only on the constructor argument, so every factory from one provider
        // uses the same HTTP stack.
        playerOkHttpClient != null -> {
            Timber.d("useOkHttp")
            createOkHttpFactory(
                context,
                transferListener
            )
        }

        else -> {
            Timber.d("useDefaultHttp")
            createDefaultHttpFactory(
                context,
                transferListener
            )
        }
    }

    /**
     * Returns a new [HttpDataSource.Factory].
     */
    private fun createOkHttpFactory(
        context: Context,
        transferListener: TransferListener?
    ): HttpDataSource.Factory {
        val okHttpClient = playerOkHttpClient ?: OkHttpClient()

        val userAgent = Util.getUserAgent(context, context.getString(R.string.player_app_name))
        return OkHttpDataSource.Factory(okHttpClient)
            .setUserAgent(userAgent)
            .setTransferListener(transferListener)
    }

    private var httpFactory: HttpDataSource.Factory? = null

    fun createDataSourceFactory(transferListener: TransferListener?): DataSource.Factory {
        // The HTTP factory is fetched without a listener here; the given listener is set only on
        // the outer DefaultDataSource.Factory, which is new on each call.
        return DefaultDataSource.Factory(context, getHttpDataSourceFactory())
            .setTransferListener(transferListener)
    }

    fun getHttpDataSourceFactory(transferListener: TransferListener? = null): HttpDataSource.Factory {
        // The listener from the first call is built into the cached factory; the listener
        // arguments of later calls are ignored.
        return httpFactory ?: createHttpFactory(context, transferListener).also { httpFactory = it }
    }
}
