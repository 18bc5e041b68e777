/*
 * Supplies voting request parameters. The device id is the stored account id, or empty when none
 * is set. The locale is "ru" for a Russian default locale and "ua" for any other.
 */
package com.ixdezo.android_avocado.feature.voting

import com.ixdezo.android.voting.RequestParamsProvider
import java.util.Locale

class VotingRequestParamsProvider(private val accountIdHolder: AccountIdHolder) :
    RequestParamsProvider {
    override fun deviceId(): String = accountIdHolder.accountId ?: ""

    override fun provideLocale(): String = if (Locale.getDefault().language != "ru") "ua" else "ru"
}
