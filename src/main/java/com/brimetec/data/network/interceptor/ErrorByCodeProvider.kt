/*
 * Maps an error code to a display message. Returning null makes ErrorInterceptor build its own
 * fallback text.
 */
package com.brimetec.data.network.interceptor

interface ErrorByCodeProvider {

    fun provide(errorCode: Int): String?
}
