/*
 * Models three greeting outcomes: named user, newly created profile, or no profile.
 */
package com.ixdezo.android_avocado.feature.main.useCases

sealed class GreetingMessage {
    class DefaultMessage(val nickName: String) : GreetingMessage()
    class NewProfile : GreetingMessage()
    class NoProfile : GreetingMessage()
}
