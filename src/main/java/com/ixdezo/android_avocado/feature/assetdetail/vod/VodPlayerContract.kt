/*
 * Connects a caller to VodPlayerActivity through the Activity Result API. The caller passes a
 * Bundle that becomes the intent extras. The player reports back through sendResult, which encodes
 * a NavigationTarget as "direction:argument" under "navigate_key", and parseResult decodes it.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class VodPlayerContract : ActivityResultContract<Any?, VodPlayerContract.NavigationTarget?>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        // The input must be a Bundle, such as the one VodPlayerActivity.buildArgs returns, or the
        // cast throws.
        return buildIntent(context, input as Bundle)
    }

    fun buildIntent(context: Context, input: Bundle) = Intent(context, VodPlayerActivity::class.java).putExtras(
        input
    )

    /**
     * resultCode is ignored. A null intent or a missing extra gives null, for example when the
     * user backs out.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): NavigationTarget? {
        return intent?.getStringExtra("navigate_key")?.let {
            NavigationTarget.parse(it)
        }
    }

    data class NavigationTarget(val direction: String, val argument: String? = null) {
        override fun toString(): String {
            return "$direction:$argument"
        }

        companion object Factory {
            /**
             * "related:42" splits into ("related", "42"). A value with no colon makes it[1] throw,
             * and that falls back to downloads(). Parts after a second colon are dropped.
             */
            fun parse(value: String): NavigationTarget {
                return try {
                    value.split(":").let { NavigationTarget(it[0], it[1]) }
                } catch (e: Throwable) {
                    downloads()
                }
            }

            fun downloads() = NavigationTarget("downloads", null)

            fun related(assetId: String) = NavigationTarget("related", assetId)
        }
    }

    companion object {
        fun sendResult(vodPlayerActivity: VodPlayerActivity, navigateTo: NavigationTarget) {
            Intent().apply {
                putExtra("navigate_key", navigateTo.toString())
            }.run {
                // The result is set before finish so that it reaches the caller.
                vodPlayerActivity.setResult(Activity.RESULT_OK, this).also { vodPlayerActivity.finish() }
            }
        }
    }
}
