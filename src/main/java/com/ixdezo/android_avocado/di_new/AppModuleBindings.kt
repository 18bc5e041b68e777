/*
 * Empty Dagger module, exempt from Hilt's InstallIn check; no bindings.
 */
package com.ixdezo.android_avocado.di_new

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
interface AppModuleBindings {
}
