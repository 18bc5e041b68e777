/*
 * Reports whether download asset status is on in the lite-mode remote config; a null anywhere in
 * the chain counts as off.
 */
package anonymousaccess

import app.config.remote.AppRemoteConfig

class DownloadAssetStatusChecker(private val remoteConfig: AppRemoteConfig) {
    fun isDownloadAssetStatusEnabled() = remoteConfig
        .getLiteModeConfig()
        ?.featuresConfig
        ?.downloadAssetStatusAvailable
        ?.enabled == true
}
