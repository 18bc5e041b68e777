package com.ixdezo.android_avocado.widget.valueslider.strategies

/**
 * Base type of the value slider strategies.
 * */
sealed interface ValueSliderStrategy
