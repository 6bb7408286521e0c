/*
 * Binds the screen shown after a tax-invoice request succeeds. It exposes an OK button, title and
 * description texts, a toolbar and a BaseFrameOverlayPattern root. bind checks eight child ids in
 * a fixed order and throws a NullPointerException naming the first one that is absent. Four of
 * those views — the icon, the bottom buttons container, the success container and the message
 * container — must exist with the expected types but are not kept. Once every check passes, the
 * root is cast and wrapped with the kept views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RequestTaxInvoiceSuccessBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final MaterialTextView successContentDescText;

    @NonNull
    public final MaterialTextView successContentTitleText;

    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * The toolbar comes before the root in the parameter list, unlike the field order, so callers
     * must follow this order.
     */
    public RequestTaxInvoiceSuccessBinding(@NonNull EvmeToolbar toolbar,
            @NonNull BaseFrameOverlayPattern rootView, @NonNull MaterialButton okButton,
            @NonNull MaterialTextView successContentDescText,
            @NonNull MaterialTextView successContentTitleText) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.successContentDescText = successContentDescText;
        this.successContentTitleText = successContentTitleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestTaxInvoiceSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.request_tax_invoice_confirmation_ok_btn;
            MaterialButton okButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.request_tax_invoice_confirmation_request_successful__content_des_txt;
            MaterialTextView successContentDescText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (successContentDescText == null) {
                break missingId;
            }

            id = R.id.request_tax_invoice_confirmation_request_successful__content_title_txt;
            MaterialTextView successContentTitleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (successContentTitleText == null) {
                break missingId;
            }

            id = R.id.request_tax_invoice_confirmation_request_successful__icon_img;
            // The icon, both LinearLayoutCompat containers and the ConstraintLayout are looked up
            // only to require their presence and type. Their references are dropped once the check
            // passes, and a wrong type still fails with ClassCastException.
            ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.requestTaxInvoiceFixedBottomButtonsContainer;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.requestTaxInvoiceSuccessContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.requestTaxInvoiceSuccessMessageContainer;
            LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.toolbarRequestTaxInvoiceSuccess;
            // The toolbar is checked last, so a layout missing several views reports the earliest
            // in this sequence. For example, a layout missing both the icon and the toolbar
            // reports the icon id.
            EvmeToolbar toolbar = (EvmeToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast comes after all eight lookups, so a root that is not a
            // BaseFrameOverlayPattern fails only when every child is present.
            return new RequestTaxInvoiceSuccessBinding(toolbar, (BaseFrameOverlayPattern) rootView, okButton,
                    successContentDescText, successContentTitleText);
        }
        // id holds the id of the lookup that broke out of the block, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
