package com.ixdezo.android.domain.model.billing

/**
 * Which message the subscription call-back screen shows.
 */
enum class SubscriptionCallbackType {
    Default,
    SubscriptionPackageAdvice,
    NoAvailableSubscriptions
}
