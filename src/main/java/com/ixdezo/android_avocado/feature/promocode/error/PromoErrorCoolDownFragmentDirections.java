/*
 * Holds no navigation actions: the class has no members.
 */
package com.ixdezo.android_avocado.feature.promocode.error;

@SuppressWarnings("ALL")
public class PromoErrorCoolDownFragmentDirections {
}
