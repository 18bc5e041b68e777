/*
 * A base view contract whose implementations return a non-null PaymentFlowView presenter alongside
 * the ActivityView methods.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PaymentViewBase extends ActivityView {
    @NonNull
    PaymentFlowView getPresenter();
}
