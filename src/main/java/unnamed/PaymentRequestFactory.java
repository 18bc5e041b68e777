/*
 * Sends card, saved-token and Google payments, each in two steps. The current time is formatted
 * once and sent with the bill number, payee and amount to signatureService; when that Single
 * succeeds, flatMap builds a JSON request carrying the same time and the returned signature and
 * sends it through api.host. Empty optional fields are left out of the JSON, and the bill currency
 * is a fixed code. If the signature request fails, no payment request is made.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

import java.text.NumberFormat;
import java.util.Calendar;

public class PaymentRequestFactory extends RxPresenter implements PaymentService {

	/**
	 * Returns the signature for a bill; its value is cast to String before the payment request is
	 * built.
	 */
	public final BillPaymentApi signatureService;
	/**
	 * Its host field supplies the payByCard, payByGooglePay, payByToken and payByTokenWithCvv
	 * calls.
	 */
	public final ActivityHolder api;
	public final VerificationRequestFactory analytics;

	public PaymentRequestFactory(
			JobExecutor jobExecutor,
			EmptyHolder emptyHolder,
			ErrorFactory errorFactory,
			BillPaymentApi signatureService,
			ActivityHolder api,
			VerificationRequestFactory analytics
	) {
		super(jobExecutor, emptyHolder, errorFactory);
		this.signatureService = signatureService;
		this.api = api;
		this.analytics = analytics;
	}

	public io.reactivex.Single requestCardPayment(
			CardPaymentTransaction transaction,
			VelvetecCard card,
			CardPaymentParams paymentParams
	) {
		// Taken once and passed to both steps, so the time that was signed and the time sent as
		// billTime are the same string; formatting it again inside sendCardPayment could produce a
		// different value.
		String billTime = Formatters.dateFormat.format(Calendar.getInstance().getTime());

		// The payment request is built only after the signature arrives; an error from either step
		// ends the returned Single with that error.
		return signatureService.requestBillPayment(
				billTime,
				paymentParams.getBillNumber(),
				transaction.getPayeeId(),
				transaction.getBillAmount()
		).flatMap(signature -> sendCardPayment(transaction, card, paymentParams, billTime, (String) signature));
	}

	public io.reactivex.Single requestTokenPayment(
			TokenPaymentTransaction transaction,
			TokenPaymentParams paymentParams
	) {
		// Same two steps as requestCardPayment; the CVV later comes from the transaction's card
		// and the token from paymentParams.
		String billDate = Formatters.dateFormat.format(Calendar.getInstance().getTime());

		return signatureService.requestBillPayment(
				billDate,
				paymentParams.getBillNumber(),
				transaction.getPayeeId(),
				transaction.getBillAmount()
		).flatMap(signature -> sendTokenPayment(transaction, paymentParams, billDate, (String) signature));
	}

	public io.reactivex.Single requestGooglePayment(
			GooglePaymentTransaction transaction,
			GooglePaymentParams paymentParams
	) {
		// Same two steps again; the payment token travels inside the transaction as a JSON string.
		String billDate = Formatters.dateFormat.format(Calendar.getInstance().getTime());

		return signatureService.requestBillPayment(
				billDate,
				paymentParams.getBillNumber(),
				transaction.getPayeeId(),
				transaction.getBillAmount()
		).flatMap(signature -> sendGooglePayment(transaction, paymentParams, billDate, (String) signature));
	}

	/**
	 * Builds the card payment body: card number, expiry and CVV are sent as given, and both
	 * amounts use the shared amountFormat.
	 */
	private io.reactivex.SingleSource sendCardPayment(
			CardPaymentTransaction transaction,
			VelvetecCard card,
			CardPaymentParams paymentParams,
			String billTime,
			String signature
	) {
		String description = paymentParams.getDescription();
		String attribute1 = paymentParams.getAttribute1();
		String attribute2 = paymentParams.getAttribute2();
		String attribute3 = paymentParams.getAttribute3();
		String attribute4 = paymentParams.getAttribute4();
		String attribute5 = paymentParams.getAttribute5();
		String billNumber = paymentParams.getBillNumber();
		String emailAddress = paymentParams.getEmailAddress();

		JsonObject request = new JsonObject();
		request.addProperty("payeeId", transaction.getPayeeId());
		request.addProperty("cardNumber", card.getCardNumber());
		request.addProperty("expirationDate", card.getExpirationDate());
		request.addProperty("cvv2", card.getCvv());
		NumberFormat amountFormat = Formatters.amountFormat;
		request.addProperty("billAmount", amountFormat.format(transaction.getBillAmount()));
		// The bill currency is this fixed code in all three request kinds.
		request.addProperty("billCurrency", "UAH");
		// TextUtils.isEmpty is true for both null and "", so either leaves the key out; the
		// description is sent under contractNumber.
		if (!TextUtils.isEmpty(description)) {
			request.addProperty("contractNumber", description);
		}
		if (!TextUtils.isEmpty(attribute1)) {
			request.addProperty("attribute1", attribute1);
		}
		if (!TextUtils.isEmpty(attribute2)) {
			request.addProperty("attribute2", attribute2);
		}
		if (!TextUtils.isEmpty(attribute3)) {
			request.addProperty("attribute3", attribute3);
		}
		if (!TextUtils.isEmpty(attribute4)) {
			request.addProperty("attribute4", attribute4);
		}
		if (!TextUtils.isEmpty(attribute5)) {
			request.addProperty("attribute5", attribute5);
		}
		if (!TextUtils.isEmpty(billNumber)) {
			request.addProperty("billNumber", billNumber);
		}
		if (!TextUtils.isEmpty(emailAddress)) {
			request.addProperty("recipientEmail", emailAddress);
		}
		request.addProperty("billTime", billTime);
		request.addProperty("signature", signature);
		// Unlike the optional fields above, preauthFlag, originalCurrency and originalBillAmount
		// are always present, and the original amount is formatted even when it is zero.
		request.addProperty("preauthFlag", paymentParams.getPreAuth());
		request.addProperty("originalCurrency", paymentParams.getOriginalBillCurrency());
		request.addProperty("originalBillAmount", amountFormat.format(paymentParams.getOriginalBillAmount()));
		// The Single returned by the host call becomes the result of requestCardPayment through
		// flatMap.
		return api.host.payByCard(request);
	}

	private io.reactivex.SingleSource sendGooglePayment(
			GooglePaymentTransaction transaction,
			GooglePaymentParams paymentParams,
			String billDate,
			String signature
	) {
		// The token string is parsed and nested under gPayToken as a JSON element rather than sent
		// as a string; a malformed token makes the parse throw, and flatMap turns that into an
		// error of the returned Single.
		JsonElement payToken = new JsonParser().parse(transaction.getPayToken());
		String description = paymentParams.getDescription();
		String attribute1 = paymentParams.getAttribute1();
		String attribute2 = paymentParams.getAttribute2();
		String attribute3 = paymentParams.getAttribute3();
		String attribute4 = paymentParams.getAttribute4();
		String attribute5 = paymentParams.getAttribute5();
		String billNumber = paymentParams.getBillNumber();
		String emailAddress = paymentParams.getEmailAddress();

		JsonObject request = new JsonObject();
		request.addProperty("payeeId", transaction.getPayeeId());
		request.add("gPayToken", payToken);
		NumberFormat amountFormat = Formatters.amountFormat;
		request.addProperty("billAmount", amountFormat.format(transaction.getBillAmount()));
		if (!TextUtils.isEmpty(description)) {
			request.addProperty("contractNumber", description);
		}
		if (!TextUtils.isEmpty(attribute1)) {
			request.addProperty("attribute1", attribute1);
		}
		if (!TextUtils.isEmpty(attribute2)) {
			request.addProperty("attribute2", attribute2);
		}
		if (!TextUtils.isEmpty(attribute3)) {
			request.addProperty("attribute3", attribute3);
		}
		if (!TextUtils.isEmpty(attribute4)) {
			request.addProperty("attribute4", attribute4);
		}
		if (!TextUtils.isEmpty(attribute5)) {
			request.addProperty("attribute5", attribute5);
		}
		if (!TextUtils.isEmpty(billNumber)) {
			request.addProperty("billNumber", billNumber);
		}
		if (!TextUtils.isEmpty(emailAddress)) {
			request.addProperty("recipientEmail", emailAddress);
		}
		request.addProperty("billTime", billDate);
		request.addProperty("signature", signature);
		request.addProperty("preauthFlag", paymentParams.getPreAuth());
		request.addProperty("billCurrency", "UAH");
		request.addProperty("originalCurrency", paymentParams.getOriginalBillCurrency());
		request.addProperty("originalBillAmount", amountFormat.format(paymentParams.getOriginalBillAmount()));
		return api.host.payByGooglePay(request);
	}

	/**
	 * Builds a saved-token payment; neither branch sends recipientEmail, which the card and Google
	 * requests include. The mask and token come from paymentParams.
	 */
	private io.reactivex.SingleSource sendTokenPayment(
			TokenPaymentTransaction transaction,
			TokenPaymentParams paymentParams,
			String billDate,
			String signature
	) {
		String cvv = transaction.getCard().getCvv();
		String description = paymentParams.getDescription();
		String attribute1 = paymentParams.getAttribute1();
		String attribute2 = paymentParams.getAttribute2();
		String attribute3 = paymentParams.getAttribute3();
		String attribute4 = paymentParams.getAttribute4();
		String attribute5 = paymentParams.getAttribute5();
		String billNumber = paymentParams.getBillNumber();
		double originalBillAmount = paymentParams.getOriginalBillAmount();
		NumberFormat amountFormat = Formatters.amountFormat;

		// this cvv value means the token is paid for without sending a CVV
		if (PaymentViewUtils.equals(cvv, "ff°")) {
			JsonObject request = new JsonObject();
			request.addProperty("payeeId", transaction.getPayeeId());
			request.addProperty("cardNumberMasked", paymentParams.getCardMask());
			request.addProperty("tokenData", paymentParams.getToken());
			request.addProperty("billAmount", amountFormat.format(transaction.getBillAmount()));
			request.addProperty("billCurrency", "UAH");
			if (!TextUtils.isEmpty(description)) {
				request.addProperty("contractNumber", description);
			}
			if (!TextUtils.isEmpty(attribute1)) {
				request.addProperty("attribute1", attribute1);
			}
			if (!TextUtils.isEmpty(attribute2)) {
				request.addProperty("attribute2", attribute2);
			}
			if (!TextUtils.isEmpty(attribute3)) {
				request.addProperty("attribute3", attribute3);
			}
			if (!TextUtils.isEmpty(attribute4)) {
				request.addProperty("attribute4", attribute4);
			}
			if (!TextUtils.isEmpty(attribute5)) {
				request.addProperty("attribute5", attribute5);
			}
			if (!TextUtils.isEmpty(billNumber)) {
				request.addProperty("billNumber", billNumber);
			}
			request.addProperty("billTime", billDate);
			request.addProperty("signature", signature);
			request.addProperty("preauthFlag", paymentParams.getPreAuth());
			request.addProperty("originalCurrency", paymentParams.getOriginalBillCurrency());
			// Here the original amount is left out when it is exactly 0.0; the CVV branch below
			// always sends it.
			if (originalBillAmount != 0.0) {
				request.addProperty("originalBillAmount", amountFormat.format(originalBillAmount));
			}
			return api.host.payByToken(request);
		}

		// Same fields as the branch above plus cvv2, sent to payByTokenWithCvv instead of
		// payByToken.
		JsonObject request = new JsonObject();
		request.addProperty("payeeId", transaction.getPayeeId());
		request.addProperty("cardNumberMasked", paymentParams.getCardMask());
		request.addProperty("tokenData", paymentParams.getToken());
		request.addProperty("cvv2", cvv);
		request.addProperty("billAmount", amountFormat.format(transaction.getBillAmount()));
		request.addProperty("billCurrency", "UAH");
		if (!TextUtils.isEmpty(description)) {
			request.addProperty("contractNumber", description);
		}
		if (!TextUtils.isEmpty(attribute1)) {
			request.addProperty("attribute1", attribute1);
		}
		if (!TextUtils.isEmpty(attribute2)) {
			request.addProperty("attribute2", attribute2);
		}
		if (!TextUtils.isEmpty(attribute3)) {
			request.addProperty("attribute3", attribute3);
		}
		if (!TextUtils.isEmpty(attribute4)) {
			request.addProperty("attribute4", attribute4);
		}
		if (!TextUtils.isEmpty(attribute5)) {
			request.addProperty("attribute5", attribute5);
		}
		if (!TextUtils.isEmpty(billNumber)) {
			request.addProperty("billNumber", billNumber);
		}
		request.addProperty("billTime", billDate);
		request.addProperty("signature", signature);
		request.addProperty("preauthFlag", paymentParams.getPreAuth());
		request.addProperty("originalCurrency", paymentParams.getOriginalBillCurrency());
		request.addProperty("originalBillAmount", amountFormat.format(originalBillAmount));
		return api.host.payByTokenWithCvv(request);
	}
}
