package com.ixdezo.android.domain.model.menu.support

/**
 * The store the app was installed from.
 */
data class Os(
    val storeName: String,
    val storeUrl: String
)
