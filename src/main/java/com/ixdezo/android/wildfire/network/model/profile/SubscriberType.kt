/*
 * Names the two subscriber kinds, adult and kids.
 */
package com.ixdezo.android.wildfire.network.model.profile

enum class SubscriberType {
    ADULT,
    KIDS
}
