/*
 * Adds optional card scanning and card-field checks to a presenter. The scan library is looked up
 * by class name before the scan button is set up and before a scan result is read, so the rest of
 * the screen works without it. showCardForm starts the scan screen with request code 112, and
 * onActivityResult turns the returned card into a formatted number and an MM/YY expiry for the
 * view. The validators check the expiry against today, the CVV length, the Luhn checksum and a
 * length that depends on the detected brand.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.velvetec.ecomsdk.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.Serializable;

import androidx.core.content.ContextCompat;

public abstract class CardScanScreen extends BasePresenter {
	/**
	 * Read back from the PAYMENT_DATA bundle key in restoreState.
	 */
	public Serializable paymentData;

	@Override
	public boolean restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			paymentData = savedInstanceState.getSerializable("PAYMENT_DATA");
		}
		// With a null bundle the previous value is kept, so the result is true whenever any
		// payment data is held.
		return paymentData != null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Checking for the classes by name lets the app run without the scan library. Scan results
		// are ignored when it is absent. The check only looks the classes up: it neither links nor
		// initialises them.
		try {
			Class.forName("io.card.payment.CardIOActivity", false, CardScanScreen.class.getClassLoader());
			Class.forName("io.card.payment.CreditCard", false, CardScanScreen.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			// ignore
			return;
		}
		// 112 is the request code of the card scan
		if (requestCode == 112 && data != null && data.hasExtra("io.card.payment.scanResult")) {
			CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
			String exp = null;
			// If the month or year is zero, exp stays null and only the card number is passed on.
			if (scanResult.expiryMonth != 0 && scanResult.expiryYear != 0) {
				if (scanResult.expiryYear > 1000) {
					// A four-digit year keeps only its last two digits; a month below 10 gets a
					// leading zero, so month 7 is written 07.
					scanResult.expiryYear = scanResult.expiryYear % 100;
				}
				exp = (scanResult.expiryMonth < 10 ? "0" : "") + scanResult.expiryMonth + "/" + scanResult.expiryYear;
			}
			((CardInputListener) view).setCardFields(scanResult.getFormattedCardNumber(), exp);
		}
	}

	@Override
	public void showPaymentDetails() {
		// The scan button is set up only when both scan classes are found; otherwise the view is
		// left as it was.
		try {
			Class.forName("io.card.payment.CardIOActivity", false, CardScanScreen.class.getClassLoader());
			Class.forName("io.card.payment.CreditCard", false, CardScanScreen.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			// ignore
			return;
		}
		((CardInputListener) view).setupScanButton();
	}

	/**
	 * Starts the scan screen with expiry required, manual entry and confirmation turned off and
	 * the app theme kept; its result returns to onActivityResult under request code 112.
	 */
	public void showCardForm() {
		Intent scanIntent = new Intent(view.getActivityContext(), CardIOActivity.class);
		scanIntent.putExtra("io.card.payment.requireExpiry", true);
		scanIntent.putExtra("io.card.payment.hideLogo", true);
		scanIntent.putExtra("io.card.payment.suppressConfirmation", true);
		scanIntent.putExtra("io.card.payment.suppressManual", true);
		scanIntent.putExtra("io.card.payment.keepApplicationTheme", true);
		scanIntent.putExtra("io.card.payment.scanInstructions", view.getActivityContext()
				.getResources().getString(R.string.payment_card_scan_instructions));
		scanIntent.putExtra("io.card.payment.guideColor",
				(ContextCompat.getColor(view.getActivityContext(), R.color.grey_dark)));

		view.startViewForResult(scanIntent, 112);
	}

	/**
	 * An expiry date MM/YY of this month or later.
	 */
	public boolean isValidExpireDate(String expireDate) {
		if (expireDate == null || !expireDate.matches("(0[1-9]|1[0-2])/\\d\\d")) {
			return false;
		}
		java.util.Calendar now = java.util.Calendar.getInstance();
		int month = Integer.parseInt(expireDate.substring(0, 2));
		int year = 2000 + Integer.parseInt(expireDate.substring(3));
		// Calendar.MONTH counts from zero, hence the +1, so a card stays valid through the whole
		// of its expiry month; two-digit years are read as 2000 to 2099.
		return year > now.get(java.util.Calendar.YEAR) || year == now.get(java.util.Calendar.YEAR) && month >= now.get(java.util.Calendar.MONTH) + 1;
	}

	public boolean validateCvv(String cvv) {
		// Only the length is checked, so any three characters pass.
		return cvv.length() == 3;
	}

	// Luhn algorithm, then the length expected for the card brand
	public boolean isValidCardNumber(String cardNumber) {
		String digits = PaymentViewUtils.normalizeCardNumber(cardNumber);
		if (digits == null) {
			return false;
		}
		// Because alternate flips before each digit is used, the rightmost digit is not doubled
		// and every second digit to its left is; for "18", 8 plus 1×2 gives 10, which passes.
		boolean alternate = true;
		int nums = 0;
		for (int i = digits.length() - 1; i >= 0; --i) {
			char c = digits.charAt(i);
			// normalizeCardNumber removes only spaces and hyphens, so any other non-digit fails
			// here.
			if (!Character.isDigit(c)) {
				return false;
			}
			int num = Character.getNumericValue(c);
			alternate = !alternate;
			if (alternate) {
				num = num * 2;
			}
			if (num > 9) {
				num = num - 9;
			}
			nums += num;
		}
		if (nums % 10 != 0) {
			return false;
		}
		String cardBrand = CardBrandDetector.detectBrand(cardNumber);
		if (digits == null || cardBrand.isEmpty()) {
			return false;
		}

		int len = digits.length();
		// The two brands named here need 14 and 15 digits and every other detected brand needs 16;
		// an undetected brand has already returned false.
		return !(cardBrand.equals("Diners Club") ? len != 14 : (cardBrand.equals("American Express") ? len != 15 : len != 16));
	}

	public boolean isSupportedCard(String cardNumber) {
		// A card counts as supported when the brand detector returns any non-empty name.
		return !CardBrandDetector.detectBrand(cardNumber).isEmpty();
	}
}
