/*
 * Declares an empty interface with no members, so implementers owe nothing.
 */
package com.ixdezo.android_avocado.base.promo

interface PromoUIHandler
