/*
 * Memberless marker interface; implementing it adds no methods.
 */
package com.ixdezo.android.core.objects

interface PopcornCleanable
