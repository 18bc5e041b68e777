/*
 * An empty Dagger module that is allowed to have no InstallIn annotation.
 */
package com.ixdezo.android_avocado.di_new.wildwire

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@DisableInstallInCheck
@Module
interface WildwireApiModuleBindings
