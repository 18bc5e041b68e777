package app.content.choice

import com.ixdezo.android.domain.model.login.User
import io.reactivex.Flowable

/**
 * The signed-in account as the app holds it: its state, tokens and ids. Each read goes to the
 * stored values, so a login or logout shows on the next call.
 */
interface AuthHolder : AuthProvider {
    val accessToken: String
    val refreshToken: String
    val isAuthorized: Boolean
    val subscriberId: String
    val user: User?

    fun getProfileId(): String

    fun isAuthenticated(): Boolean

    fun sessionId(): String

    fun stateStream(): Flowable<Choice>
}
