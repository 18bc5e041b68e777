package com.ixdezo.android_avocado.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/**
 * True when the fragment is a destination shown by a NavHostFragment, not a child placed by hand.
 */
fun Fragment.isAttachedToNavHost(): Boolean = parentFragment is NavHostFragment

/**
 * True when nothing lies under the fragment's destination on its back stack. A fragment outside a
 * nav host has no destination, so it is not one.
 */
fun Fragment.isRootDestination(): Boolean =
    isAttachedToNavHost() && findNavController().previousBackStackEntry == null
