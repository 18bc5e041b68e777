package com.ixdezo.android_avocado;

public final class BuildConfig {
}
