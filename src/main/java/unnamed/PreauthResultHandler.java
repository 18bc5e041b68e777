/*
 * Handles the bill returned for a card preauthorisation and decides what the payment presenter
 * shows next. onSuccess wraps the bill in a PreauthCardTransaction, then checks in order for a 3-D
 * redirect, a 2-D verification, a successful status, and otherwise shows a card verification
 * error; the first match wins. Errors reach the callback through ErrorForwardingHandler.
 */
package unnamed;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.data.inner.ShopBill;
import com.velvetec.ecomsdk.data.transaction.PreauthCardTransaction;

public class PreauthResultHandler extends ErrorForwardingHandler {

	public final CardSaveInteractor component;
	public final SaveCardParams saveCardParams;
	public final VelvetecCard card;
	/**
	 * Its view must be a PaymentViewBase, since every branch casts it to reach the presenter.
	 */
	public final SaveCardPresenter navigationHolder;

	public PreauthResultHandler(
			CardSaveInteractor component,
			ErrorCallback errorCallback,
			SaveCardParams saveCardParams,
			VelvetecCard card,
			SaveCardPresenter holder
	) {
		super(errorCallback);
		this.component = component;
		this.saveCardParams = saveCardParams;
		this.card = card;
		this.navigationHolder = holder;
	}

	@Override
	public void onSuccess(Object value) {
		// The Single must emit a ShopBill; any other value makes this cast throw.
		ShopBill bill = (ShopBill) value;
		PreauthCardTransaction.Builder builder = new PreauthCardTransaction.Builder(
				saveCardParams.getPayeeId(), card, new Bill(bill));

		PreauthCardTransaction transaction = builder.build();
		// A bill that needs a redirect goes to 3-D verification before the 2-D and status checks
		// are tried; each verification branch rebuilds the transaction with the bill's
		// verification data.
		if (PaymentChecks.requiresMpiRedirect(bill)) {
			((PaymentViewBase) navigationHolder.view)
					.getPresenter().show3dVerificationFragment(new PreauthCardTransaction.Builder(transaction)
							.verify3dData(bill)
							.build());
		} else if (PaymentChecks.isVerificationRequired(bill)) {
			((PaymentViewBase) navigationHolder.view)
					.getPresenter().show2dVerificationFragment(new PreauthCardTransaction.Builder(transaction)
							.verify2dData(bill, "N")
							.build());
		} else if (PaymentChecks.isPaymentSuccessful(bill.getStatus())) {
			((PaymentViewBase) navigationHolder.view)
					.getPresenter().showPaymentSuccessFragment(transaction);
		} else {
			// The error comes from the interactor's navigator, not from the bill's contents.
			VerificationException error = component.navigator.cardVerificationError();
			((PaymentViewBase) navigationHolder.view)
					.getPresenter().showError(error);
		}
	}
}
