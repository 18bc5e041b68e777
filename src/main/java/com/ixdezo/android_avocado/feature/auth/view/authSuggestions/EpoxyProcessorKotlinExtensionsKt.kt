package com.ixdezo.android_avocado.feature.auth.view.authSuggestions

/**
 * NOTE!!! :: Epoxy Processor Kotlin Extensions
 */
