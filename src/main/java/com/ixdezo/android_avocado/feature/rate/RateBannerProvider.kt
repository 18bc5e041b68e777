/*
 * One type combining rate banner supply, rate dialog callbacks and banner click handling.
 */
package com.ixdezo.android_avocado.feature.rate

import com.ixdezo.android.domain.model.content.BannerProvider

interface RateBannerProvider : BannerProvider<RateBanner>, RateActionListener, RateBannerEventListener
