/*
 * Binds a voucher entry screen rooted in a BaseFrameOverlayPattern, exposing the apply button, the
 * text input and its layout, an error text, a field title and a toolbar. bind checks nine ids in
 * order and throws a NullPointerException for the first absent one. The input layout field is
 * filled from the id voucherTextInputLayout, not from an id that matches its name. Three
 * containers must exist but are not kept.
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

public final class VoucherInputBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull
    public final MaterialButton campaignVoucherInputApplyBtn;

    @NonNull
    public final TextInputEditText campaignVoucherInputTextfieldInput;

    /**
     * bind sets this from the view with the id voucherTextInputLayout.
     */
    @NonNull
    public final TextInputLayout campaignVoucherInputTextfieldInputLayout;

    @NonNull
    public final MaterialTextView campaignVoucherInputTextfieldInputErrorTxt;

    @NonNull
    public final MaterialTextView campaignVoucherInputTextfieldTitleTxt;

    /**
     * Typed as EvmeToolbar; bind finds it by the id campaign_voucher_input__title_txt.
     */
    @NonNull
    public final EvmeToolbar campaignVoucherInputTitleTxt;

    /**
     * The toolbar is the first parameter and the root the second, which differs from the field
     * order.
     */
    public VoucherInputBinding(@NonNull EvmeToolbar campaignVoucherInputTitleTxt,
            @NonNull BaseFrameOverlayPattern rootView, @NonNull MaterialButton campaignVoucherInputApplyBtn,
            @NonNull TextInputEditText campaignVoucherInputTextfieldInput,
            @NonNull TextInputLayout campaignVoucherInputTextfieldInputLayout,
            @NonNull MaterialTextView campaignVoucherInputTextfieldInputErrorTxt,
            @NonNull MaterialTextView campaignVoucherInputTextfieldTitleTxt) {
        this.rootView = rootView;
        this.campaignVoucherInputApplyBtn = campaignVoucherInputApplyBtn;
        this.campaignVoucherInputTextfieldInput = campaignVoucherInputTextfieldInput;
        this.campaignVoucherInputTextfieldInputLayout = campaignVoucherInputTextfieldInputLayout;
        this.campaignVoucherInputTextfieldInputErrorTxt = campaignVoucherInputTextfieldInputErrorTxt;
        this.campaignVoucherInputTextfieldTitleTxt = campaignVoucherInputTextfieldTitleTxt;
        this.campaignVoucherInputTitleTxt = campaignVoucherInputTitleTxt;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The ids use double underscores that the field names drop in camel case; for example,
            // campaign_voucher_input__apply_btn becomes campaignVoucherInputApplyBtn.
            id = R.id.campaign_voucher_input__apply_btn;
            MaterialButton campaignVoucherInputApplyBtn = ViewBindings.findChildViewById(rootView, id);
            if (campaignVoucherInputApplyBtn == null) {
                break missingId;
            }

            id = R.id.campaign_voucher_input__textfield_input;
            // The view is returned as TextInputEditText, so a view of another class under this id
            // throws ClassCastException on assignment.
            TextInputEditText campaignVoucherInputTextfieldInput = ViewBindings.findChildViewById(rootView, id);
            if (campaignVoucherInputTextfieldInput == null) {
                break missingId;
            }

            id = R.id.campaign_voucher_input__textfield_input_error_txt;
            MaterialTextView campaignVoucherInputTextfieldInputErrorTxt = ViewBindings.findChildViewById(rootView, id);
            if (campaignVoucherInputTextfieldInputErrorTxt == null) {
                break missingId;
            }

            id = R.id.campaign_voucher_input__textfield_title_txt;
            MaterialTextView campaignVoucherInputTextfieldTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (campaignVoucherInputTextfieldTitleTxt == null) {
                break missingId;
            }

            id = R.id.campaign_voucher_input__title_txt;
            // The id ends in title_txt, but the result is assigned to an EvmeToolbar, so the found
            // view must be that type or a subclass, or ClassCastException follows.
            EvmeToolbar campaignVoucherInputTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (campaignVoucherInputTitleTxt == null) {
                break missingId;
            }

            id = R.id.fixedBottomButtonsContainer;
            // Required for bind to succeed, though no field keeps it; the same holds for the two
            // page containers below.
            LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fixedBottomButtonsContainer == null) {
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

            // This is the last check, and this view, rather than one found by a
            // campaign_voucher_input id, becomes campaignVoucherInputTextfieldInputLayout.
            id = R.id.voucherTextInputLayout;
            TextInputLayout voucherTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (voucherTextInputLayout == null) {
                break missingId;
            }

            // The root is cast only here, after all nine lookups pass, so a root of the wrong type
            // is noticed last.
            return new VoucherInputBinding(campaignVoucherInputTitleTxt, (BaseFrameOverlayPattern) rootView,
                    campaignVoucherInputApplyBtn, campaignVoucherInputTextfieldInput, voucherTextInputLayout,
                    campaignVoucherInputTextfieldInputErrorTxt, campaignVoucherInputTextfieldTitleTxt);
        }
        // Example: if only the error text is absent, the two earlier lookups pass, id becomes
        // R.id.campaign_voucher_input__textfield_input_error_txt, and the message ends in
        // id/campaign_voucher_input__textfield_input_error_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
