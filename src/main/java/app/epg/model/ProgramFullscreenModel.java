/*
 * Builds and binds one full-screen EPG preview item as an Epoxy model over EpgPreviewModel,
 * inflating model_program_fullscreen into an EpgPreviewHolder. Chained setters record the
 * controller, start time, scroll position and resource provider, and each calls onMutation before
 * it writes. Epoxy drives binding: handlePreBind validates before the view is bound,
 * handlePostBind fires the optional bound listener and validates again, and unbind runs the
 * superclass unbind before the optional unbound listener. The state check compares hashCode with
 * its value when the model was added, so equals and hashCode decide which changes count: start
 * time by value, and the controller, resource provider and listeners only by whether they are set.
 */
package app.epg.model;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgPreviewController;

import app.resources2.ResourceProvider;
import com.ixdezo.android_avocado.R;

public class ProgramFullscreenModel extends EpgPreviewModel implements GeneratedModel<EpgPreviewHolder>, ProgramFullscreenModelBuilder {
   /**
    * Optional hook fired from bindModel after each bind with the model, holder and position;
    * equals and hashCode note only whether it is set.
    */
   private OnModelBoundListener bindListener;
   /**
    * Optional hook fired from onModelUnbound after the superclass unbind; like the bound listener,
    * it counts in equals and hashCode only as set or unset.
    */
   private OnModelUnboundListener unbindListener;

   @Override
   public void handlePostBind(EpgPreviewHolder object, int i) {
      // Runs once the holder is bound; bindModel then fires the listener and repeats the state
      // check.
      this.bindModel((EpgPreviewHolder)object, i);
   }

   @Override
   public void unbind(EpgPreviewHolder object) {
      this.onModelUnbound((EpgPreviewHolder)object);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ProgramFullscreenModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ProgramFullscreenModel that = (ProgramFullscreenModel)o;
         // From here each reference field counts only as null or non-null, so two models with
         // different non-null controllers or providers still compare equal when super.equals and
         // the start time agree.
         if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
         } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
         } else if ((this.controller == null) != (that.controller == null)) {
            return false;
         } else if (this.getStartTime() != that.getStartTime()) {
            return false;
         } else {
            return (this.resourcesProvider == null) != (that.resourcesProvider == null) ? false : true;
         }
      }
   }

   @Override
   public ProgramFullscreenModel controller2(EpgPreviewController controller2) {
      // onMutation runs before the field is written, as in date, position and resourcesProvider; title and
      // id skip it.
      this.onMutation();
      this.controller = controller2;
      return this;
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyHolder, EpgPreviewHolder model, int position) {
      this.onModelNotBound(epoxyHolder, (EpgPreviewHolder)model, position);
   }

   @Override
   protected EpgPreviewHolder createNewHolder(ViewParent parent) {
      return new EpgPreviewHolder();
   }

   @Override
   public ProgramFullscreenModel position(int position) {
      this.onMutation();
      super.setScrollPosition(position);
      return this;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Each reference field adds 1 when set and 0 when not, mirroring the null-only test in
      // equals so that equal models hash alike.
      result = 31 * result + (this.bindListener != null ? 1 : 0);
      result = 31 * result + (this.unbindListener != null ? 1 : 0);
      // 29791 is 31 × 31 × 31.
      result = 29791 * result + (this.controller != null ? 1 : 0);
      // Folds the 64-bit start time into an int by XORing its high and low halves; for 0x100000001
      // both halves are 1, giving 0.
      result = 31 * result + (int)(this.getStartTime() ^ this.getStartTime() >>> 32);
      return 31 * result + (this.resourcesProvider != null ? 1 : 0);
   }

   @Override
   public ProgramFullscreenModel date(long date) {
      this.onMutation();
      // Stored as the superclass start time, which equals, hashCode and toString read back through
      // getStartTime.
      super.setStartTime(date);
      return this;
   }

   /**
    * Reached from handlePostBind; copying the field into a local means the null check and the call
    * see the same listener.
    */
   public void bindModel(EpgPreviewHolder object, int position) {
      OnModelBoundListener listener = this.bindListener;
      if (listener != null) {
         listener.onModelBound(this, object, position);
      }

      // validateStateHasNotChangedSinceAdded runs on every bind, after the listener when one is set, with the same position.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void addTo(EpoxyController controller) {
      // super.addTo runs before addWithDebugValidation, and both receive the same controller.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   public void onModelNotBound(EpoxyViewHolder epoxyHolder, EpgPreviewHolder model, int position) {
      // Runs from handlePreBind, so a hashed field changed after the model was added is reported
      // before binding rather than during it.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ProgramFullscreenModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public ProgramFullscreenModel title(CharSequence title) {
      super.id(title);
      return this;
   }

   public void onVisibilityChanged(float visibilityPercentHeight, float visibilityPercentWidth, int visibilityPixelsHeight, int visibilityPixelsWidth, EpgPreviewHolder object) {
      super.onVisibilityChanged(visibilityPercentHeight, visibilityPercentWidth, visibilityPixelsHeight, visibilityPixelsWidth, object);
   }

   public void onVisibilityStateChanged(int previousState, EpgPreviewHolder object) {
      super.onVisibilityStateChanged(previousState, object);
   }

   @Override
   public ProgramFullscreenModel resourcesProvider(ResourceProvider resourcesProvider) {
      this.onMutation();
      this.resourcesProvider = resourcesProvider;
      return this;
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.model_program_fullscreen;
   }

   public void onModelUnbound(EpgPreviewHolder object) {
      // The superclass unbind finishes before the unbound listener is called, so the listener
      // observes the holder after that step.
      super.unbind(object);
      OnModelUnboundListener listener = this.unbindListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }

   @Override
   public String toString() {
      // The scroll position appears under the label currentProgramIndex, and the superclass string
      // is appended after the closing brace.
      return "ProgramFullscreenModel_{controller=" + this.controller + ", date=" + this.getStartTime() + ", currentProgramIndex=" + this.getScrollPosition() + ", resourcesProvider=" + this.resourcesProvider + "}" + super.toString();
   }
}
