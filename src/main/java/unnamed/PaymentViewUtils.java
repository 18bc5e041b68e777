/*
 * Static helpers shared by the payment screens: card-number cleanup, currency text, text styling
 * and null-tolerant string checks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.BlockTitleTextStyle;
import com.velvetec.ecomsdk.data.style.TextStyle;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public abstract class PaymentViewUtils {

	/**
	 * Removes every whitespace character and hyphen, so "4242 4242-4242" becomes "424242424242";
	 * null, empty or all-whitespace input gives null, which isValidCardNumber treats as invalid.
	 */
	public static String normalizeCardNumber(String cardNumber) {
		if (isBlank(cardNumber)) {
			return null;
		}
		return cardNumber.replaceAll("\\s|-", "");
	}

	/**
	 * Appends the currency to the widget's current text through the currency_format string; the
	 * code UAH is replaced by its localized string, and any other code is shown as passed.
	 */
	public static void setCurrencyText(Context context, InputWidget view, String currency) {
		currency = TextUtils.equals(currency, "UAH") ? context.getString(R.string.currency_uah) : currency;
		view.setText(context.getString(
				R.string.currency_format,
				view.getText(),
				currency
		));
	}

	public static void applyBlockTitleStyle(TextView textView, BlockTitleTextStyle style) {
		if (style != null) {
			applyTextStyle(textView, style);

			// -1 marks an unset color, so the background is left unchanged; a null style changes
			// nothing at all.
			if (style.getBackgroundColor() != -1) {
				textView.setBackgroundColor(style.getBackgroundColor());
			}
		}
	}

	public static void applyTextStyle(TextView textView, TextStyle style) {
		if (style != null) {
			if (style.getTextColor() != -1) {
				textView.setTextColor(style.getTextColor());
			}
			// A font resource id of 0 means no font is set, so the current typeface is kept.
			if (style.getFont() != 0) {
				Typeface typeface = ResourcesCompat.getFont(
						textView.getContext(),
						style.getFont()
				);

				textView.setTypeface(typeface);
			}
		}
	}

	/**
	 * True for null, empty and whitespace-only text; one non-whitespace character makes it false.
	 */
	public static boolean isBlank(CharSequence text) {
		if (text != null) {
			int len = text.length();
			if (len != 0) {
				for (int i = 0; i < len; i++) {
					if (!Character.isWhitespace(text.charAt(i))) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Two nulls are equal and a single null never matches; two Strings use String.equals, other
	 * sequences of equal length are compared character by character.
	 */
	public static boolean equals(CharSequence cs1, CharSequence cs2) {
		if (cs1 == cs2) {
			return true;
		} else if (cs1 != null && cs2 != null) {
			int length1 = cs1.length();
			int length2 = cs2.length();
			if (length1 == length2) {
				if (cs1 instanceof String && cs2 instanceof String) {
					return cs1.equals(cs2);
				} else {
					for (int i = 0; i < length1; ++i) {
						if (cs1.charAt(i) != cs2.charAt(i)) {
							return false;
						}
					}

					return true;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * False for a null value or when no prefixes are given.
	 */
	public static boolean startsWithAny(String value, String... prefixes) {
		if (value == null) {
			return false;
		}
		for (String prefix : prefixes) {
			if (value.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}
}
