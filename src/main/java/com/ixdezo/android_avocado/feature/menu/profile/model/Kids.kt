/*
 * Singleton ProfileType paired with Adult. Because it is an object, it is compared by identity.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

object Kids : ProfileType
