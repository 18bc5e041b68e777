/*
 * Hosts the payment flow's fragments in one container and reports the outcome both as the activity
 * result and to the SDK's registered payment callback. createIntent packs the payment data and two
 * flags into extras. onCreate adds the start fragment under the back-stack name START_SCREEN,
 * unless a recreated state already holds the saved top fragment. Later stages replace the
 * container contents through replaceFragment, each back-stack entry named by its fragment tag, and
 * any fragment that provides a code sets the toolbar title. The close button's activated state,
 * saved across recreation, decides whether back and close pop the stack or finish the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.style.AppStyle;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;

import java.io.Serializable;

/**
 * Container activity for the payment stages
 */
public abstract class PaymentContainerActivity extends BaseActivity
        implements PaymentFlowView, View.OnClickListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Assigned in configureView and used by the title, back and close handling below.
     */
    private TextView txtScreenTitle;
    private ImageView btnClose;
    private ScrollView scrollView;

    /**
     * Each value goes into its own extra: the params under PAYMENT_DATA and the two flags under
     * their own keys.
     */
    public static <T extends BasePaymentParams, A extends PaymentContainerActivity> Intent createIntent(Context context, Class<A> activityClass, T data, boolean showReceiptScreen, boolean returnToDetailsAfterErrorEnabled) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("PAYMENT_DATA", data);
        intent.putExtra("SHOW_RECEIPT_SCREEN", showReceiptScreen);
        intent.putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", returnToDetailsAfterErrorEnabled); //NON-NLS

        return intent;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Every resource lookup of the activity then goes through the context returned by
        // LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(base));
    }

    /**
     * Pops the back stack to the hidden commission screen, or else to the start screen
     */
    @Override
    public void back() {
        Fragment commissionFragment = getViewFragmentManager().findFragmentByTag("COMMISSION");
        // If there is no COMMISSION fragment, or it is still visible, the flow returns to
        // START_SCREEN and the button is deactivated, so the next back or close finishes the
        // activity. Flag 0 keeps the named entry itself on the stack, so the start fragment stays
        // shown.
        if (commissionFragment == null || !commissionFragment.isHidden()) {
            btnClose.setActivated(false);
            getViewFragmentManager().popBackStack("START_SCREEN", 0);
        } else {
            // Returning to the hidden commission screen leaves the button activated, so the next
            // back pops again instead of finishing.
            getViewFragmentManager().popBackStack("COMMISSION", 0);
        }
        // Removing before adding keeps this method from registering the listener twice, so
        // onBackStackChanged runs once per change and retitles the screen after the pop.
        getViewFragmentManager().removeOnBackStackChangedListener(this);
        getViewFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void configureView() {
        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);

        txtScreenTitle = findViewById(R.id.txt_fragment_container_title);

        scrollView = findViewById(R.id.sv_fragment_container);
        ScrollView scrollContainer = findViewById(R.id.sv_fragment_container);
        View divider = findViewById(R.id.divider_fragment_container);
        if (scrollContainer != null) {
            // show the divider while the content is scrolled, hide it at the top
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(() -> {
                // The visibility check skips redundant setVisibility calls on every scroll event.
                // At scroll position 0 the divider becomes INVISIBLE, which keeps its layout
                // space.
                if (scrollContainer.getScrollY() != 0 && divider.getVisibility() != View.VISIBLE) {
                    divider.setVisibility(View.VISIBLE);
                } else if (scrollContainer.getScrollY() == 0) {
                    divider.setVisibility(View.INVISIBLE);
                }
            });
        }

        final AppStyle appStyle = VelvetecSDK.getAppStyle();
        if (appStyle != null) {
            // Styling is optional: without an app style or a title style the layout defaults stay.
            // The close icon is tinted with the title text color so both match.
            if (appStyle.getTitleTextStyle() != null) {
                PaymentViewUtils.applyTextStyle(txtScreenTitle, appStyle.getTitleTextStyle());
                btnClose.setColorFilter(appStyle.getTitleTextStyle().getTextColor());
            }

            // -1 is treated as not set. That value is also opaque white in ARGB (0xFFFFFFFF), so
            // white never reaches the toolbar from here.
            if (appStyle.getToolbarColor() != -1) {
                findViewById(R.id.toolbar).setBackgroundColor(appStyle.getToolbarColor());
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fragment_container;
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public void onBackPressed() {
        // An inactive button makes system back close the activity. The default behaviour would pop
        // the START_SCREEN entry and leave the container empty.
        if (!btnClose.isActivated()) {
            finish();
        } else {
            back();
        }
    }

    @Override
    public void onBackStackChanged() {
        // Reads the fragment now in the container rather than the stack entry, so the title
        // follows what is actually shown after a pop. A fragment without a code leaves the
        // previous title in place.
        Fragment topFragment = getViewFragmentManager().findFragmentById(R.id.container);
        if (topFragment instanceof ResultCodeProvider) {
            txtScreenTitle.setText(((ResultCodeProvider) topFragment).getCode());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            // Applies the same rule as onBackPressed: pop while activated, otherwise finish.
            if (btnClose.isActivated()) {
                back();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without payment data the method returns before any fragment is added.
        if (getPresenter().paymentData == null) return;
        // if activity is recreated, restore its state
        if (savedInstanceState != null) {
            // After recreation the FragmentManager has already restored the fragments, and adding
            // the start fragment again would stack a duplicate. Only the button state and the
            // title are reapplied. If no fragment carries the saved tag, a fresh start fragment is
            // created below.
            setBtnState(savedInstanceState.getBoolean("BACK_BUTTON_ACTIVATED")); //NON-NLS

            // get top fragment
            final String topFragmentTag = savedInstanceState.getString("FRAGMENT_TAG"); //NON-NLS
            Fragment topFragment = getViewFragmentManager().findFragmentByTag(topFragmentTag);
            if (topFragment != null) {
                if (topFragment instanceof ResultCodeProvider) {
                    txtScreenTitle.setText(((ResultCodeProvider) topFragment).getCode());
                }
                return;
            }
        }

        // create start fragment
        final FragmentTransaction fragmentTransaction = getViewFragmentManager().beginTransaction();

        // The subclass builds the first stage from the presenter's payment data.
        final Fragment startFragment = provideStartFragmentInstance(getPresenter().paymentData);
        fragmentTransaction.add(R.id.container, startFragment, "START_SCREEN");
        if (startFragment instanceof ResultCodeProvider) {
            txtScreenTitle.setText(((ResultCodeProvider) startFragment).getCode());
        }

        // Putting the start fragment on the back stack under START_SCREEN gives back() a fixed
        // entry to pop to.
        fragmentTransaction.addToBackStack("START_SCREEN");
        fragmentTransaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        final FragmentManager fragmentManager = getViewFragmentManager();

        if (fragmentManager.getBackStackEntryCount() != 0) {
            // Back-stack entry names equal fragment tags, because every addToBackStack here uses
            // the tag. That lets onCreate find the top fragment by this name.
            outState.putString("FRAGMENT_TAG", fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName()); //NON-NLS
        }

        // Saved so that onCreate can restore whether back pops or finishes.
        outState.putBoolean("BACK_BUTTON_ACTIVATED", btnClose.isActivated()); //NON-NLS

        super.onSaveInstanceState(outState);
    }

    public int provideFragmentContainerId() {
        return R.id.container;
    }

    /**
     * Creating the new {@link ContainerPresenter}
     *
     * @return The new {@link ContainerPresenter} instance.
     */
    @Override
    public ContainerPresenter providePresenter() {
        return new ContainerPresenter();
    }

    @Override
    public ContainerPresenter getPresenter() {
        return (ContainerPresenter) presenter;
    }

    /**
     * Replaces the fragment in the container, adds it to the back stack and hides the keyboard.
     *
     * @param fragment    The {@link Fragment} object.
     * @param fragmentTag The tag of the fragment.
     * @param <F>         The {@link Fragment} class
     */
    public <F extends Fragment> void replaceFragment(F fragment, String fragmentTag) {
        // A null fragment is ignored, leaving the container and back stack unchanged.
        if (fragment == null) {
            return;
        }
        final FragmentTransaction fragmentTransaction = getViewFragmentManager().beginTransaction();
        // replace removes whatever the container holds. The back-stack entry lets a later pop
        // bring the previous fragment back.
        fragmentTransaction.replace(provideFragmentContainerId(), fragment, fragmentTag);
        if (fragment instanceof ResultCodeProvider) {
            // The title is set at once, although the commit itself runs asynchronously.
            txtScreenTitle.setText(((ResultCodeProvider) fragment).getCode());
        }

        fragmentTransaction.addToBackStack(fragmentTag);
        // Allowing state loss lets the switch go through even after onSaveInstanceState. Such a
        // transaction may then be missing if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
        hideKeyboard();
    }

    /**
     * Set the state of the back button.
     *
     * @param flag The {@link boolean} flag.
     *             <p>true - back button is active,</p>
     *             <p>false - back button is not active.</p>
     */
    public void setBtnState(boolean flag) {
        if (btnClose.isActivated() == flag) {
            return;
        }
        btnClose.setActivated(flag);
    }

    @Override
    public void show2dVerificationFragment(BasePaymentTransaction transaction) {
        // Here the only effect is activating the close button, so back and close pop instead of
        // finishing. No fragment is shown.
        setBtnState(true);
    }

    /**
     * Call the {@link Verify3dFragment}
     *
     * @param transaction The {@link BasePaymentTransaction} object.
     */
    @Override
    public void show3dVerificationFragment(BasePaymentTransaction transaction) {
        Bundle bundle = new Bundle();
        // The transaction reaches the fragment as a Serializable argument under TRANSACTION. The
        // class name serves as both tag and back-stack name.
        bundle.putSerializable("TRANSACTION", transaction);

        // Create a new Fragment to be placed in the activity layout
        Fragment fragment = new Verify3dFragment();
        fragment.setArguments(bundle);
        replaceFragment(fragment, Verify3dFragment.class.getName());
        setBtnState(true);
    }

    @Override
    public <P extends BasePaymentParams> void showCommissionFragment(BasePaymentTransaction transaction,
                                       P paymentParams, VelvetecCard velvetecCard) {
        // As with 2D verification, only the button state changes here.
        setBtnState(true);
    }

    @Override
    public void showError(Throwable throwable) {
        String errorMsg = throwable.getMessage();
        int errorCode;
        // Only a VerificationException carries a code; any other throwable reports -1. The message
        // may be null.
        if (throwable instanceof VerificationException) {
            errorCode = ((VerificationException) throwable).errorCode;
        } else {
            errorCode = -1;
        }

        Intent data = new Intent();
        data.putExtra("ERROR_CODE", errorCode); //NON-NLS
        data.putExtra("ERROR_MESSAGE", errorMsg); //NON-NLS

        // The result is set before the error screen appears, so finishing from that screen returns
        // RESULT_CANCELED with these extras.
        setResult(RESULT_CANCELED, data);
        // The callback is optional; without one, the caller learns of the error only through the
        // activity result.
        if (VelvetecSDK.getPaymentCallback() != null) {
            VelvetecSDK.getPaymentCallback().paymentError(errorCode, errorMsg);
        }

        // With the button off, back or close on the error screen finishes the activity rather than
        // returning into the flow.
        setBtnState(false);

        final boolean returnToDetailsAfterError = getPresenter().returnToDetailsAfterError;
        Bundle bundle = new Bundle();
        // The flag and the error details are passed to ErrorFragment as arguments.
        bundle.putBoolean("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", returnToDetailsAfterError); // NON-NLS
        bundle.putString("ERROR_MESSAGE", errorMsg); // NON-NLS
        bundle.putInt("ERROR_CODE", errorCode); //NON-NLS

        // Create a new Fragment to be placed in the activity layout
        Fragment fragment = new ErrorFragment();
        fragment.setArguments(bundle);
        replaceFragment(fragment, ErrorFragment.class.getName());
    }

    @Override
    public void showPaymentSuccessFragment(BasePaymentTransaction transaction) {
        // A Google Pay payment is told apart only by the transaction's runtime type.
        boolean paidWithGooglePay = transaction instanceof GooglePaymentTransaction;
        if (VelvetecSDK.getPaymentCallback() != null) {
            VelvetecSDK.getPaymentCallback().paymentSuccess(transaction.getBill(), paidWithGooglePay);
        }

        Intent data = new Intent();

        if (transaction == null) {
            return;
        }

        data.putExtra("BILL", transaction.getBill()); //NON-NLS
        data.putExtra("PAID_WITH_GOOGLE_PAY", paidWithGooglePay); //NON-NLS

        // The caller receives the bill and the Google Pay flag with RESULT_OK.
        setResult(RESULT_OK, data);

        setBtnState(false);

        // Without the receipt screen the activity finishes at once, delivering the result set
        // above. Otherwise the receipt screen is shown with the button off, so back finishes the
        // activity.
        if (getPresenter().showReceiptScreen) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANSACTION", transaction);

            // Create a new Fragment to be placed in the activity layout
            Fragment fragment = new PaymentSuccessFragment();
            fragment.setArguments(bundle);

            replaceFragment(fragment, PaymentSuccessFragment.class.getName());
        } else {
            finish();
        }
    }

    /**
     * Supplies the fragment that begins the flow. onCreate adds it under START_SCREEN.
     */
    public abstract Fragment provideStartFragmentInstance(Serializable paymentData);
}
