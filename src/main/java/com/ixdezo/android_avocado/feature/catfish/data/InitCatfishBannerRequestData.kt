package com.ixdezo.android_avocado.feature.catfish.data

/**
 * A marker interface to represent request data for initializing a catfish banner.
 */
interface InitCatfishBannerRequestData
