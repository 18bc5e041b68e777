/*
 * Runs a presenter-driven activity. onCreate obtains the presenter from the subclass, lets it
 * restore from the intent extras and finishes at once if it refuses. Otherwise it sets the layout,
 * attaches the view, lets the subclass configure it and asks for payment details. Permission and
 * activity results go to the presenter and then to every added fragment. Soft keyboard events,
 * focus resets and one tracked dialog are managed here, and onDestroy unwinds the presenter,
 * keyboard detector and dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvetec.ecomsdk.R;

import java.util.List;

/**
 * Base activity that hands its lifecycle events to a {@link Presenter}.
 */
public abstract class BaseActivity extends AppCompatActivity implements
        SoftKeyboardDetector.SoftKeyboardListener, ActivityView {
  /**
   * Set in onCreate from providePresenter before anything else uses it; isDead calls it
   * unconditionally, so it must be set before isDead runs.
   */
  public Presenter presenter;
  /**
   * Stays null when restoreState fails, because onCreate returns before creating it; onDestroy
   * checks for that.
   */
  private SoftKeyboardDetector softKeyboardStateHelper;
  /**
   * The last dialog passed to showDialog, kept so onDestroy can dismiss it if it is still showing.
   */
  private AppComponent dialog;

  /**
   * The base context passes through LocaleContextWrapper.wrapContext before the superclass stores
   * it, so the activity works with the wrapped context.
   */
  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleContextWrapper.wrapContext(base));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    presenter = providePresenter();

    getIntent();

    // A false result finishes the activity and returns, so no layout, keyboard detector or
    // attachView happens, yet onDestroy still runs afterwards.
    if (!presenter.restoreState(getIntent().getExtras())) {
      finish();
      return;
    }

    // Taken only when the activity is re-created; the presenter gets the saved bundle through
    // saveState and the keyboard is hidden.
    if (savedInstanceState != null) {
      presenter.saveState(savedInstanceState);

      hideKeyboard();
    }

    final int contentView = getContentView();

    // A return of 0 from getContentView means the subclass sets no layout here.
    if (contentView != 0) {
      setContentView(contentView);
    }

    softKeyboardStateHelper = new SoftKeyboardDetector(this, this);

    // attachView runs before configureView and showPaymentDetails, so the presenter already holds
    // the view when those two run.
    presenter.attachView(this);

    configureView();

    presenter.showPaymentDetails();
  }

  /**
   * @return layout resource of this activity, or 0 to set no content view.
   */
  public abstract int getContentView();

  public abstract void configureView();

  /**
   * @return presenter for this activity.
   */
  public abstract Presenter providePresenter();

  @Override public void startViewForResult(Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
  }

  /**
   * Below Android M nothing is requested, so no onRequestPermissionsResult follows for this
   * requestCode.
   */
  @Override public void requestPermissionsSafely(final int requestCode, final String... permissions) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ActivityCompat.requestPermissions(this, permissions, requestCode);
    }
  }

  /**
   * Below Android M every permission counts as granted. An empty list also returns true. The loop
   * stops at the first permission not granted: with one granted and one denied it returns false.
   */
  @Override public boolean hasPermission(String... permissions) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }

    for (String permission : permissions) {
      int hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, permission);

      if (hasPermission != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }

    return true;
  }

  @Override public void setLoading(boolean loading) {

  }

  @Override public BaseActivity getActivityContext() {
    return this;
  }

  public FragmentManager getViewFragmentManager() {
    return getSupportFragmentManager();
  }

  /**
   * android.R.id.content is the window's content frame, and getRootView takes its first child,
   * which is the layout set in onCreate.
   */
  @Override public ViewGroup getContainerView() {
    return (ViewGroup) getWindow().findViewById(android.R.id.content);
  }

  /**
   * @return root child layout.
   */
  public ViewGroup getRootView() {
    return (ViewGroup) getContainerView().getChildAt(0);
  }

  /**
   * Dead means the presenter's onBackPressed returned false or the activity is finishing; the
   * presenter is consulted on every call.
   */
  @Override public boolean isDead() {
    return !getPresenter().onBackPressed() || isFinishing();
  }

  /**
   * @return presenter for current activity.
   */
  public Presenter getPresenter() {
    return presenter;
  }

  /**
   * The presenter receives only the request code; each fragment that is non-null and added
   * receives the full arguments.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                   int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    final Presenter presenter = getPresenter();

    if (presenter != null) {
      presenter.onPermissionResult(requestCode);
    }

    List<Fragment> frags = getSupportFragmentManager().getFragments();
    for (Fragment frag : frags) {
      if (frag != null && frag.isAdded()) {
        frag.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
    }
  }

  /**
   * The presenter sees the result first, then each non-null added fragment gets the same three
   * values.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (presenter != null) {
      presenter.onActivityResult(requestCode, resultCode, data);
    }

    final List<Fragment> frags = getViewFragmentManager().getFragments();
    for (Fragment frag : frags) {
      if (frag != null && frag.isAdded()) {
        frag.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    hideKeyboard();
  }

  /**
   * The presenter writes into outState through onCreate before super saves it, so its entries are
   * part of the saved bundle.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    if (presenter != null) {
      presenter.onCreate(outState);
    }

    super.onSaveInstanceState(outState);
  }

  @Override public void onStop() {
    hideKeyboard();
    super.onStop();
  }

  @Override public void onSoftKeyboardOpened(int keyboardHeightInPx) {
  }

  /**
   * The keyboard is hidden and focus is reset before the onKeyboardHidden hook runs.
   */
  @Override public void onSoftKeyboardClosed() {
    hideKeyboard();
    onKeyboardHidden();
  }

  /**
   * Empty hook for subclasses, called after the keyboard closes.
   */
  public void onKeyboardHidden() {
  }

  /**
   * Teardown order: presenter first, then the keyboard detector, then the dialog, and the
   * superclass last.
   */
  @Override public void onDestroy() {
    if (presenter != null) {
      presenter.onDestroy();
    }

    if (softKeyboardStateHelper != null) {
      // Only this activity's listener entry is removed; the layout observer is detached only when
      // no listener remains.
      softKeyboardStateHelper.listeners.remove(this);

      // Stop observing layout changes once no listener is left.
      if (softKeyboardStateHelper.listeners.isEmpty()) {
        View rootView = softKeyboardStateHelper.rootView;

        if (rootView != null) {
          rootView.getViewTreeObserver().removeOnGlobalLayoutListener(softKeyboardStateHelper);
        }
      }
    }

    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }

    super.onDestroy();
  }

  /**
   * The focus request is posted so it runs later on the view's queue. isDead is checked again
   * inside because the activity can die before the runnable runs. Nothing happens if R.id.request
   * is absent from the layout.
   */
  public void resetFocus() {
    if (!isDead()) {
      final BaseActivity activity = this;
      final View view = findViewById(R.id.request);

      if (view != null) {
        view.post(() -> {
          if (activity.isDead()) {
            return;
          }

          view.requestFocus();
        });
      }
    }
  }

  /**
   * Clears the current focus and hides the soft input for that view's window, then calls
   * resetFocus. resetFocus still runs when no view had focus.
   */
  public void hideKeyboard() {
    if (isDead()) {
      return;
    }

    View currentFocus = getCurrentFocus();

    if (currentFocus != null) {
      currentFocus.clearFocus();

      final InputMethodManager inputManager = (InputMethodManager)
              getSystemService(Context.INPUT_METHOD_SERVICE);

      if (inputManager != null) {
        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }

    resetFocus();
  }

  public boolean isActivity() {
    return true;
  }

  /**
   * Final, so every start request goes through startViewForResult; that method calls the
   * superclass version directly, so there is no loop back into this override.
   */
  @Deprecated @Override
  public final void startActivityForResult(Intent intent, int requestCode) {
    startViewForResult(intent, requestCode);
  }

  /**
   * If dialog A is showing and showDialog(B) is called, A is dismissed and B replaces it; calling
   * showDialog(A) again just shows A.
   */
  public void showDialog(AppComponent dialog) {
    // Kept for onDestroy; a later call dismisses the earlier dialog before replacing the
    // reference.
    if (this.dialog != null && this.dialog != dialog && this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
    this.dialog = dialog;
    dialog.show();
  }

  /**
   * Allows or blocks screenshots and screen recording of this window.
   */
  public void setScreenCaptureEnabled(boolean enabled) {
    // Without a window there is nothing to flag.
    if (getWindow() == null) {
      return;
    }

    // Clearing FLAG_SECURE allows screenshots and recording, while setting it blocks them for this
    // window.
    if (enabled) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    } else {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

}
