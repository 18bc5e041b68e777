/*
 * Builds a new EpgAuthGuard around the given AuthRepository on every call.
 */
package app.di3

import com.ixdezo.android.domain.repository.auth.AuthRepository
import epg.ui.EpgAuthGuard

class AuthModule {

    fun createAuthInteractor(authRepository: AuthRepository): EpgAuthGuard {
        return EpgAuthGuard(authRepository)
    }
}
