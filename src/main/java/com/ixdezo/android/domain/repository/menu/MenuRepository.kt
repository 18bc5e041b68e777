/*
 * Declares an empty menu interface, so implementing it requires no methods.
 */
package com.ixdezo.android.domain.repository.menu

interface MenuRepository
