/*
 * Returns a new SmsMessageHandler built with no arguments; neither the scope nor the parameters
 * are consulted.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleSmsMessageHandler : Function2<Scope, ParametersHolder, SmsMessageHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder) = SmsMessageHandler()
}
