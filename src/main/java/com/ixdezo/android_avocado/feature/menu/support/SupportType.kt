/*
 * Lists the support channels the screen can offer. Phone and Email carry a string resource id
 * holding the number or address, while the others are singletons whose targets the fragment
 * supplies.
 */
package com.ixdezo.android_avocado.feature.menu.support

import androidx.annotation.StringRes

sealed class SupportType {

    /**
     * Still a SupportType, so these chat-style channels are matched in the same exhaustive when as
     * the others.
     */
    sealed class Messaging : SupportType() {
        object Chat : Messaging()
        object Viber : Messaging()
        object TelegramBot : Messaging()
    }

    data class Phone(@StringRes val stringRes: Int) : SupportType()
    data class Email(@StringRes val stringRes: Int) : SupportType()
    object Facebook : SupportType()
    object Instagram : SupportType()
    object Twitter : SupportType()
    object Telegram : SupportType()
}
