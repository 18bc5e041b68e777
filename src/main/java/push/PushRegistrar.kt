/*
 * Declares a suspending push registration yielding a nullable id and a OneSignal
 * SubscriptionStatus.
 */
package push

import com.onesignal.user.internal.subscriptions.SubscriptionStatus

interface PushRegistrar {
    suspend fun registerForPush(): RegistrationResult
    class RegistrationResult(val id: String?, val status: SubscriptionStatus)
}
