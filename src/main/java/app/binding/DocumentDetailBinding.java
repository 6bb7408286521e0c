/*
 * Binds the document detail toolbar and RecyclerView to a fragment, an adapter and a view model
 * through a bit set of pending changes. The setters and the LiveData observer OR in their bits
 * under the object lock and then request a rebind. executeBindings takes and clears the bits in
 * one locked step and updates only the targets whose bits are set. The bit set by invalidateAll is
 * part of every mask, so the first pass after construction updates all three targets.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garteren.android.base.presentation.common.ViewNamingAdapters;
import app.consent.ui.ConsentDocumentAdapter;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment;
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailViewModel;
import com.garteren.android.base.presentation.scene.documentDetail.model.DocumentDetailViewState;

import java.util.List;

public final class DocumentDetailBinding extends FragmentDocumentDetailBinding {
  // pending-change bits, see the flag mapping below
  public long mDirtyFlags = -1L;

  public DocumentDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's three tagged views into an array, with the root at index
    // 0, the toolbar at 1 and the RecyclerView at 2, and the private constructor unpacks them from
    // there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private DocumentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (RecyclerView) bindings[2]
      , (EvmeToolbar) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x10 is part of each mask (0x12, 0x19 and 0x14) tested
        // in executeBindings, so a full pass covers any bits already pending.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // binding variable ids: 1 adapter, 2 fragment, 11 viewModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. A known id given a value of the wrong type fails with
    // ClassCastException in the cast.
    boolean variableSet = true;
      if (2 == variableId) {
          setFragment((DocumentDetailFragment) variable);
      }
      else if (1 == variableId) {
          setAdapter((ConsentDocumentAdapter) variable);
      }
      else if (11 == variableId) {
          setViewModel((DocumentDetailViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable DocumentDetailFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable ConsentDocumentAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DocumentDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDocumentDetailViewStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDocumentDetailViewStateLiveData(androidx.lifecycle.LiveData ViewModelDocumentDetailViewStateLiveData, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true, which marks the list for a refresh. Any other
    // id reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setter that runs during this pass adds
      // a fresh bit and its own rebind request, so its change is not wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DocumentDetailFragment fragment = mFragment;
    ConsentDocumentAdapter adapter = mAdapter;
    DocumentDetailViewModel viewModel = mViewModel;
    int fragmentToolbarBgColor = 0;
    List<ConsentDocumentModel> documentDetailViewStateLiveDataGetValueConsentDocumentsUtilListNull = null;

    // 0x12 is fragment (0x2) plus full (0x10). The color is read only at that point, and it stays
    // 0 when there is no fragment.
    if ((dirtyFlags & 0x12L) != 0) {

          // read fragment.getToolbarBgColor()
          if (fragment != null) {
              fragmentToolbarBgColor = fragment.getToolbarBgColor();
          }
    }
    // 0x19 is the LiveData value (0x1), the view model (0x8) and full (0x10). For example,
    // setAdapter on its own leaves 0x4, which misses this mask. With no view model or no value,
    // null is what gets submitted.
    if ((dirtyFlags & 0x19L) != 0) {

          // read viewModel.documentDetailViewStateLiveData
          LiveData documentDetailViewStateLiveData = viewModel != null ? viewModel.getDocumentDetailViewStateLiveData() : null;

          // Moves the field 0 observation to the current LiveData so that its updates reach
          // onFieldChange.
          updateLiveDataRegistration(0, documentDetailViewStateLiveData);


          // read viewModel.documentDetailViewStateLiveData.getValue()
          DocumentDetailViewState documentDetailViewStateLiveDataGetValue = documentDetailViewStateLiveData != null ? (DocumentDetailViewState) documentDetailViewStateLiveData.getValue() : null;


          // read viewModel.documentDetailViewStateLiveData.getValue().consentDocuments
          if (documentDetailViewStateLiveDataGetValue != null) {
              documentDetailViewStateLiveDataGetValueConsentDocumentsUtilListNull = documentDetailViewStateLiveDataGetValue.getConsentDocuments();
          }
    }
    // 0x14 is adapter (0x4) plus full. This step runs before the list step, so when both are dirty
    // the list goes to a RecyclerView that already holds the new adapter.
    if ((dirtyFlags & 0x14L) != 0) {

          this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x19L) != 0) {

          ViewNamingAdapters.submitList(this.recyclerView, documentDetailViewStateLiveDataGetValueConsentDocumentsUtilListNull);
    }
    if ((dirtyFlags & 0x12L) != 0) {

          app.binding2.ViewBindingsKt.setBackgroundColor(this.toolbar, fragmentToolbarBgColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.documentDetailViewStateLiveData
      flag 1 (0x2L): fragment
      flag 2 (0x4L): adapter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
