/*
 * Package-private singleton with no members beyond its one shared instance.
 */
package com.ixdezo.android_avocado.util;

final class UtilSingleton {
    public static final UtilSingleton instance = new UtilSingleton();

    private UtilSingleton() {
    }
}
