/*
 * Builds two ordered lists of FaqStep help entries, one for TV setup and one for contacting
 * support. Each entry holds localized text with one fragment highlighted, plus a link and a type
 * that says how that link is meant to be used. Both builders share the same highlight style, set
 * in a local lambda, and the same web type constant. Nothing is cached, so every call reads the
 * strings again from the given Context.
 */
package app.purchase

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import app.ui.ext.applyColorSpan
import app.ui.ext.applyStyleSpan
import app.ui.ext.formatWithPart
import app.ui.ext.formatWithSpans
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.model.FaqStep

class FaqStepFactory {

    fun buildTvFaqSteps(context: Context): List<FaqStep> {
        // Highlights the given range with the accent color in bold
        val stylize: Spannable.(Context, Int, Int) -> Spannable = { _, start, end ->
            applyColorSpan(context, R.color.highlight, start, end)
            applyStyleSpan(Typeface.BOLD, start, end)
        }

        // The opening step is plain text: its link is empty and its type is NONE, so it carries no
        // action.
        val faqStep1 = FaqStep(
            text = context.getString(R.string.faq_go_to_modal),
            link = "", type = FaqStep.Type.NONE
        )
        // The highlighted fragment is the settings label, but the link is the website string, so
        // this step opens the site.
        val faqStep2 = FaqStep(
            text = context.formatWithSpans(
                R.string.faq_tv_instruction,
                R.string.settings, stylize
            ),
            link = context.getString(R.string.website),
            type = WEB_FAQ_TYPE
        )
        // Uses the same highlight and link as the step above and changes only the instruction
        // text.
        val faqStep3 = FaqStep(
            text = context.formatWithSpans(
                R.string.faq_product_select_instruction,
                R.string.settings, stylize
            ),
            link = context.getString(R.string.website),
            type = WEB_FAQ_TYPE
        )
        return listOf(faqStep1, faqStep2, faqStep3)
    }

    fun buildContactFaqSteps(context: Context): List<FaqStep> {
        // Highlights the given range with the accent color in bold
        val stylize: Spannable.(Context, Int, Int) -> Spannable = { _, start, end ->
            applyColorSpan(context, R.color.highlight, start, end)
            applyStyleSpan(Typeface.BOLD, start, end)
        }

        // The same support number string is both the highlighted fragment and the CALL link, so
        // the number shown always matches the number dialed.
        val faqStep1 = FaqStep(
            text = context.formatWithPart(
                R.string.faq_call_instruction,
                context.getString(R.string.support_mobile), stylize
            ),
            link = context.getString(R.string.support_mobile),
            type = FaqStep.Type.CALL
        )
        // This step highlights the website string and also links to it.
        val faqStep2 = FaqStep(
            text = context.formatWithSpans(
                R.string.faq_contact_instruction,
                R.string.website, stylize
            ),
            link = context.getString(R.string.website),
            type = WEB_FAQ_TYPE
        )

        val faqStep3 = FaqStep(
            text = context.formatWithPart(
                R.string.faq_topup_instruction,
                context.getString(R.string.topup_phone), stylize
            ),
            link = context.getString(R.string.topup_phone),
            type = FaqStep.Type.CALL
        )

        val faqStep4 = FaqStep(
            text = context.formatWithPart(
                R.string.faq_buy_additional_services_instruction,
                context.getString(R.string.services_phone), stylize
            ),
            link = context.getString(R.string.services_phone),
            type = FaqStep.Type.CALL
        )
        // The list keeps the order the steps are built in: support call, website, top-up call,
        // services call.
        return listOf(faqStep1, faqStep2, faqStep3, faqStep4)
    }

    companion object {
        /**
         * Every website step in both lists reads this one value, so changing it changes them all
         * together.
         */
        private val WEB_FAQ_TYPE = FaqStep.Type.SITE
    }
}
