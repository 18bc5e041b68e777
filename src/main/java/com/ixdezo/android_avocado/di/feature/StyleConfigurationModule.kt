/*
 * Declares style and formatting providers for Koin: style configs are rebuilt on every request,
 * while one Formatter instance is shared.
 */
package com.ixdezo.android_avocado.di.feature

import com.ixdezo.android_avocado.feature.menu.MenuStyleSource
import data.DataSource
import format.DateFormatSource
import format.Formatter
import org.koin.core.module.Module
import org.koin.dsl.module
import style.StyleConfig
import style.StyleConfigWrapper

val styleConfigurationModule: Module = module {
    factory<StyleConfig> { StyleConfig(get<MenuStyleSource>(), get<DataSource>()) }
    // Each wrapper gets a new StyleConfig, since that type is registered as a factory.
    factory<StyleConfigWrapper> { StyleConfigWrapper(get<StyleConfig>()) }
    single<Formatter> { Formatter(get<DateFormatSource>()) }
}
