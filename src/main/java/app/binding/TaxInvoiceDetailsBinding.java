/*
 * Collects the views of the tax invoice details screen into typed fields, most of them nested
 * InfoRowBinding objects for labelled rows. bind resolves each row id below the root and converts
 * row views with InfoRowBinding.bind and the info panel with InfoPanelBinding.bind. It then passes
 * the results, the scroll view and the toolbar to the constructor. A missing id stops bind at the
 * first failure and throws a NullPointerException naming that resource. The root and pattern
 * fields end up referring to one object, the BaseFrameOverlayPattern given to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

/**
 * View binding for the tax invoice details screen.
 */
public final class TaxInvoiceDetailsBinding implements ViewBinding {
    /**
     * Top view of the screen; it is the same object as pattern, since bind passes rootView for
     * both.
     */
    @NonNull
    public final BaseFrameOverlayPattern root;

    /**
     * A second reference to rootView, not a child found by id; findChildViewById searches only
     * below the root, so bind obtains this view by a cast instead.
     */
    @NonNull
    public final BaseFrameOverlayPattern pattern;

    /**
     * Nested binding for the address row; the other InfoRowBinding fields are built the same way,
     * one per row id.
     */
    @NonNull
    public final InfoRowBinding addressDetails;

    @NonNull
    public final InfoRowBinding companyBranch;

    @NonNull
    public final InfoRowBinding companyName;

    @NonNull
    public final InfoRowBinding companyTaxId;

    @NonNull
    public final InfoRowBinding email;

