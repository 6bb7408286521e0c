/*
 * Binds one consent-document row, made of two radio options, a divider, a title text and a web
 * view, from a model and from localized texts held in LiveData. Each setter stores its value, ORs
 * a bit into mDirtyFlags under the object lock and asks for a rebind; LiveData changes arrive
 * through onFieldChange and set their own bits. executeBindings then takes and clears the bits and
 * updates only the views whose mask they hit. A click on the web view goes through mCallback1 to
 * _internalCallbackOnClick, which forwards it to the current adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.RadioBindingsKt;
import app.binding2.ViewBindingsKt;
import app.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pttplc.EVme.R;

public final class ConsentDocumentBinding extends ConsentDocumentItemBinding implements PositionClickListener.ClickCallback {
  /**
   * Maps views that have an id but no binding expression to slots in the bindings array;
   * linearLayout5 takes slot 6, the last of the seven.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout5, 6);
  }
  /**
   * Bits follow the flag mapping at the end of the class; the starting -1 is overwritten by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final PositionClickListener mCallback1;

  public ConsentDocumentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills seven slots from the inflated tree: 0 is the root ConstraintLayout, 1 to 5
    // are the tagged views, and 6 is the view listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ConsentDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, slots 0 and 1, for the decline and agree
    // LiveData.
    super(bindingComponent, root, 2
        , (com.garteren.android.base.common.customview.BaseRadio) bindings[3]
        , (com.garteren.android.base.common.customview.BaseRadio) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.garteren.android.base.common.customview.NoScrollWebView) bindings[2]
        );
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.divider.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.contentText.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    // Sets only the full-refresh bit, so the first executeBindings passes every mask and also
    // attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Routes by id to the matching setter and returns false for any other id, so the caller knows
   * the variable belongs elsewhere.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setModel((com.garteren.android.base.presentation.model.ConsentDocumentModel) variable);
    }
    else if (3 == variableId) {
      setListener((app.consent2.ConsentDocumentCallbacks) variable);
    }
    else if (1 == variableId) {
      setAdapter((app.consent2.ConsentDocumentAdapter) variable);
    }
    else if (5 == variableId) {
      setLsVM((com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable com.garteren.android.base.presentation.model.ConsentDocumentModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  /**
   * Unlike the other setters this sets no dirty bit and requests no rebind, so a new listener
   * changes no view.
   */
  public void setListener(@Nullable app.consent2.ConsentDocumentCallbacks Listener) {
    this.mListener = Listener;
  }
  public void setAdapter(@Nullable app.consent2.ConsentDocumentAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // No mask in executeBindings includes 0x10; the adapter is read at click time, so
        // replacing it needs no view update.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setLsVM(@Nullable com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel LsVM) {
    this.mLsVM = LsVM;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The local field ids match the slots passed to updateLiveDataRegistration: 0 for the
        // decline text and 1 for the agree text.
        return onChangeLsVMTextPDPADeclineCheckbox((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLsVMTextPDPAAgreeCheckbox((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLsVMTextPDPADeclineCheckbox(androidx.lifecycle.MutableLiveData<java.lang.String> LsVMTextPDPADeclineCheckbox, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLsVMTextPDPAAgreeCheckbox(androidx.lifecycle.MutableLiveData<java.lang.String> LsVMTextPDPAAgreeCheckbox, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter running during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garteren.android.base.presentation.model.ConsentDocumentModel model = mModel;
    int modelNameDecline = 0;
    java.lang.String lsVMTextPDPAAgreeCheckbox = null;
    boolean modelDecline = false;
    java.lang.Boolean modelDeclineBoxed = null;
    boolean modelShowLine = false;
    java.lang.String modelTitle = null;
    boolean modelAccept = false;
    java.lang.Boolean modelAcceptBoxed = null;
    int modelNameAccept = 0;
    androidx.lifecycle.LiveData<java.lang.String> lsVMTextPDPAAgreeCheckbox_ = null;
    androidx.lifecycle.LiveData<java.lang.String> lsVMTextPDPADeclineCheckbox_ = null;
    java.lang.String lsVMTextPDPADeclineCheckboxGetValue = null;
    com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel lsVM = mLsVM;

    // 0x44 is the model bit or the full-refresh bit. A null model gives resource ids of 0, no
    // line, a null title and, through safeUnbox, unchecked radios.
    if ((dirtyFlags & 0x44L) != 0) {
      // read model.nameDecline
      modelNameDecline = ((model) != null) ? model.getNameDeclineId() : 0;
      // read model.showLine
      modelShowLine = ((model) != null) ? model.isShowLine() : false;
      // read model.title
      modelTitle = ((model) != null) ? model.getTitle() : null;
      // read model.accept
      modelAcceptBoxed = ((model) != null) ? model.isAccept() : null;
      // read model.nameAccept
      modelNameAccept = ((model) != null) ? model.getNameAcceptId() : 0;
      // read model.decline
      modelDeclineBoxed = ((model) != null) ? model.isDecline() : null;
      modelAccept = ViewDataBinding.safeUnbox(modelAcceptBoxed);
      modelDecline = ViewDataBinding.safeUnbox(modelDeclineBoxed);
    }
    // 0x63 covers either LiveData bit, the lsVM bit and full refresh. Example: after setLsVM the
    // flags are 0x20; 0x20 & 0x44 is 0, so the model views are skipped, while 0x20 & 0x61 and 0x20
    // & 0x62 are nonzero, so both texts are re-read and re-observed.
    if ((dirtyFlags & 0x63L) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (lsVM != null) {
          // read lsVM.getTextPDPADeclineCheckbox()
          lsVMTextPDPADeclineCheckbox_ = lsVM.getTextPDPADeclineCheckbox();
        }
        // Registration runs even when lsVM is null, which replaces the LiveData observed in slot 0
        // with none, so a dropped view model stops driving updates.
        updateLiveDataRegistration(0, lsVMTextPDPADeclineCheckbox_);


        if (lsVMTextPDPADeclineCheckbox_ != null) {
          // read lsVM.getTextPDPADeclineCheckbox().getValue()
          lsVMTextPDPADeclineCheckboxGetValue = lsVMTextPDPADeclineCheckbox_.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (lsVM != null) {
          // read lsVM.getTextPDPAAgreeCheckbox()
          lsVMTextPDPAAgreeCheckbox_ = lsVM.getTextPDPAAgreeCheckbox();
        }
        updateLiveDataRegistration(1, lsVMTextPDPAAgreeCheckbox_);


        if (lsVMTextPDPAAgreeCheckbox_ != null) {
          // read lsVM.getTextPDPAAgreeCheckbox().getValue()
          lsVMTextPDPAAgreeCheckbox = lsVMTextPDPAAgreeCheckbox_.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x44L) != 0) {

      RadioBindingsKt.setStringRes(this.radioFirst, modelNameAccept);
      RadioBindingsKt.setBaseCheckboxChecked(this.radioFirst, modelAccept);
      RadioBindingsKt.setStringRes(this.radioSecond, modelNameDecline);
      RadioBindingsKt.setBaseCheckboxChecked(this.radioSecond, modelDecline);
      ViewBindingsKt.setIsVisible(this.divider, modelShowLine);
      TextViewBindingAdapter.setText(this.contentText, modelTitle);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      RadioBindingsKt.setBaseCheckboxText(this.radioFirst, lsVMTextPDPAAgreeCheckbox);
    }
    // A null lsVM or an unset LiveData value passes null as the decline text.
    if ((dirtyFlags & 0x61L) != 0) {

      RadioBindingsKt.setBaseCheckboxText(this.radioSecond, lsVMTextPDPADeclineCheckboxGetValue);
    }
    // The listener is attached only on a full refresh; it reads the adapter when clicked, so later
    // adapter changes need no rebinding.
    if ((dirtyFlags & 0x40L) != 0) {

      this.webView.setOnClickListener(mCallback1);
    }
  }
  /**
   * sourceId is not checked because mCallback1, created with id 1, is the only callback. With no
   * adapter set, the click is dropped.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // adapter != null
    boolean adapterJavaLangObjectNull = false;
    // adapter
    app.consent2.ConsentDocumentAdapter adapter = mAdapter;



    adapterJavaLangObjectNull = (adapter) != (null);
    if (adapterJavaLangObjectNull) {


      adapter.onClickWeView();
    }
  }

  /* flag mapping
      flag 0 (0x1L): lsVM.textPDPADeclineCheckbox
      flag 1 (0x2L): lsVM.textPDPAAgreeCheckbox
      flag 2 (0x4L): model
      flag 4 (0x10L): adapter
      flag 5 (0x20L): lsVM
      flag 6 (0x40L): null
    flag mapping end*/
}
