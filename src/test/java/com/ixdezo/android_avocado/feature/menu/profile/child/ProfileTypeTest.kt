package com.ixdezo.android_avocado.feature.menu.profile.child

import com.ixdezo.android.domain.model.login.UserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.StyleProfile
import profile2.ProfileContext

/**
 * Switching to a user's profile picks its context from the user's type; the context's style
 * source then selects the menu (Default text items, Alternative icons for kids).
 */
class ProfileTypeTest {
    @Test
    fun userTypePicksContextAndStyle() {
        val kids = mapUserType(UserType.KIDS)
        assertTrue(kids is ProfileContext.KidsProfileContext)
        assertEquals(StyleProfile.Alternative, kids.source)

        val adult = mapUserType(UserType.ADULT)
        assertTrue(adult is ProfileContext.AdultProfileContext)
        assertEquals(StyleProfile.Default, adult.source)

        // No type yet: no profile is chosen, which the session reads as a choice still pending.
        assertTrue(mapUserType(null) is ProfileContext.DefaultProfileContext)
    }
}