    /**
     * The only field of type InfoPanelBinding, built from the view with the taxInvoiceDetailsInfo
     * id.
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
     * Kept as a raw view rather than a nested binding, unlike the rows.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final InfoRowBinding type;

    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * Ten parameters are InfoRowBinding and the first two are both BaseFrameOverlayPattern, so the
     * compiler cannot catch two of them passed in swapped positions; bind's call must list them in
     * exactly this order.
     */
    public TaxInvoiceDetailsBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull BaseFrameOverlayPattern bgTaxInvoiceDetails,
            @NonNull InfoRowBinding taxInvoiceDetailsAddressDetails,
            @NonNull InfoRowBinding taxInvoiceDetailsCompanyBranch,
            @NonNull InfoRowBinding taxInvoiceDetailsCompanyName,
            @NonNull InfoRowBinding taxInvoiceDetailsCompanyTaxId,
            @NonNull InfoRowBinding taxInvoiceDetailsEmail,
            @NonNull InfoPanelBinding taxInvoiceDetailsInfo,
            @NonNull InfoRowBinding taxInvoiceDetailsPersonalFirstName,
            @NonNull InfoRowBinding taxInvoiceDetailsPersonalLastName,
            @NonNull InfoRowBinding taxInvoiceDetailsPersonalTaxId,
            @NonNull InfoRowBinding taxInvoiceDetailsPhoneNumber,
            @NonNull NestedScrollView taxInvoiceDetailsScrollview,
            @NonNull InfoRowBinding taxInvoiceDetailsType,
            @NonNull EvmeToolbar toolbarTaxInvoiceDetails) {
        this.root = rootView;
        this.pattern = bgTaxInvoiceDetails;
        this.addressDetails = taxInvoiceDetailsAddressDetails;
        this.companyBranch = taxInvoiceDetailsCompanyBranch;
        this.companyName = taxInvoiceDetailsCompanyName;
        this.companyTaxId = taxInvoiceDetailsCompanyTaxId;
        this.email = taxInvoiceDetailsEmail;
        this.info = taxInvoiceDetailsInfo;
        this.personalFirstName = taxInvoiceDetailsPersonalFirstName;
        this.personalLastName = taxInvoiceDetailsPersonalLastName;
        this.personalTaxId = taxInvoiceDetailsPersonalTaxId;
        this.phoneNumber = taxInvoiceDetailsPhoneNumber;
        this.scrollView = taxInvoiceDetailsScrollview;
        this.type = taxInvoiceDetailsType;
        this.toolbar = toolbarTaxInvoiceDetails;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    /**
     * Ids are resolved in alphabetical order, and that order decides which id is named when
     * several are missing.
     */
    @NonNull
    public static TaxInvoiceDetailsBinding bind(@NonNull View rootView) {
        // Each step records the id it looks up, so a missing view can be reported by name.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException instead of the missing-view message.
            final BaseFrameOverlayPattern bgTaxInvoiceDetails = (BaseFrameOverlayPattern) rootView;

            id = R.id.taxInvoiceDetailsAddressDetails;
            View taxInvoiceDetailsAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsAddressDetails == null) {
                break missingId;
            }
            // Each row view becomes its own InfoRowBinding right after its null check, so
            // InfoRowBinding.bind is never handed null.
            final InfoRowBinding taxInvoiceDetailsAddressDetailsBinding = InfoRowBinding.bind(taxInvoiceDetailsAddressDetails);

            id = R.id.taxInvoiceDetailsCompanyBranch;
            View taxInvoiceDetailsCompanyBranch = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsCompanyBranch == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsCompanyBranchBinding = InfoRowBinding.bind(taxInvoiceDetailsCompanyBranch);

            id = R.id.taxInvoiceDetailsCompanyName;
            View taxInvoiceDetailsCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsCompanyName == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsCompanyNameBinding = InfoRowBinding.bind(taxInvoiceDetailsCompanyName);

            id = R.id.taxInvoiceDetailsCompanyTaxId;
            View taxInvoiceDetailsCompanyTaxID = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsCompanyTaxID == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsCompanyTaxIDBinding = InfoRowBinding.bind(taxInvoiceDetailsCompanyTaxID);

            // The layout must contain taxInvoiceDetailsContainer; if the container is missing,
            // bind throws with that id.
            id = R.id.taxInvoiceDetailsContainer;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.taxInvoiceDetailsEmail;
            View taxInvoiceDetailsEmail = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsEmail == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsEmailBinding = InfoRowBinding.bind(taxInvoiceDetailsEmail);

            // Uses the same lookup-then-bind pattern as the rows, but turns the view into an
            // InfoPanelBinding.
            id = R.id.taxInvoiceDetailsInfo;
            View taxInvoiceDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsInfo == null) {
                break missingId;
            }
            final InfoPanelBinding taxInvoiceDetailsInfoBinding = InfoPanelBinding.bind(taxInvoiceDetailsInfo);

            id = R.id.taxInvoiceDetailsPersonalFirstName;
            View taxInvoiceDetailsPersonalFirstName = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsPersonalFirstName == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsPersonalFirstNameBinding = InfoRowBinding.bind(taxInvoiceDetailsPersonalFirstName);

            id = R.id.taxInvoiceDetailsPersonalLastName;
            View taxInvoiceDetailsPersonalLastName = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsPersonalLastName == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsPersonalLastNameBinding = InfoRowBinding.bind(taxInvoiceDetailsPersonalLastName);

            id = R.id.taxInvoiceDetailsPersonalTaxId;
            View taxInvoiceDetailsPersonalTaxID = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsPersonalTaxID == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsPersonalTaxIDBinding = InfoRowBinding.bind(taxInvoiceDetailsPersonalTaxID);

            id = R.id.taxInvoiceDetailsPhoneNumber;
            View taxInvoiceDetailsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsPhoneNumber == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsPhoneNumberBinding = InfoRowBinding.bind(taxInvoiceDetailsPhoneNumber);

            id = R.id.taxInvoiceDetailsScrollview;
            NestedScrollView taxInvoiceDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsScrollview == null) {
                break missingId;
            }

            id = R.id.taxInvoiceDetailsType;
            View taxInvoiceDetailsType = ViewBindings.findChildViewById(rootView, id);
            if (taxInvoiceDetailsType == null) {
                break missingId;
            }
            final InfoRowBinding taxInvoiceDetailsTypeBinding = InfoRowBinding.bind(taxInvoiceDetailsType);

            id = R.id.toolbarTaxInvoiceDetails;
            EvmeToolbar toolbarTaxInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTaxInvoiceDetails == null) {
                break missingId;
            }

            // The cast repeats the one at the top, so root and pattern both receive rootView. The
            // two TaxID locals feed companyTaxId and personalTaxId, company first, matching the
            // constructor's order.
            return new TaxInvoiceDetailsBinding((BaseFrameOverlayPattern) rootView, bgTaxInvoiceDetails,
                    taxInvoiceDetailsAddressDetailsBinding, taxInvoiceDetailsCompanyBranchBinding,
                    taxInvoiceDetailsCompanyNameBinding, taxInvoiceDetailsCompanyTaxIDBinding,
                    taxInvoiceDetailsEmailBinding, taxInvoiceDetailsInfoBinding,
                    taxInvoiceDetailsPersonalFirstNameBinding, taxInvoiceDetailsPersonalLastNameBinding,
                    taxInvoiceDetailsPersonalTaxIDBinding, taxInvoiceDetailsPhoneNumberBinding,
                    taxInvoiceDetailsScrollview, taxInvoiceDetailsTypeBinding, toolbarTaxInvoiceDetails);
        }
        // id still holds the value of the failed lookup; for example, if only the toolbar is
        // missing, every row binds, id ends as R.id.toolbarTaxInvoiceDetails, and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
