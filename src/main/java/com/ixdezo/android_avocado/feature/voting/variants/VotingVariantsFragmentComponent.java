package com.ixdezo.android_avocado.feature.voting.variants;

// Empty marker class.
public abstract class VotingVariantsFragmentComponent {}
