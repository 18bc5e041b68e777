/*
 * Empty marker interface that declares no members and adds no behavior.
 */
package com.ixdezo.android.domain.language

interface AppLanguageProvider
