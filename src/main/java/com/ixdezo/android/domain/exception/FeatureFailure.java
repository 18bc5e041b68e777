package com.ixdezo.android.domain.exception;

public abstract class FeatureFailure extends Failure {
    public FeatureFailure() {
        // Every feature failure passes a null message to Failure.
        super(null);
    }
}
