package com.ixdezo.android_avocado.feature.voting.vote;

// Empty marker class.
public abstract class VoteFragmentComponent {}
