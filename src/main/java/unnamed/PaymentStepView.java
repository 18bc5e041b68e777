/*
 * A payment view contract that adds card and email error display and redeclares getPresenter as
 * non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PaymentStepView extends PaymentViewBase {
    void showCardError(String error);

    void showEmailError(String error);

    @NonNull
    @Override
    PaymentFlowView getPresenter();
}
