package com.ixdezo.android_avocado.widget.valueslider.strategies

/**
 * Strategy that allows only slide (drag) gestures.
 * */
class SlideOnlyStrategy : ValueSliderStrategy
