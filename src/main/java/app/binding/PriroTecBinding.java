/*
 * Binds a tax-invoice review screen. bind walks a fixed sequence of child IDs under the root,
 * wraps each included info row in an InfoRowBinding and the info panel in an InfoPanelBinding, and
 * throws NullPointerException at the first ID that is absent. The root view serves as both root
 * and containerLayout. The bottom section and the inner ConstraintLayout must exist but are not
 * kept. Once built the holder is read-only, and callers reach every row through its nested
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class PriroTecBinding implements ViewBinding {
    @NonNull
    public final InfoRowBinding addressDetails;
    /**
     * Holds the same BaseFrameOverlayPattern instance as root, because bind passes the root view
     * for both.
     */
    @NonNull
    public final BaseFrameOverlayPattern containerLayout;
    @NonNull
    public final InfoRowBinding companyBranch;
    @NonNull
    public final InfoRowBinding companyName;
    @NonNull
    public final InfoRowBinding companyTaxId;
    @NonNull
    public final InfoRowBinding email;
    /**
     * Nested binding for the included info panel; every other included section is an info row.
     */
    @NonNull
    public final InfoPanelBinding info;
    @NonNull
    public final InfoRowBinding personalFirstName;
    @NonNull
    public final InfoRowBinding personalLastName;
    @NonNull
    public final InfoRowBinding personalTaxId;
    @NonNull
    public final InfoRowBinding phoneNumber;
    /**
     * Typed as BaseFrameOverlayPattern so getRoot can return the overlay view without a cast at
     * the call site.
     */
    @NonNull
    public final BaseFrameOverlayPattern root;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton submitRequestButton;
    @NonNull
    public final InfoRowBinding taxInvoiceType;
    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * The root and submit button come first, then the remaining sections. Many adjacent parameters
     * are InfoRowBinding, so a swapped pair would still compile and silently mix up which row each
     * field refers to.
     */
    public PriroTecBinding(@NonNull BaseFrameOverlayPattern root, @NonNull MaterialButton submitRequestButton, @NonNull InfoRowBinding addressDetails, @NonNull BaseFrameOverlayPattern containerLayout, @NonNull InfoRowBinding companyBranch, @NonNull InfoRowBinding companyName, @NonNull InfoRowBinding companyTaxId, @NonNull InfoRowBinding email, @NonNull InfoPanelBinding info, @NonNull InfoRowBinding personalFirstName, @NonNull InfoRowBinding personalLastName, @NonNull InfoRowBinding personalTaxId, @NonNull InfoRowBinding phoneNumber, @NonNull NestedScrollView scrollView, @NonNull InfoRowBinding taxInvoiceType, @NonNull EvmeToolbar toolbar) {
        this.root = root;
        this.submitRequestButton = submitRequestButton;
        this.addressDetails = addressDetails;
        this.containerLayout = containerLayout;
        this.companyBranch = companyBranch;
        this.companyName = companyName;
        this.companyTaxId = companyTaxId;
        this.email = email;
        this.info = info;
        this.personalFirstName = personalFirstName;
        this.personalLastName = personalLastName;
        this.personalTaxId = personalTaxId;
        this.phoneNumber = phoneNumber;
        this.scrollView = scrollView;
        this.taxInvoiceType = taxInvoiceType;
        this.toolbar = toolbar;
    }

    /**
     * The view must be the inflated root of this layout, since every child ID is searched beneath
     * it and it is later cast to BaseFrameOverlayPattern.
     */
    @NonNull
    public static PriroTecBinding bind(@NonNull View view) {
        // The submit button is looked up first, and i is advanced before each later lookup so the
        // exception names the first missing view. For example, with the button and address row
        // present but no bottom section, i is priroTecBottomSection when the throw is reached.
        int i = R.id.request_tax_invoice_review_details_submit_request_btn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.request_tax_invoice_review_details_submit_request_btn);
        if (materialButton != null) {
            i = R.id.priroTecAddressDetails;
            // Included layouts are fetched as plain View and wrapped afterward, because their root
            // type belongs to the included layout.
            View addressDetailsView = ViewBindings.findChildViewById(view, R.id.priroTecAddressDetails);
            if (addressDetailsView != null) {
                InfoRowBinding addressDetails = InfoRowBinding.bind(addressDetailsView);
                // The root cast happens only after the button and address row are found. A root of
                // another type with a missing button therefore reports the missing button rather
                // than a ClassCastException.
                BaseFrameOverlayPattern baseFrameOverlayPattern = (BaseFrameOverlayPattern) view;
                i = R.id.priroTecBottomSection;
                // The bottom section is only checked for presence and the cast result is
                // discarded, though a view of another type under that ID would still throw
                // ClassCastException.
                if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.priroTecBottomSection)) != null) {
                    i = R.id.priroTecCompanyBranch;
                    View companyBranchView = ViewBindings.findChildViewById(view, R.id.priroTecCompanyBranch);
                    if (companyBranchView != null) {
                        InfoRowBinding companyBranch = InfoRowBinding.bind(companyBranchView);
                        i = R.id.priroTecCompanyName;
                        View companyNameView = ViewBindings.findChildViewById(view, R.id.priroTecCompanyName);
                        if (companyNameView != null) {
                            InfoRowBinding companyName = InfoRowBinding.bind(companyNameView);
                            i = R.id.priroTecCompanyTaxId;
                            View companyTaxIdView = ViewBindings.findChildViewById(view, R.id.priroTecCompanyTaxId);
                            if (companyTaxIdView != null) {
                                InfoRowBinding companyTaxId = InfoRowBinding.bind(companyTaxIdView);
                                i = R.id.priroTecContainer;
                                // The same presence-only check, here for the inner
                                // ConstraintLayout.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.priroTecContainer)) != null) {
                                    i = R.id.priroTecEmail;
                                    View emailView = ViewBindings.findChildViewById(view, R.id.priroTecEmail);
                                    if (emailView != null) {
                                        InfoRowBinding email = InfoRowBinding.bind(emailView);
                                        i = R.id.priroTecInfo;
                                        View infoView = ViewBindings.findChildViewById(view, R.id.priroTecInfo);
                                        if (infoView != null) {
                                            // The info section is wrapped with InfoPanelBinding
                                            // instead of InfoRowBinding.
                                            InfoPanelBinding info = InfoPanelBinding.bind(infoView);
                                            i = R.id.priroTecPersonalFirstName;
                                            View personalFirstNameView = ViewBindings.findChildViewById(view, R.id.priroTecPersonalFirstName);
                                            if (personalFirstNameView != null) {
                                                InfoRowBinding personalFirstName = InfoRowBinding.bind(personalFirstNameView);
                                                i = R.id.priroTecPersonalLastName;
                                                View personalLastNameView = ViewBindings.findChildViewById(view, R.id.priroTecPersonalLastName);
                                                if (personalLastNameView != null) {
                                                    InfoRowBinding personalLastName = InfoRowBinding.bind(personalLastNameView);
                                                    i = R.id.priroTecPersonalTaxId;
                                                    View personalTaxIdView = ViewBindings.findChildViewById(view, R.id.priroTecPersonalTaxId);
                                                    if (personalTaxIdView != null) {
                                                        InfoRowBinding personalTaxId = InfoRowBinding.bind(personalTaxIdView);
                                                        i = R.id.priroTecPhoneNumber;
                                                        View phoneNumberView = ViewBindings.findChildViewById(view, R.id.priroTecPhoneNumber);
                                                        if (phoneNumberView != null) {
                                                            InfoRowBinding phoneNumber = InfoRowBinding.bind(phoneNumberView);
                                                            i = R.id.priroTecScrollview;
                                                            // Unlike the bottom section and the inner container,
                                                            // the scroll view is stored as a field.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.priroTecScrollview);
                                                            if (nestedScrollView != null) {
                                                                i = R.id.priroTecType;
                                                                View taxInvoiceTypeView = ViewBindings.findChildViewById(view, R.id.priroTecType);
                                                                if (taxInvoiceTypeView != null) {
                                                                    InfoRowBinding taxInvoiceType = InfoRowBinding.bind(taxInvoiceTypeView);
                                                                    i = R.id.toolbarPriroTec;
                                                                    // The toolbar is the last lookup, so reaching the
                                                                    // constructor means all sixteen looked-up IDs were
                                                                    // found.
                                                                    EvmeToolbar evmeToolbar = (EvmeToolbar) ViewBindings.findChildViewById(view, R.id.toolbarPriroTec);
                                                                    if (evmeToolbar != null) {
                                                                        return new PriroTecBinding(baseFrameOverlayPattern, materialButton, addressDetails, baseFrameOverlayPattern, companyBranch, companyName, companyTaxId, email, info, personalFirstName, personalLastName, personalTaxId, phoneNumber, nestedScrollView, taxInvoiceType, evmeToolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nesting to here, and i still holds the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return this.root;
    }
}
