package com.ixdezo.android.login;

public final class BuildConfig {
}
