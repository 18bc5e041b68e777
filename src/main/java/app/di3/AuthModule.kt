package app.di3

import epg.ui.EpgAuthGuard
import authdata.AuthRepository

class AuthModule {

    /**
     * The guard depends only on AuthRepository and is exposed as its concrete type.
     */
    fun createAuthInteractor(authRepository: AuthRepository): EpgAuthGuard {
        return EpgAuthGuard(authRepository)
    }
}
