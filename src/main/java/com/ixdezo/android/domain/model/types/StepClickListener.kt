package com.ixdezo.android.domain.model.types

/**
 * Told when the user taps a step.
 */
interface StepClickListener<S> {
    fun onStepClicked(step: S)
}
