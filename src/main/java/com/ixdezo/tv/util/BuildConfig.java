package com.ixdezo.tv.util;

public final class BuildConfig {
}
