package com.ixdezo.android_avocado.base;

/**
 * Declares a single reload callback that callers invoke with no arguments and no result.
 */
public interface Reloadable {
    void reload();
}
