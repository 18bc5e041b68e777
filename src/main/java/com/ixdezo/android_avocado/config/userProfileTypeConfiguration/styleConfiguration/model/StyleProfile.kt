/*
 * A closed set of two profile styles, adult and kids, each a singleton.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model

sealed class StyleProfile{
    object AdultProfile : StyleProfile()
    object KidsProfile : StyleProfile()
}
