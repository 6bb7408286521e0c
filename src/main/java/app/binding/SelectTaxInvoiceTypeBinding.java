/*
 * Binds the tax-invoice type selection screen, whose root is a BaseFrameOverlayPattern. bind
 * searches for each required child by ID in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that names its resource. The info panel child is wrapped by
 * InfoPanelBinding. The arrows, sub-containers, type container and separator are checked only for
 * presence and are not kept. The root is stored twice, as rootView and as selectTypeRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SelectTaxInvoiceTypeBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull
    public final MaterialTextView requestTaxInvoiceCompanyTxt;

    /**
     * Nested binding built by InfoPanelBinding.bind over the request_tax_invoice__info_panel
     * child.
     */
    @NonNull
    public final InfoPanelBinding infoPanel;

    /**
     * Found under request_tax_invoice_personal_txt.
     */
    @NonNull
    public final MaterialTextView personalTxt;

    /**
     * Found under request_tax_invoice_select_type__title_txt.
     */
    @NonNull
    public final MaterialTextView selectTypeTitleTxt;

    /**
     * Card found under selectTaxInvoiceTypeCompanyContainer; its personal counterpart is
     * personalContainer.
     */
    @NonNull
    public final MaterialCardView companyContainer;

    /**
     * Not looked up by ID; bind casts the root itself into this field, so it is the same object as
     * rootView.
     */
    @NonNull
    public final BaseFrameOverlayPattern selectTypeRoot;

    @NonNull
    public final MaterialCardView personalContainer;

    /**
     * Found under toolbarSelectTaxInvoiceType.
     */
    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * The three MaterialTextView parameters share a type, as do the two MaterialCardView ones.
     * Arguments passed in the wrong order would still compile but would bind the wrong views.
     */
    public SelectTaxInvoiceTypeBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialTextView requestTaxInvoiceCompanyTxt, @NonNull InfoPanelBinding infoPanel,
            @NonNull MaterialTextView personalTxt, @NonNull MaterialTextView selectTypeTitleTxt,
            @NonNull MaterialCardView companyContainer,
            @NonNull BaseFrameOverlayPattern selectTypeRoot,
            @NonNull MaterialCardView personalContainer, @NonNull EvmeToolbar toolbar) {
        this.rootView = rootView;
        this.requestTaxInvoiceCompanyTxt = requestTaxInvoiceCompanyTxt;
        this.infoPanel = infoPanel;
        this.personalTxt = personalTxt;
        this.selectTypeTitleTxt = selectTypeTitleTxt;
        this.companyContainer = companyContainer;
        this.selectTypeRoot = selectTypeRoot;
        this.personalContainer = personalContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTaxInvoiceTypeBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a break out of the labeled block leaves it on the
        // view that was not found.
        int id;
        missingId: {
            // The company arrow is only checked for presence.
            id = R.id.request_tax_invoice_company__arrow_btn;
            ImageView requestTaxInvoiceCompanyArrowBtn = ViewBindings.findChildViewById(rootView, id);
            if (requestTaxInvoiceCompanyArrowBtn == null) {
                break missingId;
            }

            id = R.id.request_tax_invoice_company_txt;
            MaterialTextView requestTaxInvoiceCompanyTxt = ViewBindings.findChildViewById(rootView, id);
            if (requestTaxInvoiceCompanyTxt == null) {
                break missingId;
            }

            id = R.id.request_tax_invoice__info_panel;
            View requestTaxInvoiceInfoPanel = ViewBindings.findChildViewById(rootView, id);
            if (requestTaxInvoiceInfoPanel == null) {
                break missingId;
            }
            // The nested binding is created as soon as the panel's root is found, before the
            // personal-side lookups run.
            InfoPanelBinding infoPanel = InfoPanelBinding.bind(requestTaxInvoiceInfoPanel);

            id = R.id.request_tax_invoice_personal__arrow_btn;
            ImageView requestTaxInvoicePersonalArrowBtn = ViewBindings.findChildViewById(rootView, id);
            if (requestTaxInvoicePersonalArrowBtn == null) {
                break missingId;
            }

            id = R.id.request_tax_invoice_personal_txt;
            MaterialTextView requestTaxInvoicePersonalTxt = ViewBindings.findChildViewById(rootView, id);
            if (requestTaxInvoicePersonalTxt == null) {
                break missingId;
            }

            id = R.id.request_tax_invoice_select_type__title_txt;
            MaterialTextView requestTaxInvoiceSelectTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (requestTaxInvoiceSelectTypeTitleTxt == null) {
                break missingId;
            }

            id = R.id.selectTaxInvoiceTypeCompanyContainer;
            MaterialCardView selectTaxInvoiceTypeCompanyContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectTaxInvoiceTypeCompanyContainer == null) {
                break missingId;
            }

            id = R.id.selectTaxInvoiceTypeCompanySubContainer;
            LinearLayoutCompat selectTaxInvoiceTypeCompanySubContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectTaxInvoiceTypeCompanySubContainer == null) {
                break missingId;
            }

            // The type container is checked for presence only, like the sub-containers and the
            // separator below.
            id = R.id.selectTaxInvoiceTypeContainer;
            ConstraintLayout selectTaxInvoiceTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectTaxInvoiceTypeContainer == null) {
                break missingId;
            }

            // This cast runs midway through the lookups, so a root that is not a
            // BaseFrameOverlayPattern throws ClassCastException before any later absent ID can be
            // reported.
            BaseFrameOverlayPattern selectTypeRoot = (BaseFrameOverlayPattern) rootView;

            id = R.id.selectTaxInvoiceTypePersonalContainer;
            MaterialCardView selectTaxInvoiceTypePersonalContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectTaxInvoiceTypePersonalContainer == null) {
                break missingId;
            }

            id = R.id.selectTaxInvoiceTypePersonalSubContainer;
            LinearLayoutCompat selectTaxInvoiceTypePersonalSubContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectTaxInvoiceTypePersonalSubContainer == null) {
                break missingId;
            }

            // The separator is checked for presence only.
            id = R.id.selectTaxInvoiceTypeSeparator;
            View selectTaxInvoiceTypeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (selectTaxInvoiceTypeSeparator == null) {
                break missingId;
            }

            id = R.id.selectTaxInvoiceTypeSubContainer;
            LinearLayoutCompat selectTaxInvoiceTypeSubContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectTaxInvoiceTypeSubContainer == null) {
                break missingId;
            }

            id = R.id.toolbarSelectTaxInvoiceType;
            EvmeToolbar toolbarSelectTaxInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSelectTaxInvoiceType == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and again as selectTypeRoot.
            return new SelectTaxInvoiceTypeBinding((BaseFrameOverlayPattern) rootView, requestTaxInvoiceCompanyTxt,
                    infoPanel, requestTaxInvoicePersonalTxt, requestTaxInvoiceSelectTypeTitleTxt,
                    selectTaxInvoiceTypeCompanyContainer, selectTypeRoot,
                    selectTaxInvoiceTypePersonalContainer, toolbarSelectTaxInvoiceType);
        }
        // Reached only through a break, with id naming the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
