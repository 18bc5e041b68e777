package com.ixdezo.android_avocado.widget.valueslider.strategies

/**
 * Strategy that distinguishes three kinds of actions:
 * - Click
 * - Sliding
 * - Waiting
 * */
class SlideAndClickStrategy : ValueSliderStrategy {

    /**
     * Private and sealed, so a when over these three kinds needs no else branch.
     */
    private sealed class ActionType {
        object Clicked : ActionType()
        object Sliding : ActionType()
        object Waiting : ActionType()
    }

    companion object
}
