/*
 * Binds a voucher entry screen rooted at a BaseFrameOverlayPattern: a toolbar, a text field with
 * its layout, a title, an error text and an apply button. bind requires nine children by id in a
 * fixed order and stops at the first absent one with a NullPointerException naming it. Otherwise
 * it passes the toolbar, the root and five other views to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VoucherBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootLayout;
    @NonNull
    public final MaterialButton applyBtn;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialTextView errorText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * The toolbar comes first and the root second, unlike the field order; bind must match this
     * sequence.
     */
    public VoucherBinding(@NonNull EvmeToolbar toolbar,
                                    @NonNull BaseFrameOverlayPattern rootLayout,
                                    @NonNull MaterialButton applyBtn,
                                    @NonNull TextInputEditText input,
                                    @NonNull TextInputLayout inputLayout,
                                    @NonNull MaterialTextView errorText,
                                    @NonNull MaterialTextView titleText) {
        this.rootLayout = rootLayout;
        this.applyBtn = applyBtn;
        this.input = input;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }


    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VoucherBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when the block is left by break it still holds the
        // resource that was not found.
        missingId: {
            // The bottom button container, page container and scroll container are checked for
            // presence only and are not stored.
            id = R.id.fixedBottomButtonsContainer;
            LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fixedBottomButtonsContainer == null) {
                break missingId;
            }

            id = R.id.toolbarVoucher;
            EvmeToolbar toolbarVoucher = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVoucher == null) {
                break missingId;
            }

            id = R.id.voucher_input__apply_btn;
            MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            // The lookups for the apply button, error text, input and title all use
            // voucher_input__ ids, but the fields drop that prefix.
            id = R.id.voucher_input__textfield_err_txt;
            MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.voucher_input__textfield_input;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.voucher_input__textfield_title_txt;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.voucherPageContainer;
            LinearLayoutCompat voucherPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (voucherPageContainer == null) {
                break missingId;
            }

            id = R.id.voucherPageScrollContainer;
            ScrollView voucherPageScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (voucherPageScrollContainer == null) {
                break missingId;
            }

            // The input layout is looked up last, after the containers, although the constructor
            // takes it before the error and title texts.
            id = R.id.voucherTextInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // The root cast comes after all nine lookups; a root of another type throws
            // ClassCastException here.
            return new VoucherBinding(toolbarVoucher, (BaseFrameOverlayPattern) rootView, applyBtn,
                    input, inputLayout, errorText, titleText);
        }
        // For example, a layout without the scroll container reports the resource name of
        // R.id.voucherPageScrollContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
