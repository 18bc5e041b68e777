package com.ixdezo.android_avocado.feature.auth.error;

/**
 * Empty class that defines no navigation actions or other members.
 */
public class MultiAccountErrorFragmentDirections {
}
