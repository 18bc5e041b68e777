/*
 * Declares an empty class with no members or behaviour.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player.interactor

class CheckPolicy
