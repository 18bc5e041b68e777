/*
 * Marker interface for profile info; it declares no operations.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

interface ProfileInfoUseCase
