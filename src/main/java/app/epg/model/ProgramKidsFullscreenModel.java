/*
 * Builds and binds one kids full-screen program card as an Epoxy model over ResizableCardModel,
 * with a LiveProgramItemModel as its holder. The program and a weakly held click listener are set
 * through chained setters that call onMutation first, while progress is read from the superclass.
 * Binding follows the Epoxy path: handlePreBind validates, handlePostBind fires the optional bound
 * listener and validates again, and unbind calls the superclass unbindModel before the optional
 * unbound listener. Because the state check compares hashCode with its value when the model was
 * added, the program counts through its own equals and hashCode, progress by value, and the
 * listener reference and listeners only by presence.
 */
package app.epg.model;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

import app.channel.LiveProgramItemModel;

public class ProgramKidsFullscreenModel extends ResizableCardModel implements GeneratedModel<LiveProgramItemModel>, ProgramPreviewModelBuilder {
   /**
    * Optional hook fired from bindModel after each bind; equals and hashCode note only whether it
    * is set.
    */
   private OnModelBoundListener bindListener;
   private OnModelUnboundListener unbindListener;

   @Override
   public void handlePostBind(LiveProgramItemModel object, int i) {
      this.bindModel((LiveProgramItemModel)object, i);
   }

   @Override
   public void unbind(LiveProgramItemModel object) {
      this.onModelUnbound((LiveProgramItemModel)object);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ProgramKidsFullscreenModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ProgramKidsFullscreenModel that = (ProgramKidsFullscreenModel)o;
         if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
         } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
         } else {
            // A null program equals only a null program; otherwise ProgramPreview.equals decides,
            // so models built from equal previews compare equal.
            if (this.program != null) {
               if (!this.program.equals(that.program)) {
                  return false;
               }
            } else if (that.program != null) {
               return false;
            }

            // Progress compares by value and the listener reference by presence only, so two
            // models whose references wrap different listeners still compare equal.
            if (this.getProgress() != that.getProgress()) {
               return false;
            } else {
               return (this.getListenerRef() == null) != (that.getListenerRef() == null) ? false : true;
            }
         }
      }
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyHolder, LiveProgramItemModel model, int position) {
      this.onModelNotBound(epoxyHolder, (LiveProgramItemModel)model, position);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.bindListener != null ? 1 : 0);
      result = 31 * result + (this.unbindListener != null ? 1 : 0);
      // The program adds its own hashCode, or 0 when null; 29791 is 31 × 31 × 31.
      result = 29791 * result + (this.program != null ? this.program.hashCode() : 0);
      // Progress is an int and enters the hash unchanged, so a progress of 40 adds 40 at this step
      // before the next multiply.
      result = 31 * result + this.getProgress();
      return 31 * result + (this.getListenerRef() == null ? 0 : 1);
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   protected LiveProgramItemModel createNewHolder(ViewParent parent) {
      return new LiveProgramItemModel();
   }

   /**
    * Reached from handlePostBind; the listener is copied to a local so the null check and the call
    * see the same value.
    */
   public void bindModel(LiveProgramItemModel object, int position) {
      OnModelBoundListener listener = this.bindListener;
      if (listener != null) {
         listener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void onModelNotBound(EpoxyViewHolder epoxyHolder, LiveProgramItemModel model, int position) {
      // Runs from handlePreBind, so a hashed field changed after the model was added is reported
      // before binding.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ProgramKidsFullscreenModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   protected int getDefaultLayout() {
      return 2131558851;
   }

   @Override
   public ProgramKidsFullscreenModel title(CharSequence title) {
      super.id(title);
      return this;
   }

   @Override
   public ProgramKidsFullscreenModel clickListener(WeakReference clickListener) {
      // onMutation runs before the reference is stored, as in program; title and id skip it.
      this.onMutation();
      // The reference is stored as given; being weak, its referent can be garbage-collected, after
      // which the reference yields null.
      super.setListenerRef(clickListener);
      return this;
   }

   public void onVisibilityChanged(float visibilityPercentHeight, float visibilityPercentWidth, int visibilityPixelsHeight, int visibilityPixelsWidth, LiveProgramItemModel object) {
      super.onVisibilityChanged(visibilityPercentHeight, visibilityPercentWidth, visibilityPixelsHeight, visibilityPixelsWidth, object);
   }

   public void onVisibilityStateChanged(int previousState, LiveProgramItemModel object) {
      super.onVisibilityStateChanged(previousState, object);
   }

   @Override
   public String toString() {
      // Lists the program, progress and listener reference, then appends the superclass string.
      return "ProgramKidsFullscreenItemModel_{program=" + this.program + ", progress=" + this.getProgress() + ", onClickLiveData=" + this.getListenerRef() + "}" + super.toString();
   }

   @Override
   public ProgramKidsFullscreenModel program(ProgramPreview program) {
      this.onMutation();
      this.program = program;
      return this;
   }

   public void onModelUnbound(LiveProgramItemModel object) {
      // The superclass unbindModel runs before the unbound listener is called.
      super.unbindModel(object);
      OnModelUnboundListener listener = this.unbindListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }
}
