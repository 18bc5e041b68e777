package com.ixdezo.android_avocado;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
