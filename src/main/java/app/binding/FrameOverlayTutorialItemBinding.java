/*
 * Binds one tutorial overlay item. The model's layout style, content and id feed the item
 * background, title text and footer text, and the localized next text from
 * LocalizedStringViewModel feeds the body text, which also takes clicks. Each setter ORs a dirty
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose inputs changed. The next text LiveData is observed as
 * local field 0, so a new value sets bit 1 through onFieldChange and schedules another pass.
 * Clicks on the body reach _internalCallbackOnClick, which hands the current model to the
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;
import introduction.IntroductionAdapter;
import introduction.NextClickListener;
import app.listener.PositionClickListener;
import app.registration.IntroductionModel;

public final class FrameOverlayTutorialItemBinding extends IntroductionItemBinding implements PositionClickListener.ClickCallback {
   /**
    * Maps views that have ids but no expressions to their slots in the bindings array, for example
    * tvHighlightText to slot 6.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final PositionClickListener mCallback;
   /**
    * Pending-change bits: 1 next text value, 2 model, 8 listener, 16 localized string view model,
    * 32 full invalidation. Always read and written inside synchronized(this).
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.parentLayout, 4);
      sViewsWithIds.put(R.id.guideline6, 5);
      sViewsWithIds.put(R.id.tvHighlightText, 6);
   }

   public FrameOverlayTutorialItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and fills 7 slots, enough for the highest index 6
      // used in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   // Takes the views mapped once by the public constructor.
   private FrameOverlayTutorialItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, 1, (FrameOverlayTutorialItem)bindings[0], (Guideline)bindings[5], (ConstraintLayout)bindings[4], (MaterialTextView)bindings[2], (MaterialTextView)bindings[6], (MaterialTextView)bindings[3], (MaterialTextView)bindings[1]);
      // invalidateAll below overwrites this with 32, which still runs every block on the first
      // pass because 32 is in the 34 mask, the 49 mask and the click check.
      mDirtyFlags = -1L;
      // Clears the tags the layout placed on the bound views once they have been mapped.
      tutorialItem.setTag(null);
      titleText.setTag(null);
      bodyText.setTag(null);
      footerText.setTag(null);
      setRootTag(root);
      // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not branch on
      // it since the body text is its only click target.
      mCallback = new PositionClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // The model and listener are read at click time, so the latest values set through setModel
      // and setListener are used even before a rebind has run.
      IntroductionModel model = this.mModel;
      NextClickListener callbackModel = this.mListener;
      boolean callbackModelNotNull = null != callbackModel;
      // With no listener set, a click does nothing. A null model is still passed on if a listener
      // exists.
      if (callbackModelNotNull) {
         callbackModel.onClickNext(model);
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and resetting the bits under the lock means a setter called during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      String modelContent = null;
      String modelLayoutStyle = null;
      IntroductionModel model = this.mModel;
      String modelId = null;
      LocalizedStringViewModel lsViewModel = this.mLsViewModel;
      // 34 is the model bit 2 plus the invalidation bit 32. For example, after only setModel,
      // dirtyFlags is 2, and 2 & 34 is nonzero, so the three model fields are read.
      long dirtyFlagSet10 = dirtyFlags & 34L;
      // A null model leaves all three strings null, and the block below still applies those nulls
      // to the views.
      if (dirtyFlagSet10 != 0L && model != null) {
         modelContent = model.getContent();
         modelId = model.getId();
         modelLayoutStyle = model.getLayoutStyle();
      }

      LiveData textCommonNext = null;
      // 49 combines the next text value bit 1, the view model bit 16 and the invalidation bit 32.
      long dirtyFlagSet11 = dirtyFlags & 49L;
      String textCommonNext1 = null;
      if (dirtyFlagSet11 != 0L) {
         if (lsViewModel != null) {
            textCommonNext = lsViewModel.getTextCommonNext();
         }

         // Re-registers field 0 on whatever LiveData the current view model gives, or on null when
         // there is no view model, so a replaced view model stops driving the text.
         this.updateLiveDataRegistration(0, textCommonNext);
         if (textCommonNext != null) {
            textCommonNext1 = (String)textCommonNext.getValue();
         }
      }

      if (dirtyFlagSet10 != 0L) {
         ViewBindingsKt.setBgItem(tutorialItem, modelLayoutStyle);
         TextViewBindingAdapter.setText(titleText, modelContent);
         TextViewBindingAdapter.setText(footerText, modelId);
      }

      // mCallback never changes, so it is attached only on full invalidation, bit 32.
      if ((dirtyFlags & 32L) != 0L) {
         bodyText.setOnClickListener(mCallback);
      }

      if (dirtyFlagSet11 != 0L) {
         TextViewBindingAdapter.setText(bodyText, textCommonNext1);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // Plain assignment rather than OR, since bit 32 alone triggers every block and so covers
         // any earlier bits.
         mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Any other local field returns false, so no rebind is scheduled for it.
      if (localFieldId != 0) {
         return false;
      }
      // The only observed field is the text of the next button.
      MutableLiveData textCommonNext = (MutableLiveData)object;
      // fieldId 0 signals a new value on the LiveData; other field ids leave the flags alone and
      // return false.
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public void setAdapter(IntroductionAdapter Adapter) {
   }

   @Override
   public void setListener(NextClickListener listener) {
      this.mListener = listener;
      synchronized(this) {
         mDirtyFlags |= 8L;
      }
      // Property id 3 is the same id that setVariable routes to setListener.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public void setLsViewModel(LocalizedStringViewModel lsViewModel) {
      this.mLsViewModel = lsViewModel;
      synchronized(this) {
         mDirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public void setModel(IntroductionModel model) {
      this.mModel = model;
      synchronized(this) {
         mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(8);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         setModel((IntroductionModel)variable);
      } else if (1 == variableId) {
         setAdapter((IntroductionAdapter)variable);
      } else if (3 == variableId) {
         setListener((NextClickListener)variable);
      } else if (6 == variableId) {
         setLsViewModel((LocalizedStringViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
