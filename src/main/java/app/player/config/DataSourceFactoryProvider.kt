package app.player.config

import android.content.Context
import androidx.media3.common.util.Util
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.a_2
import androidx.media3.datasource.b_2
import androidx.media3.datasource.c_2
import androidx.media3.datasource.f_2
import app.logging.Logger2
import app.player.LazyViewModel
import okhttp3.OkHttpClient

/**
 * Holds one HTTP data source factory, created on first use and shared afterwards.
 */
class DataSourceFactoryProvider(
    private val context: Context,
    private val okHttpClient: OkHttpClient?,
) {
    private var httpDataSourceFactory: f_2? = null

    private fun createDefaultHttpDataSourceFactory(context: Context, transferListener: TransferListener?): f_2 =
        c_2.b_2().d(Util.getUserAgent(context, context.getString(LazyViewModel.app_name))).c(transferListener)

    /**
     * OkHttp is used only when a client was supplied. Otherwise the default HTTP stack is used.
     */
    private fun createHttpDataSourceFactory(context: Context, transferListener: TransferListener?): f_2 =
        if (okHttpClient != null) run {
            Logger2.debug("useOkHttp")
            createOkHttpDataSourceFactory(context, transferListener)
        }
        else run {
            Logger2.debug("useDefaultHttp")
            createDefaultHttpDataSourceFactory(context, transferListener)
        }

    private fun createOkHttpDataSourceFactory(context: Context, transferListener: TransferListener?): f_2 =
        d2.a_2.b_2(okHttpClient ?: OkHttpClient())
            .d(Util.getUserAgent(context, context.getString(LazyViewModel.app_name)))
            .c(transferListener)

    /**
     * The listener goes to the outer factory only. The shared HTTP factory is requested without
     * one.
     */
    fun createDataSourceFactory(transferListener: TransferListener? = null): a_2.a_3 =
        b_2.a_2(context, getHttpDataSourceFactory())
            .c(transferListener)

    /**
     * A listener takes effect only on the call that creates the factory. Later calls return the
     * cached one unchanged.
     */
    fun getHttpDataSourceFactory(transferListener: TransferListener? = null): f_2 =
        httpDataSourceFactory
            ?: createHttpDataSourceFactory(context, transferListener)
                .also { httpDataSourceFactory = it }
}
