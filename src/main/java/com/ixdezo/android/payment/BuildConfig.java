package com.ixdezo.android.payment;

public final class BuildConfig {
}
