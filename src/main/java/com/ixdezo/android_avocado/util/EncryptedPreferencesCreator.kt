/*
 * Builds SharedPreferences whose keys and values are encrypted under a master key.
 * getEncryptedPreferences is the only public entry and chooses a key path by SDK level. Below API
 * 23 the master key is built from a key scheme; from API 23 it is built from an explicit
 * KeyGenParameterSpec. Each call builds a new MasterKey object and uses AES256-SIV for preference
 * keys, which is deterministic so lookups by name still work, and AES256-GCM for values.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import androidx.annotation.RequiresApi
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedPreferencesCreator(context: Context) {
    private val appContext = context

    // 1. Для SDK < 23: Стандартний ключ AES256
    private fun createMasterKey(): MasterKey {
        // Setting only the scheme lets MasterKey generate its own default key parameters.
        return MasterKey.Builder(appContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    // Створення SharedPreferences з дефолтним ключем
    private fun createPreferencesWithDefaultKey(fileName: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            appContext,
            fileName,
            createMasterKey(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // 2. Для SDK >= 23: Створюємо ключ з явною специфікацією
    @RequiresApi(23)
    private fun createMasterKeyWithSpec(): MasterKey {
        // The alias equals MasterKey's default alias, which the builder expects; MasterKey accepts
        // only a 256-bit GCM key without padding, so these settings must stay as they are.
        val keyGenParameterSpec =
            KeyGenParameterSpec
                .Builder(
                    "_androidx_security_master_key_",
                    3
                )
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build()

        return MasterKey.Builder(appContext)
            .setKeyGenParameterSpec(keyGenParameterSpec)
            .build()
    }

    // Створення SharedPreferences з ключем зі специфікацією
    private fun createPreferencesWithSpecKey(fileName: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            appContext,
            fileName,
            createMasterKeyWithSpec(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // Головний метод для роботи
    fun getEncryptedPreferences(fileName: String): SharedPreferences {
        // The SDK check keeps createMasterKeyWithSpec, which needs API 23, from being reached on
        // older devices.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Для SDK < M (23) — без RequiresApi
            createPreferencesWithDefaultKey(fileName)
        } else {
            // Для SDK >= M (23) — з RequiresApi
            createPreferencesWithSpecKey(fileName)
        }
    }
}
