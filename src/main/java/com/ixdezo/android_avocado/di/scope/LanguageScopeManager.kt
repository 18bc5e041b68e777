package com.ixdezo.android_avocado.di.scope

import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel
import languageconfig.AppLanguageConfig
import languageprovider.LanguageProvider
import languagesettings.LanguageSettings
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import scopemanager.ScopeManager

object LanguageScopeManager : ScopeManager("language_scope") {

    val module = module {

        viewModel {
            SelectLanguageViewModel(
                // The language provider is resolved from the language scope, not from the caller's scope
                languageProvider = LanguageScopeManager.getScope().get(),
                languageConfig = get(),
                filterUseCase = get(),
                predefineQuickFilterUseCase = get()
            )
        }
        // Definitions in this block resolve only while the scope named by getScopeName() is open,
        // not from the root scope.
        scope(named(getScopeName())) {
            // Gives one LanguageSettings per open scope, reused for every LanguageProvider request
            // inside it.
            scoped {
                // The config is taken from the root scope of the Koin instance
                LanguageSettings(audioLang = LanguageScopeManager.getKoin().get<AppLanguageConfig>().audioLanguage())
            } bind LanguageProvider::class
        }
    }
}
