/*
 * Opens the promo code screen with the code as its argument after a short wait, logging navigation
 * failures instead of rethrowing them.
 */
package com.ixdezo.android_avocado.feature.main

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.promocode.PromoCodeFragmentArgs
import kotlinx.coroutines.delay
import logging.Logger

internal suspend fun MainActivity.navigateToPromoCode(promoCode: String) {
    delay(100)
    // Built before the try, so an error creating the arguments reaches the caller instead of the
    // log.
    val bundle = PromoCodeFragmentArgs.Builder().setPromoCode(promoCode).build().toBundle()
    try {
        // Nothing happens if navController is null.
        navController?.navigate(R.id.navigation_promo_code, bundle)
    } catch (t: Throwable) {
        Logger.e(t, "Navigation cannot be performed due to:")
    }
}
