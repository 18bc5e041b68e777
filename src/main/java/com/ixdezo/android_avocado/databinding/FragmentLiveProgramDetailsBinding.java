/*
 * Wraps the live program details layout, a ConstraintLayout root holding back and play buttons
 * plus title, time and description text views. Callers either inflate the layout through inflate
 * or hand an existing root to bind, and both paths end in bind. bind looks up each child by id and
 * returns a binding only when all five children are present. A missing child ends in a
 * NullPointerException naming its id, and the root is exposed both through getRoot and the
 * containerLayout field.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentLiveProgramDetailsBinding implements ViewBinding {
   private final ConstraintLayout rootLayout;

   public final MaterialButton backButton;

   public final AppCompatTextView programDescriptionView;

   public final AppCompatTextView programTitleView;

   public final AppCompatTextView timeView;

   public final MaterialButton playButton;

   /**
    * Same object as rootLayout, because bind casts the one root view for both fields.
    */
   public final ConstraintLayout containerLayout;

   private FragmentLiveProgramDetailsBinding(
      ConstraintLayout rootLayout,
      MaterialButton backButton,
      AppCompatTextView programDescriptionView,
      AppCompatTextView programTitleView,
      AppCompatTextView timeView,
      MaterialButton playButton,
      ConstraintLayout containerLayout
   ) {
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.programDescriptionView = programDescriptionView;
      this.programTitleView = programTitleView;
      this.timeView = timeView;
      this.playButton = playButton;
      this.containerLayout = containerLayout;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Inflates with attachToParent false and, when asked, adds the root to parent itself, so the
    * view is bound the same way either way; with attachToParent true and a null parent, addView
    * throws a NullPointerException.
    */
   public static FragmentLiveProgramDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_live_program_details, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentLiveProgramDetailsBinding bind(View rootView) {
      int id;
      // id is set before each lookup so that, on a break out of this block, it names the child
      // that was not found; for example a layout without detailTimeView passes the first three
      // checks and fails with that id.
      missingId: {
         id = R.id.backButton;
         MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
         if (backButton == null) {
            break missingId;
         }

         id = R.id.detailProgramDescriptionView;
         AppCompatTextView programDescriptionView = ViewBindings.findChildViewById(rootView, id);
         if (programDescriptionView == null) {
            break missingId;
         }

         id = R.id.detailProgramTitleView;
         AppCompatTextView programTitleView = ViewBindings.findChildViewById(rootView, id);
         if (programTitleView == null) {
            break missingId;
         }

         id = R.id.detailTimeView;
         AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
         if (timeView == null) {
            break missingId;
         }

         id = R.id.playButton;
         MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
         if (playButton == null) {
            break missingId;
         }

         ConstraintLayout containerLayout = (ConstraintLayout) rootView;

         return new FragmentLiveProgramDetailsBinding((ConstraintLayout) rootView, backButton,
             programDescriptionView, programTitleView, timeView, playButton, containerLayout);
      }
      // getResourceName gives the id in package:type/entry form, which becomes the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
