/*
 * Declares an interface that adds nothing to ContentAreaRepository beyond its name.
 */
package com.ixdezo.android.domain.repository.live

import com.ixdezo.android.domain.repository.content.ContentAreaRepository

interface LiveAreaRepository : ContentAreaRepository
