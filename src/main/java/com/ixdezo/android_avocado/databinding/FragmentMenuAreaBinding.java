/*
 * Binds the menu screen, a CoordinatorLayout root with profile, package, sign-in/out and
 * terms/about sections, a profiles recycler, an app version label, an anonymous-user avatar and
 * hint, and a set of IconedTextView buttons. The single bind method looks up twenty-five children
 * one at a time, each under a required id, and passes them with the root to the private
 * constructor. There is no inflate method, so callers inflate the layout themselves and pass its
 * root in. The first absent child ends the search with a NullPointerException that names its id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.IconedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMenuAreaBinding implements ViewBinding {
   /**
    * The only field that does not come from a child lookup; it is the view passed to bind, cast to
    * CoordinatorLayout.
    */
   private final CoordinatorLayout rootLayout;

   public final IconedTextView aboutUsButton;

   public final TextView accountName;

   /**
    * A circular image view from a library, found under the anonAvatarView id.
    */
   public final CircleImageView anonAvatar;

   public final AppCompatTextView anonHint;

   public final AppCompatTextView appVersion;

   public final AppCompatTextView fullName;

   public final IconedTextView logInButton;

   public final IconedTextView logOutButton;

   public final AppCompatTextView nickname;

   public final LinearLayout packagePromoSection;

   public final LinearLayout packageSettings;

   public final AppCompatImageView profileArrow;

   /**
    * Typed as a ConstraintLayout rather than a button class, and found under profileButtonView.
    */
   public final ConstraintLayout profileButton;

   public final IconedTextView profilePromoCodeButton;

   /**
    * profileSectionSpace and profileSectionSpace2 are typed as plain View, so the binding only
    * gives access to generic View methods such as visibility.
    */
   public final View profileSectionSpace;

   public final View profileSectionSpace2;

   public final IconedTextView profileServiceButton;

   /**
    * bind only looks this recycler up; it sets no adapter or layout manager.
    */
   public final RecyclerView profilesRecycler;

   public final AppCompatTextView screenTitle;

   public final IconedTextView settingsButton;

   public final LinearLayout signInOutSection;

   public final IconedTextView supportButton;

   public final LinearLayout tosAboutSection;

   public final IconedTextView tosButton;

   public final IconedTextView tvAuthButton;

   /**
    * Private, so bind is the only way to build an instance, and every argument has already passed
    * a null check there.
    */
   private FragmentMenuAreaBinding(
      CoordinatorLayout rootLayout,
      IconedTextView aboutUsButton,
      TextView accountName,
      CircleImageView anonAvatar,
      AppCompatTextView anonHint,
      AppCompatTextView appVersion,
      AppCompatTextView fullName,
      IconedTextView logInButton,
      IconedTextView logOutButton,
      AppCompatTextView nickname,
      LinearLayout packagePromoSection,
      LinearLayout packageSettings,
      AppCompatImageView profileArrow,
      ConstraintLayout profileButton,
      IconedTextView profilePromoCodeButton,
      View profileSectionSpace,
      View profileSectionSpace2,
      IconedTextView profileServiceButton,
      RecyclerView profilesRecycler,
      AppCompatTextView screenTitle,
      IconedTextView settingsButton,
      LinearLayout signInOutSection,
      IconedTextView supportButton,
      LinearLayout tosAboutSection,
      IconedTextView tosButton,
      IconedTextView tvAuthButton
   ) {
      this.rootLayout = rootLayout;
      this.aboutUsButton = aboutUsButton;
      this.accountName = accountName;
      this.anonAvatar = anonAvatar;
      this.anonHint = anonHint;
      this.appVersion = appVersion;
      this.fullName = fullName;
      this.logInButton = logInButton;
      this.logOutButton = logOutButton;
      this.nickname = nickname;
      this.packagePromoSection = packagePromoSection;
      this.packageSettings = packageSettings;
      this.profileArrow = profileArrow;
      this.profileButton = profileButton;
      this.profilePromoCodeButton = profilePromoCodeButton;
      this.profileSectionSpace = profileSectionSpace;
      this.profileSectionSpace2 = profileSectionSpace2;
      this.profileServiceButton = profileServiceButton;
      this.profilesRecycler = profilesRecycler;
      this.screenTitle = screenTitle;
      this.settingsButton = settingsButton;
      this.signInOutSection = signInOutSection;
      this.supportButton = supportButton;
      this.tosAboutSection = tosAboutSection;
      this.tosButton = tosButton;
      this.tvAuthButton = tvAuthButton;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Each lookup goes through ViewBindings.findChildViewById, whose return type is inferred from
    * the variable, so a child of a different class than declared throws ClassCastException at that
    * assignment rather than producing null.
    */
   public static FragmentMenuAreaBinding bind(View rootView) {
      int id;
      // Twenty-five checks run in a fixed order matching the fields; the labeled block lets each
      // failure jump past the return to the shared throw below, with id holding the id of the
      // check that failed.
      missingId: {
         // Several ids differ from their field names: aboutUsButtonView, fullNameView,
         // nicknameView, logInButtonView and the other ids ending in View map to fields without
         // that suffix.
         id = R.id.aboutUsButtonView;
         IconedTextView aboutUsButton = ViewBindings.findChildViewById(rootView, id);
         if (aboutUsButton == null) {
            break missingId;
         }

         // accountName is a plain TextView while most text children are AppCompatTextView, so
         // AppCompat-only methods are not available on it.
         id = R.id.accountName;
         TextView accountName = ViewBindings.findChildViewById(rootView, id);
         if (accountName == null) {
            break missingId;
         }

         id = R.id.anonAvatarView;
         CircleImageView anonAvatar = ViewBindings.findChildViewById(rootView, id);
         if (anonAvatar == null) {
            break missingId;
         }

         id = R.id.anonHint;
         AppCompatTextView anonHint = ViewBindings.findChildViewById(rootView, id);
         if (anonHint == null) {
            break missingId;
         }

         id = R.id.appVersion;
         AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
         if (appVersion == null) {
            break missingId;
         }

         id = R.id.fullNameView;
         AppCompatTextView fullName = ViewBindings.findChildViewById(rootView, id);
         if (fullName == null) {
            break missingId;
         }

         id = R.id.logInButtonView;
         IconedTextView logInButton = ViewBindings.findChildViewById(rootView, id);
         if (logInButton == null) {
            break missingId;
         }

         id = R.id.logOutButtonView;
         IconedTextView logOutButton = ViewBindings.findChildViewById(rootView, id);
         if (logOutButton == null) {
            break missingId;
         }

         id = R.id.nicknameView;
         AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
         if (nickname == null) {
            break missingId;
         }

         // This id and the other section ids, sign_in_out_section and tos_about_section, use snake
         // case while their fields use camel case.
         id = R.id.package_promo_section;
         LinearLayout packagePromoSection = ViewBindings.findChildViewById(rootView, id);
         if (packagePromoSection == null) {
            break missingId;
         }

         id = R.id.packageSettings;
         LinearLayout packageSettings = ViewBindings.findChildViewById(rootView, id);
         if (packageSettings == null) {
            break missingId;
         }

         id = R.id.profileArrow;
         AppCompatImageView profileArrow = ViewBindings.findChildViewById(rootView, id);
         if (profileArrow == null) {
            break missingId;
         }

         id = R.id.profileButtonView;
         ConstraintLayout profileButton = ViewBindings.findChildViewById(rootView, id);
         if (profileButton == null) {
            break missingId;
         }

         id = R.id.profilePromoCodeButtonView;
         IconedTextView profilePromoCodeButton = ViewBindings.findChildViewById(rootView, id);
         if (profilePromoCodeButton == null) {
            break missingId;
         }

         // The two spacer views are required like every other child, so a layout that drops either
         // one makes bind fail here or at the next check.
         id = R.id.profileSectionSpace;
         View profileSectionSpace = ViewBindings.findChildViewById(rootView, id);
         if (profileSectionSpace == null) {
            break missingId;
         }

         id = R.id.profileSectionSpace2;
         View profileSectionSpace2 = ViewBindings.findChildViewById(rootView, id);
         if (profileSectionSpace2 == null) {
            break missingId;
         }

         id = R.id.profileServiceButtonView;
         IconedTextView profileServiceButton = ViewBindings.findChildViewById(rootView, id);
         if (profileServiceButton == null) {
            break missingId;
         }

         id = R.id.profilesRecycler;
         RecyclerView profilesRecycler = ViewBindings.findChildViewById(rootView, id);
         if (profilesRecycler == null) {
            break missingId;
         }

         id = R.id.screenTitle;
         AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
         if (screenTitle == null) {
            break missingId;
         }

         id = R.id.settingsButtonView;
         IconedTextView settingsButton = ViewBindings.findChildViewById(rootView, id);
         if (settingsButton == null) {
            break missingId;
         }

         id = R.id.sign_in_out_section;
         LinearLayout signInOutSection = ViewBindings.findChildViewById(rootView, id);
         if (signInOutSection == null) {
            break missingId;
         }

         id = R.id.supportButtonView;
         IconedTextView supportButton = ViewBindings.findChildViewById(rootView, id);
         if (supportButton == null) {
            break missingId;
         }

         id = R.id.tos_about_section;
         LinearLayout tosAboutSection = ViewBindings.findChildViewById(rootView, id);
         if (tosAboutSection == null) {
            break missingId;
         }

         id = R.id.tosButtonView;
         IconedTextView tosButton = ViewBindings.findChildViewById(rootView, id);
         if (tosButton == null) {
            break missingId;
         }

         id = R.id.tvAuthButtonView;
         IconedTextView tvAuthButton = ViewBindings.findChildViewById(rootView, id);
         if (tvAuthButton == null) {
            break missingId;
         }

         // The root cast happens only after all twenty-five lookups pass, so a root of another
         // layout class raises ClassCastException here rather than the missing-view exception.
         return new FragmentMenuAreaBinding((CoordinatorLayout) rootView, aboutUsButton,
             accountName, anonAvatar, anonHint, appVersion, fullName, logInButton, logOutButton,
             nickname, packagePromoSection, packageSettings, profileArrow, profileButton,
             profilePromoCodeButton, profileSectionSpace, profileSectionSpace2, profileServiceButton,
             profilesRecycler, screenTitle, settingsButton, signInOutSection, supportButton,
             tosAboutSection, tosButton, tvAuthButton);
      }
      // Reached only through a break; id then names the first absent child, for example
      // tvAuthButtonView if every other view was found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
