package com.ixdezo.android.domain.model.types

/**
 * Told when the user taps a question of the FAQ.
 */
interface OnFaqStepClickListener<S> : StepClickListener<S>
