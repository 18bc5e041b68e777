package com.ixdezo.android_avocado.downloads;

public final class BuildConfig {
}
