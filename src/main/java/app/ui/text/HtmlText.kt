package app.ui.text

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import app.theme.ColorPalette

/**
 * Renders [html] as an annotated string in a material [Text].
 * Links, foreground colors, bold/italic, underline and absolute sizes become span styles.
 * Links are clickable and open through the current uri handler.
 * The annotated string is rebuilt when [html], the link color, font size, font weight or density changes.
 */
@Composable
fun HtmlText(
    html: String,
    linkColor: Color = ColorPalette.link,
    textColor: Color = ColorPalette.text,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    val uriHandler = LocalUriHandler.current
    val density = LocalDensity.current
    // Keyed on html and every value the spans below read, so a change to any of them rebuilds
    // the string.
    val annotatedString = remember(html, linkColor, fontSize, fontWeight, density) {
        // Legacy mode puts blank lines between block-level elements such as paragraphs.
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

        buildAnnotatedString {
            // Span offsets from spanned are reused unchanged below because this text has the same
            // characters in the same order. For example, "<b>Hi</b> there" gives "Hi there" with a
            // bold span over 0..2.
            append(spanned.toString())

            // Links: clickable, underlined, in the link color
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { urlSpan ->
                val start = spanned.getSpanStart(urlSpan)
                val end = spanned.getSpanEnd(urlSpan)
                addStyle(
                    style = SpanStyle(
                        color = linkColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Medium,
                        textDecoration = TextDecoration.Underline,
                    ),
                    start = start,
                    end = end,
                )
                // The listener opens the url through the uriHandler captured when the string was
                // built.
                addLink(
                    url = LinkAnnotation.Url(
                        url = urlSpan.url,
                        linkInteractionListener = {
                            uriHandler.openUri(urlSpan.url)
                        },
                    ),
                    start = start,
                    end = end,
                )
            }

            // <font color="#RRGGBB">
            spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).forEach { fgSpan ->
                addStyle(
                    style = SpanStyle(color = Color(fgSpan.foregroundColor)),
                    start = spanned.getSpanStart(fgSpan),
                    end = spanned.getSpanEnd(fgSpan),
                )
            }

            // <b>, <i>
            spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { styleSpan ->
                val start = spanned.getSpanStart(styleSpan)
                val end = spanned.getSpanEnd(styleSpan)
                // BOLD and BOLD_ITALIC give Bold. Any other style, such as ITALIC, leaves the
                // weight unset so an overlapping span keeps its own.
                val weight = when (styleSpan.style) {
                    android.graphics.Typeface.BOLD -> FontWeight.Bold
                    android.graphics.Typeface.BOLD_ITALIC -> FontWeight.Bold
                    else -> null
                }
                // Only ITALIC and BOLD_ITALIC are italic. Every other style leaves the font
                // style unset over its range.
                val fontStyle = when {
                    styleSpan.style == android.graphics.Typeface.ITALIC ||
                        styleSpan.style == android.graphics.Typeface.BOLD_ITALIC ->
                        FontStyle.Italic
                    else -> null
                }
                addStyle(
                    style = SpanStyle(
                        fontWeight = weight,
                        fontStyle = fontStyle,
                    ),
                    start = start,
                    end = end,
                )
            }

            // <u>
            spanned.getSpans(0, spanned.length, UnderlineSpan::class.java).forEach { underlineSpan ->
                addStyle(
                    style = SpanStyle(textDecoration = TextDecoration.Underline),
                    start = spanned.getSpanStart(underlineSpan),
                    end = spanned.getSpanEnd(underlineSpan),
                )
            }

            // Absolute text sizes, converted from pixels to sp
            spanned.getSpans(0, spanned.length, AbsoluteSizeSpan::class.java).forEach { sizeSpan ->
                val start = spanned.getSpanStart(sizeSpan)
                val end = spanned.getSpanEnd(sizeSpan)
                // The span size is taken as pixels and divided by density and fontScale. For
                // example, 24 at density 2.0 and fontScale 1.0 gives 12.sp.
                val size = with(density) { sizeSpan.size.toSp() }
                addStyle(
                    style = SpanStyle(fontSize = size),
                    start = start,
                    end = end,
                )
            }
        }
    }

    // The TextStyle sets the base color, size and weight. Span styles change these only inside
    // their ranges.
    Text(
        text = annotatedString,
        style = TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
        ),
    )
}
