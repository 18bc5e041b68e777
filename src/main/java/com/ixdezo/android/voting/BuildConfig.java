package com.ixdezo.android.voting;

public final class BuildConfig {
}
