/*
 * Connects the consent-document screen to its fragment, view model and list adapter through data
 * binding. Setters store a variable and raise a dirty bit, and LiveData observers raise bits when
 * the scroll text, confirm text or document list change. executeBindings later takes all bits at
 * once and refreshes only the views those bits affect. A button click goes through a
 * PositionClickListener back into _internalCallbackOnClick, which asks the fragment to accept. All
 * dirty state lives in one long that is read and written only while synchronized on this instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consent2.ConsentDocumentAdapter;
import app.listener.PositionClickListener;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel;
import com.pttplc.EVme.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;

public final class FragmentConsentDocumentBindingImpl extends ConsentDocumentFragmentBinding implements PositionClickListener.ClickCallback {

  /**
   * Maps the id of a view with no binding expression to its slot in the bindings array, so
   * mapBindings still captures it. Here linearButton lands in slot 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearButton, 5);
  }

  // listeners
  public final PositionClickListener mCallback1;

  // OnClickListener mCallback1
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    ConsentDocumentFragment fragment = mFragment;



    // A click that arrives before setFragment, or after the fragment was set to null, does nothing
    // instead of throwing.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {


      fragment.onClickAccept();
    }
  }
  public FragmentConsentDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: 0 is the ConstraintLayout root, 1 to 4 are the views found by tag,
    // and 5 is linearButton from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentConsentDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 tells the base class how many LiveData fields this binding observes. It matches local
    // ids 0 to 2, which updateLiveDataRegistration and onFieldChange use.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.garteren.android.base.common.customview.EvmeScrollToBottom) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.garteren.android.base.common.customview.EvmeToolbar) bindings[2]
        );
    // After mapBindings has located the views, their tags are reset to null.
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.scrollToBottom.setTag(null);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    // Sets the full-refresh bit and schedules the first executeBindings, so every view is filled
    // on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing loses nothing. Bit 0x40 passes every mask tested in
        // executeBindings, so it covers any bits that were already set.
        mDirtyFlags = 0x40L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 2, 1 and 11 select fragment, adapter and viewModel. Any other id returns false,
    // which tells the caller this layout does not declare that variable.
    if (2 == variableId) {
      setFragment((com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment) variable);
    }
    else if (1 == variableId) {
      setAdapter((ConsentDocumentAdapter) variable);
    }
    else if (11 == variableId) {
      setViewModel((com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ConsentDocumentAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // Only the bit update is done under the lock. notifyPropertyChanged and requestRebind run
        // outside it.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setFragment(@Nullable ConsentDocumentFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable ConsentDocumentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is the scroll-to-bottom
    // text, 1 the confirm text and 2 the document list. A true result tells the base class that a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeLsViewModelTextScrollToBottom((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLsViewModelTextCommonConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelConsentDocumentList((androidx.lifecycle.LiveData<java.util.List<com.garteren.android.base.presentation.model.ConsentDocumentModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLsViewModelTextScrollToBottom(androidx.lifecycle.LiveData<java.lang.String> LsViewModelTextScrollToBottom, int fieldId) {
    // Only fieldId 0 raises bit 0x1. Any other fieldId returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLsViewModelTextCommonConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelTextCommonConfirm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConsentDocumentList(androidx.lifecycle.LiveData<java.util.List<com.garteren.android.base.presentation.model.ConsentDocumentModel>> ViewModelConsentDocumentList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared in one locked step. A change that lands during this pass
      // therefore sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // lsViewModel.textScrollToBottom
    androidx.lifecycle.LiveData<java.lang.String> lsViewModelTextScrollToBottom = null;
    // fragment.getEvmeScrollToBottomListener()
    editoraction.ClickListener fragmentGetEvmeScrollToBottomListener = null;
    // lsViewModel
    com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel lsViewModel = null;
    // fragment.getToolbarBgColor()
    int fragmentGetToolbarBgColor = 0;
    // lsViewModel.textCommonConfirm
    androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextCommonConfirm = null;
    // lsViewModel.textScrollToBottom.getValue()
    java.lang.String lsViewModelTextScrollToBottomGetValue = null;
    // adapter
    ConsentDocumentAdapter adapter = mAdapter;
    // fragment
    com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment fragment = mFragment;
    // viewModel.consentDocumentList
    androidx.lifecycle.LiveData<java.util.List<com.garteren.android.base.presentation.model.ConsentDocumentModel>> viewModelConsentDocumentList = null;
    // viewModel.consentDocumentList.getValue()
    java.util.List<com.garteren.android.base.presentation.model.ConsentDocumentModel> viewModelConsentDocumentListGetValue = null;
    // viewModel
    com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel viewModel = mViewModel;
    // lsViewModel.textCommonConfirm.getValue()
    java.lang.String lsViewModelTextCommonConfirmGetValue = null;

    // 0x4b is full refresh, fragment, confirm text and scroll text (0x40|0x8|0x2|0x1). All four
    // cases need lsViewModel, which is read from the fragment below.
    if ((dirtyFlags & 0x4bL) != 0) {



        // The listener and toolbar colour depend only on the fragment, so they are reread only for
        // bits 0x8 or 0x40. For example, a change to the confirm text alone (0x2) skips this read.
        if ((dirtyFlags & 0x48L) != 0) {



                if (fragment != null) {
                    // read fragment.getEvmeScrollToBottomListener()
                    fragmentGetEvmeScrollToBottomListener = fragment.getEvmeScrollToBottomListener();
                    // read fragment.getToolbarBgColor()
                    fragmentGetToolbarBgColor = fragment.getToolbarBgColor();
                }
        }

            // lsViewModel is fetched whenever the outer mask matches, because both text branches
            // need it. With a null fragment it stays null, and both texts bind as null.
            if (fragment != null) {
                // read fragment.lsViewModel
                lsViewModel = fragment.getLsViewModel();
            }

        if ((dirtyFlags & 0x49L) != 0) {

                if (lsViewModel != null) {
                    // read lsViewModel.textScrollToBottom
                    lsViewModelTextScrollToBottom = lsViewModel.getTextScrollToBottom();
                }
            // Registering slot 0 with the current LiveData moves observation to it. After a new
            // fragment arrives, changes in its text source reach onFieldChange.
            updateLiveDataRegistration(0, lsViewModelTextScrollToBottom);


            if (lsViewModelTextScrollToBottom != null) {
                // read lsViewModel.textScrollToBottom.getValue()
                lsViewModelTextScrollToBottomGetValue = lsViewModelTextScrollToBottom.getValue();
            }
        }
        // The mask 0x4a is 0x40|0x8|0x2. A scroll-text change (0x1) does not match it, so the
        // confirm text is neither reread nor reassigned.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (lsViewModel != null) {
                    // read lsViewModel.textCommonConfirm
                    lsViewModelTextCommonConfirm = lsViewModel.getTextCommonConfirm();
                }
            updateLiveDataRegistration(1, lsViewModelTextCommonConfirm);


            if (lsViewModelTextCommonConfirm != null) {
                // read lsViewModel.textCommonConfirm.getValue()
                lsViewModelTextCommonConfirmGetValue = lsViewModelTextCommonConfirm.getValue();
            }
        }
    }
    // 0x64 is full refresh, viewModel and list (0x40|0x20|0x4). Setting a new viewModel therefore
    // re-registers slot 2 and rereads the list value.
    if ((dirtyFlags & 0x64L) != 0) {



            if (viewModel != null) {
                // read viewModel.consentDocumentList
                viewModelConsentDocumentList = viewModel.getConsentDocumentList();
            }
        updateLiveDataRegistration(2, viewModelConsentDocumentList);


        if (viewModelConsentDocumentList != null) {
            // read viewModel.consentDocumentList.getValue()
            viewModelConsentDocumentListGetValue = viewModelConsentDocumentList.getValue();
        }
    }
    // The id tag and click listener depend on no variable. They are applied only on a full
    // refresh, including the first pass started by the constructor.
    if ((dirtyFlags & 0x40L) != 0) {

        ViewBindingsKt.setViewNamingId(this.button, R.id.pdpa__confirm_btn);
        this.button.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x4aL) != 0) {

        // Each value is pushed under the same mask that guarded its read. A view is never given a
        // null left over from a read that was skipped.
        TextViewBindingAdapter.setText(this.button, lsViewModelTextCommonConfirmGetValue);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        ViewBindingsKt.setText(this.scrollToBottom, lsViewModelTextScrollToBottomGetValue);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        ViewBindingsKt.setListener(this.scrollToBottom, fragmentGetEvmeScrollToBottomListener);
        ViewBindingsKt.setBackgroundColor(this.toolbar, fragmentGetToolbarBgColor);
    }
    // 0x50 is adapter or full refresh. The adapter comes from mAdapter as captured at the start of
    // this pass.
    if ((dirtyFlags & 0x50L) != 0) {

        this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // The list is null when no viewModel is set or its LiveData holds no value yet.
        ViewBindingsKt.submitList(this.recyclerView, viewModelConsentDocumentListGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lsViewModel.textScrollToBottom
      flag 1 (0x2L): lsViewModel.textCommonConfirm
      flag 2 (0x4L): viewModel.consentDocumentList
      flag 3 (0x8L): fragment
      flag 4 (0x10L): adapter
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): set by invalidateAll
    flag mapping end*/
}
