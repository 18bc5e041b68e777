package com.ixdezo.android.domain;

public final class BuildConfig {
}
