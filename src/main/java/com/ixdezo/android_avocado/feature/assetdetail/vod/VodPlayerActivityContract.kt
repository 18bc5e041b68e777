/*
 * Starts VodPlayerActivity with the given Bundle as extras and reads back where to navigate once
 * it closes. finishWithResult stores a NavigateTo as a "direction:targetId" string under one
 * extra, sets RESULT_OK and finishes the activity. parseResult reads that extra back through
 * NavigateTo.parse without checking the result code. It gives null when there is no intent or no
 * extra.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class VodPlayerActivityContract : ActivityResultContract<Bundle, VodPlayerActivityContract.NavigateTo?>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, VodPlayerActivity::class.java).putExtras(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): NavigateTo? {
        return intent?.getStringExtra(NAVIGATE_KEY)?.let { NavigateTo.parse(it) }
    }

    companion object {

        private const val NAVIGATE_KEY = "navigate_key"

        fun finishWithResult(vodPlayerActivity: VodPlayerActivity, navigateTo: NavigateTo) {
            val intent = Intent()
            intent.putExtra(NAVIGATE_KEY, navigateTo.toString())
            vodPlayerActivity.setResult(Activity.RESULT_OK, intent)
            vodPlayerActivity.finish()
        }
    }

    class NavigateTo(
        val direction: String,
        val targetId: String? = null
    ) {

        override fun toString(): String {
            // A null targetId is written as the text "null", which parse turns back into null.
            return "$direction:$targetId"
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is NavigateTo) {
                return false
            }
            if (other.direction != direction) {
                return false
            }
            if (other.targetId != targetId) {
                return false
            }
            return true
        }

        /**
         * Both fields are hashed, the same ones equals compares, so equal objects give equal
         * hashes.
         */
        override fun hashCode(): Int {
            var result = direction.hashCode()
            result = 31 * result + (targetId?.hashCode() ?: 0)
            return result
        }

        companion object {

            fun parse(input: String): NavigateTo {
                return try {
                    // For example, "related:42" gives direction "related" and targetId "42".
                    // "a:b:c" keeps only "b" as targetId. Input with no colon makes split[1]
                    // throw, and the catch turns that into a downloads target.
                    val split = input.split(":")
                    NavigateTo(split[0], split[1].takeUnless { it == "null" })
                } catch (ignore: Throwable) {
                    createDownloads()
                }
            }

            fun createDownloads(): NavigateTo {
                return NavigateTo("downloads")
            }

            fun createRelated(assetId: String): NavigateTo {
                return NavigateTo("related", assetId)
            }
        }
    }
}
