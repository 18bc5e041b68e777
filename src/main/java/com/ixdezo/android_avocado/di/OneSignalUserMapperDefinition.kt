package com.ixdezo.android_avocado.di

import `as`.a_2
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import org.koin.core.scope.Scope

object OneSignalUserMapperDefinition {
    fun provideOneSignalUserMapper(scope: Scope, params: a_2): OneSignalUserMapper {
        // Creates a new mapper on every call and resolves nothing from scope.
        return OneSignalUserMapper()
    }
}
