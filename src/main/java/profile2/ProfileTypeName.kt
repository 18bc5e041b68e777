package profile2

import com.ixdezo.android.domain.model.login.UserType

/**
 * The profile type as analytics reports it; the Main and Default contexts both report "main".
 */
fun ProfileContext.getProfileTypeName(): String = when (this) {
    is ProfileContext.MainProfileContext -> "main"
    is ProfileContext.AdultProfileContext -> "adult"
    is ProfileContext.KidsProfileContext -> "kid"
    is ProfileContext.DefaultProfileContext -> "main"
}

/**
 * The "profileType" parameter for a new profile of this type.
 */
fun UserType.createProfileTypeParams(): List<Pair<String, String>> =
    listOf("profileType" to if (this == UserType.KIDS) "kid" else "adult")
