package com.ixdezo.android.data.storage.provider

import com.ixdezo.android.domain.language.AppLanguageProvider

/**
 * Implements AppLanguageProvider with no body, using only what the interface itself provides.
 */
class AppLanguageProviderIml : AppLanguageProvider
