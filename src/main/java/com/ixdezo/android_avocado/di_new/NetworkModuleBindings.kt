/*
 * Declares an empty Dagger module that Hilt accepts without InstallIn.
 */
package com.ixdezo.android_avocado.di_new

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
interface NetworkModuleBindings
