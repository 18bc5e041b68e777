/*
 * Creates a new OneSignalUserMapper with no dependencies on every call, ignoring both the scope
 * and the parameters.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import org.koin.core.scope.Scope

object OneSignalUserMapperDefinition {
    fun provideOneSignalUserMapper(scope: Scope, params: ParametersHolder): OneSignalUserMapper {
        return OneSignalUserMapper()
    }
}
