package com.ixdezo.android.domain.exception;

public abstract class FeatureFailure extends Failure {
    public FeatureFailure() {
        // Every feature failure passes null as the first argument to Failure.
        super(null, 1, null);
    }
}
