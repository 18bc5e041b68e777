package deeplink2

import android.content.Intent

/**
 * Источник данных для DeepLink
 */
sealed interface DeepLinkSource {
    
    /**
     * Данные получены из Intent
     */
    data class FromIntent(val intent: Intent) : DeepLinkSource
    
    /**
     * Данные получены из строки с URI
     */
    data class FromUriString(val uri: String) : DeepLinkSource
}
