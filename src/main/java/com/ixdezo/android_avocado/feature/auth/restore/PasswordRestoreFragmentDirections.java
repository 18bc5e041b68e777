package com.ixdezo.android_avocado.feature.auth.restore;

/**
 * Empty class that defines no navigation actions or other members.
 */
public class PasswordRestoreFragmentDirections {
}
