/*
 * Implements the error and event logger interfaces by sending each entry to Elasticsearch through
 * Retrofit. Each log method wraps its input in an ElasticSearchInfo subtype and passes it to
 * postInfo. postInfo returns at once when disabled; otherwise it maps the info to JSON and posts
 * it on the IO scheduler without waiting for the result.
 */
package com.ixdezo.android.data.network.elasticsearch

import com.ixdezo.android.domain.exception.ErrorLogConfig
import com.ixdezo.android.domain.exception.ErrorLogger
import com.ixdezo.android.domain.exception.EventLogger
import com.ixdezo.android.domain.exception.ExtendedErrorLogConfig
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import timber.log.Timber

class ElasticSearchHelper(
    private val retrofit: Retrofit,
    private val deviceType: ElasticDeviceType,
    private val enabled: Boolean,
    private val elasticSearchDataMapper: ElasticSearchDataMapper
) : ErrorLogger, EventLogger {

    /**
     * Retrofit.create runs only on the first access of api, so building the helper or using it
     * while disabled never creates the proxy. Kotlin's default lazy is synchronized, so concurrent
     * first posts share one instance.
     */
    private val lazyApi: Lazy<ElasticSearchApi> = lazy {
        createApi()
    }

    private fun createApi(): ElasticSearchApi = retrofit.create(ElasticSearchApi::class.java)

    private val api: ElasticSearchApi
        get() = lazyApi.value

    /**
     * NoDataError is tested first, so it gets "0003" even if it also matches Failure. Any other
     * Failure gets "0002", and anything else gets "0001".
     */
    private fun Throwable.errorCode(): String = when (this) {
        is General.NoDataError -> "0003"
        is Failure -> "0002"
        else -> "0001"
    }

    override fun logError(errorLogConfig: ErrorLogConfig) {
        postInfo(
            ElasticSearchInfo.ElasticSearchErrorInfo(
                errorCode = errorLogConfig.error.errorCode(),
                errorCause = "${errorLogConfig.error.javaClass.simpleName}: ${errorLogConfig.error.message}",
                apiRequestType = errorLogConfig.apiRequestType,
                providerName = errorLogConfig.provider
            ),
            errorLogConfig.isMemoryInfoNeeded
        )
    }

    /**
     * Events never carry memory figures, because postInfo's flag defaults to false here.
     */
    override fun logEvent(logType: String, message: String) {
        postInfo(
            ElasticSearchInfo.ElasticSearchEventInfo(
                logMessage = message,
                logType = logType
            )
        )
    }

    override fun logExtendedError(errorLogConfig: ExtendedErrorLogConfig) {
        postInfo(
            ElasticSearchInfo.ElasticSearchErrorInfoExtended(
                errorLogConfig.errorCode,
                errorLogConfig.errorCause,
                errorLogConfig.apiRequestType,
                errorLogConfig.provider
            ),
            errorLogConfig.isMemoryInfoNeeded
        )
    }

    fun postInfo(errorInfo: ElasticSearchInfo, isMemoryInfoNeeded: Boolean = false) {
        if (!enabled) {
            Timber.i("Elastic logger has been disabled!")
            return
        }

        // Single.just takes a value that is already computed, so mapping and toJsonNode run on the
        // caller's thread and only the post runs on IO. Failures are logged and then dropped.
        Single.just(
            elasticSearchDataMapper.map(errorInfo, isMemoryInfoNeeded)
                .toJsonNode()
        ).flatMap { infoNode ->
            api.postLog(
                deviceType = deviceType.path,
                errorInfo = infoNode
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Unit>() {
                override fun onSuccess(t: Unit) {
                    dispose()
                }

                override fun onError(e: Throwable) {
                    Timber.e("Error during post to ES: ${e.message} / ${e.stackTrace}")
                    dispose()
                }
            })
    }

    companion object
}
