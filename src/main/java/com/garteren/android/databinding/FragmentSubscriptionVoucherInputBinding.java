/*
 * Exposes the voucher-entry screen's toolbar, field title, text input layout, edit text, error
 * text and apply button as typed fields. inflate inflates detached, attaches to parent when asked
 * and passes the root to bind. bind looks up the six ids in declaration order; the first null ends
 * the labeled block, and the exception names that id. Here each field name equals its id name, so
 * every field can be traced to the layout directly.
 */
package com.garteren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for fragment_subscription_voucher_input: the voucher code field, its error and the apply button.
 */
public final class FragmentSubscriptionVoucherInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvmeToolbar toolbarVoucherInput;

  @NonNull
  public final MaterialTextView tvVoucherInputTextFieldTitle;

  /**
   * The type is TextInputLayout; etVoucherInput is the separate TextInputEditText field, found by
   * its own id.
   */
  @NonNull
  public final TextInputLayout ivVoucherInputClear;

  @NonNull
  public final TextInputEditText etVoucherInput;

  @NonNull
  public final MaterialTextView tvVoucherInputError;

  @NonNull
  public final MaterialButton btnVoucherInputApplyVoucher;

  /**
   * tvVoucherInputTextFieldTitle and tvVoucherInputError are both MaterialTextView, so swapping
   * them at the call site would still compile but bind each field to the other view.
   */
  private FragmentSubscriptionVoucherInputBinding(@NonNull LinearLayout rootView, @NonNull EvmeToolbar toolbarVoucherInput, @NonNull MaterialTextView tvVoucherInputTextFieldTitle, @NonNull TextInputLayout ivVoucherInputClear, @NonNull TextInputEditText etVoucherInput, @NonNull MaterialTextView tvVoucherInputError, @NonNull MaterialButton btnVoucherInputApplyVoucher) {
    this.rootView = rootView;
    this.toolbarVoucherInput = toolbarVoucherInput;
    this.tvVoucherInputTextFieldTitle = tvVoucherInputTextFieldTitle;
    this.ivVoucherInputClear = ivVoucherInputClear;
    this.etVoucherInput = etVoucherInput;
    this.tvVoucherInputError = tvVoucherInputError;
    this.btnVoucherInputApplyVoucher = btnVoucherInputApplyVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionVoucherInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_subscription_voucher_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionVoucherInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. If the toolbar and title are
    // found but ivVoucherInputClear is absent, the message names ivVoucherInputClear, and
    // etVoucherInput and the later views are never searched.
    missingId: {
      id = R.id.toolbarVoucherInput;
      EvmeToolbar toolbarVoucherInput = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVoucherInput == null) {
        break missingId;
      }

      id = R.id.tvVoucherInputTextFieldTitle;
      MaterialTextView tvVoucherInputTextFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInputTextFieldTitle == null) {
        break missingId;
      }

      id = R.id.ivVoucherInputClear;
      TextInputLayout ivVoucherInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherInputClear == null) {
        break missingId;
      }

      id = R.id.etVoucherInput;
      // This is looked up by its own id anywhere under the root, so it is found even when it sits
      // inside the TextInputLayout above.
      TextInputEditText etVoucherInput = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherInput == null) {
        break missingId;
      }

      id = R.id.tvVoucherInputError;
      MaterialTextView tvVoucherInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherInputError == null) {
        break missingId;
      }

      id = R.id.btnVoucherInputApplyVoucher;
      MaterialButton btnVoucherInputApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherInputApplyVoucher == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six children are found; a different root type
      // throws ClassCastException.
      return new FragmentSubscriptionVoucherInputBinding((LinearLayout) rootView, toolbarVoucherInput, tvVoucherInputTextFieldTitle, ivVoucherInputClear, etVoucherInput, tvVoucherInputError, btnVoucherInputApplyVoucher);
    }
    // Converts the last attempted id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
