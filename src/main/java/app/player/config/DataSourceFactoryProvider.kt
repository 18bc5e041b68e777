/*
 * Builds Media3 data source factories whose HTTP layer uses OkHttp when a client was supplied and
 * the default HTTP stack otherwise, both sending a user agent built from the app name string. The
 * HTTP factory is created once, on the first call to getHttpDataSourceFactory or
 * createDataSourceFactory, and reused afterwards. So the client choice and the transfer listener
 * given at that first call stay fixed.
 */
package app.player.config

import android.content.Context
import androidx.media3.common.util.Util
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import logging.Logger2
import com.ixdezo.android_avocado.R
import okhttp3.OkHttpClient

class DataSourceFactoryProvider(
    private val context: Context,
    private val okHttpClient: OkHttpClient?,
) {
    /**
     * Holds the first HTTP factory made and stays null until then.
     */
    private var httpDataSourceFactory: HttpDataSource.Factory? = null

    private fun createDefaultHttpDataSourceFactory(context: Context, transferListener: TransferListener?): HttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name))).setTransferListener(transferListener)

    private fun createHttpDataSourceFactory(context: Context, transferListener: TransferListener?): HttpDataSource.Factory =
        if (okHttpClient != null) run {
            Logger2.debug("useOkHttp")
            createOkHttpDataSourceFactory(context, transferListener)
        }
        else run {
            Logger2.debug("useDefaultHttp")
            createDefaultHttpDataSourceFactory(context, transferListener)
        }

    private fun createOkHttpDataSourceFactory(context: Context, transferListener: TransferListener?): HttpDataSource.Factory =
        OkHttpDataSource.Factory(okHttpClient ?: OkHttpClient())
            .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))
            .setTransferListener(transferListener)

    /**
     * Wraps the shared HTTP factory in a DefaultDataSource.Factory and sets the listener only on
     * that outer factory. If this call is the one that creates the HTTP factory, that factory gets
     * no listener.
     */
    fun createDataSourceFactory(transferListener: TransferListener? = null): DataSource.Factory =
        DefaultDataSource.Factory(context, getHttpDataSourceFactory())
            .setTransferListener(transferListener)

    /**
     * Later calls return the cached factory and ignore their transferListener argument.
     */
    fun getHttpDataSourceFactory(transferListener: TransferListener? = null): HttpDataSource.Factory =
        httpDataSourceFactory
            ?: createHttpDataSourceFactory(context, transferListener)
                .also { httpDataSourceFactory = it }
}
