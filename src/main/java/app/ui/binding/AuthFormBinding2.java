/*
 * Holds typed references to the views of an authentication form whose root is a RelativeLayout, so
 * callers reach each child without repeated id lookups. The static bind method is the only factory
 * in this class: it looks up thirteen child ids in a fixed order, wraps the included toolbar in
 * its own ToolbarBinding, and passes everything to the private constructor. The caller must
 * therefore supply an already inflated layout. If any id is not found, the search stops and a
 * NullPointerException names that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from bind and every field is set
 * exactly once.
 */
public final class AuthFormBinding2 implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AvocadoEditText loginInput;

  /**
   * Not a view but the binding of the included toolbar layout; its own root is the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Filled from R.id.auth_password_input, an id that does not match the field name.
   */
  @NonNull
  public final AvocadoEditText passwordInput;

  /**
   * The four guidelines are required like every other view, so a layout that drops any of them
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final SwitchCompat rememberSwitch;

  @NonNull
  public final SwitchCompat autoLoginSwitch;

  @NonNull
  public final Button submitButton;

  /**
   * Looked up by R.id.forgotPasswordText, a camel-case id, while the other views here use
   * snake-case ids.
   */
  @NonNull
  public final AppCompatTextView forgotPasswordText;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private AuthFormBinding2(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull AvocadoEditText loginInput,
      @NonNull ToolbarBinding toolbar, @NonNull AvocadoEditText passwordInput,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom,
      @NonNull SwitchCompat rememberSwitch, @NonNull SwitchCompat autoLoginSwitch,
      @NonNull Button submitButton, @NonNull AppCompatTextView forgotPasswordText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loginInput = loginInput;
    this.toolbar = toolbar;
    this.passwordInput = passwordInput;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.rememberSwitch = rememberSwitch;
    this.autoLoginSwitch = autoLoginSwitch;
    this.submitButton = submitButton;
    this.forgotPasswordText = forgotPasswordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
   * itself, and returns null when rootView is not a ViewGroup, so a plain View fails at the first
   * id. Each result is assigned to its declared type, so a view found under the right id but of
   * another class throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static AuthFormBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // leaves id holding the view that was missing.
    missingId: {
      id = R.id.auth_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.auth_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.login_input;
      AvocadoEditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; ToolbarBinding.bind
      // then casts it to MaterialToolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.auth_password_input;
      AvocadoEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.remember_switch;
      SwitchCompat rememberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberSwitch == null) {
        break missingId;
      }

      id = R.id.auto_login_switch;
      SwitchCompat autoLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginSwitch == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      AppCompatTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all thirteen lookups succeed, so a root of another
      // type throws ClassCastException here rather than a missing-view error.
      return new AuthFormBinding2((RelativeLayout) rootView, titleText, subtitleText, loginInput,
          binding_toolbar, passwordInput, guidelineStart, guidelineEnd, guidelineTop,
          guidelineBottom, rememberSwitch, autoLoginSwitch, submitButton, forgotPasswordText);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing auth_subtitle gives
    // a message ending in ":id/auth_subtitle". Only the first missing view is reported, because
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
