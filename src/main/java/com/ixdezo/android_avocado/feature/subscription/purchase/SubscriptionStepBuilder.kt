package com.ixdezo.android_avocado.feature.subscription.purchase

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.applyForegroundColor
import com.ixdezo.android.core.extensions.applyStyle
import com.ixdezo.android.core.extensions.buildSpannedStringFromResource
import com.ixdezo.android.core.extensions.buildSpannedStringWithPart
import com.ixdezo.android_avocado.feature.subscription.model.FaqStep

/**
 * Builds the fixed FAQ step lists for subscription screens. Each step pairs a styled label
 * (title) with the plain string in value, and type says whether that string is a phone number, a
 * site or nothing.
 */
class SubscriptionStepBuilder {

    fun createFaq(context: Context): List<FaqStep> {
        // Highlights the given range in the accent colour and bold
        val modification: Spannable.(Context, Int, Int) -> Spannable = { _, start, end ->
            applyForegroundColor(context, R.color.colorAccent, start, end)
            applyStyle(Typeface.BOLD, start, end)
        }

        // List order is display order: mobile support call, website, robot line, then general
        // support. Each text repeats the exact string highlighted inside its label.
        return listOf(
            FaqStep(
                title = context.buildSpannedStringWithPart(
                    R.string.subscriptions_undo_call_support_mobile,
                    context.getString(R.string.step_ks_phone_three),
                    modification
                ),
                value = context.getString(R.string.step_ks_phone_three),
                type = FaqStep.Type.CALL
            ),
            FaqStep(
                title = context.buildSpannedStringFromResource(
                    R.string.subscriptions_undo_visit_website,
                    R.string.auth_restore_password_step_two_site,
                    modification
                ),
                value = context.getString(R.string.auth_restore_password_step_two_site),
                type = FaqStep.Type.SITE
            ),
            FaqStep(
                title = context.buildSpannedStringWithPart(
                    R.string.subscriptions_undo_call_robot,
                    context.getString(R.string.step_ks_phone_two),
                    modification
                ),
                value = context.getString(R.string.step_ks_phone_two),
                type = FaqStep.Type.CALL
            ),
            FaqStep(
                title = context.buildSpannedStringWithPart(
                    R.string.subscriptions_undo_call_support,
                    context.getString(R.string.step_ks_phone_one),
                    modification
                ),
                value = context.getString(R.string.step_ks_phone_one),
                type = FaqStep.Type.CALL
            )
        )
    }

    /**
     * Same highlight as createFaq. The first option is a plain string with type NONE and empty
     * value. Both SITE options highlight subscriptions_no_ks_part_three and carry the same text.
     */
    fun createNoKs(context: Context): List<FaqStep> {
        // Highlights the given range in the accent colour and bold
        val modification: Spannable.(Context, Int, Int) -> Spannable = { _, start, end ->
            applyForegroundColor(context, R.color.colorAccent, start, end)
            applyStyle(Typeface.BOLD, start, end)
        }

        return listOf(
            FaqStep(
                title = context.getString(R.string.subscriptions_no_ks_option_one),
                value = "",
                type = FaqStep.Type.NONE
            ),
            FaqStep(
                title = context.buildSpannedStringFromResource(
                    R.string.subscriptions_no_ks_option_two,
                    R.string.subscriptions_no_ks_part_three,
                    modification
                ),
                value = context.getString(R.string.auth_restore_password_step_two_site),
                type = FaqStep.Type.SITE
            ),
            FaqStep(
                title = context.buildSpannedStringFromResource(
                    R.string.subscriptions_no_ks_option_three,
                    R.string.subscriptions_no_ks_part_three,
                    modification
                ),
                value = context.getString(R.string.auth_restore_password_step_two_site),
                type = FaqStep.Type.SITE
            )
        )
    }
}
