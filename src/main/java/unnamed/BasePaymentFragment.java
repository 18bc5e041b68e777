/*
 * A base fragment for payment screens. It inflates the subclass's layout, creates a presenter once
 * the view exists, and passes lifecycle, permission and activity-result events to that presenter
 * and to added child fragments. In onViewCreated the presenter is built by createPresenter and
 * given the fragment arguments through restoreState; if that fails, the host activity finishes.
 * Otherwise the presenter attaches this view, initViews runs, the payment details are shown and
 * the SDK style is applied. The host activity is cached from onAttach or read lazily, and
 * onDestroyView clears it while calling presenter.onDestroy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.AppStyle;


public abstract class BasePaymentFragment<P extends Presenter, A extends BaseActivity>
        extends Fragment
        implements ActivityView {

    /**
     * Null until onViewCreated runs. The null checks in the save, permission and result callbacks
     * cover calls that arrive before then.
     */
    public P presenter;
    /**
     * The inflated root view, set in onViewCreated. initViews and applyAppStyle find their child
     * views in it.
     */
    public ViewGroup containerView;
    /**
     * The cached host, filled by onAttach or by getHostActivity and cleared in onDestroyView.
     */
    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is cached here. Otherwise the field stays null and
        // getHostActivity falls back to getActivity.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    /**
     * Returns the cached host or caches getActivity. This can be null while detached, which is why
     * hideKeyboardIfAttached, getContainerView and hasPermission check for null.
     */
    public BaseActivity getHostActivity() {
        if (activity == null) {
            activity = (BaseActivity) getActivity();
        }
        return activity;
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        // When nested in an added parent fragment, the parent starts the activity, so the result
        // reaches the parent's onActivityResult. That method forwards results to added children.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded()) {
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public final void startViewForResult(Intent intent, int requestCode) {
        // Uses the same routing as startActivityForResult, for callers going through the
        // ActivityView interface.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded()) {
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Cleared before the presenter is destroyed, so any later getHostActivity call reads
        // getActivity again.
        activity = null;
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = (P) createPresenter();
        // restoreState reads the fragment arguments, not the saved state. On false the screen
        // closes before the view is attached or initViews runs.
        if (!presenter.restoreState(getArguments())) {
            getHostActivity().finish();
        } else {
            // Only on recreation: the saved bundle goes to presenter.saveState and the keyboard is
            // hidden.
            if (savedInstanceState != null) {
                presenter.saveState(savedInstanceState);
                hideKeyboardIfAttached();
            }
            // Must be set before initViews and applyAppStyle, which look up children in it.
            containerView = (ViewGroup) view;
            // The order matters: the view is attached before the presenter writes to it, and
            // initViews binds widgets before showPaymentDetails and the style step use them.
            presenter.attachView(BasePaymentFragment.this);
            initViews();
            presenter.showPaymentDetails();
            applyAppStyle(VelvetecSDK.getAppStyle());
        }
    }

    public void hideKeyboardIfAttached() {
        if (getHostActivity() != null) {
            getHostActivity().hideKeyboard();
        }
    }

    @Override
    public BaseActivity getActivityContext() {
        return getHostActivity();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (presenter != null) {
            // The presenter receives the outgoing bundle before super writes the fragment's own
            // state.
            presenter.onCreate(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void requestPermissionsSafely(int requestCode, String... permissions) {
        // Runtime permissions are requested only on API 23 and above. Below that nothing is
        // requested, so this request produces no result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) {
            // The presenter gets only the request code. Each added child fragment then receives
            // the full arguments.
            presenter.onPermissionResult(requestCode);
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture is switched on or off from presenter.isActive on every resume.
        getHostActivity().setScreenCaptureEnabled(presenter.isActive());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            // The presenter sees the result first, then each added child fragment receives the
            // same arguments.
            presenter.onActivityResult(requestCode, resultCode, data);
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean isDead() {
        return getHostActivity() == null || !isAdded() || !presenter.onBackPressed();
    }

    @Override
    public ViewGroup getContainerView() {
        // Delegates to the host's container. Returns null when no host is available.
        return getHostActivity() != null ? getHostActivity().getContainerView() : null;
    }

    @Override
    public boolean hasPermission(String[] permissions) {
        return getHostActivity() != null && getHostActivity().hasPermission(permissions);
    }

    /**
     * Does nothing here; subclasses such as PreauthCardFragment override it.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    public void applyAppStyle(@Nullable AppStyle appStyle) {
        // A null style leaves the views as laid out.
        if (appStyle == null) return;
        // The layout may have no view with id parent. In that case, or when getBackground returns
        // -1, the layout's own background is kept.
        View parentView = containerView.findViewById(R.id.parent);

        if (parentView != null && appStyle.getBackground() != -1) {
            parentView.setBackgroundColor(appStyle.getBackground());
        }
    }

    //**************************************************************************************************
    // Abstract methods
    //**************************************************************************************************

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called once per created view, after the presenter is attached and containerView is set.
     */
    public abstract void initViews();

    /**
     * The returned presenter is cast to P in onViewCreated.
     */
    public abstract Presenter createPresenter();
}
