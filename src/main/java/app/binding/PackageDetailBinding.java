/*
 * Binds the package detail layout: a ConstraintLayout root whose descendants include price, period
 * and total text views, privilege chips and a privilege list, a banner image, a scroll view, a
 * register button and a toolbar. The static bind method searches under a given root for every
 * required id in alphabetical id order, stopping at the first one absent and throwing a
 * NullPointerException that names it. Some ids are only checked for presence; the rest are handed
 * positionally to the constructor, which stores each in a public final field. getRoot returns the
 * root that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PackageDetailBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; it is also the view that bind searched, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Kept as a field, while bottomPanel, found just before it in bind, is not.
     */
    @NonNull
    public final ConstraintLayout bottomPricePanel;

    /**
     * Stored as a MaterialTextView; ivResizePackageDetail is a separate ImageView field, and bind
     * requires both.
     */
    @NonNull
    public final MaterialTextView btnResizePackageDetail;

    /**
     * Filled from the view with id chip2; no id named chip is looked up.
     */
    @NonNull
    public final Chip chip;

    @NonNull
    public final ImageView evmeClubPackageDetailBackBtn;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailDesTxt;

    /**
     * A ConstraintLayout, not a button class; bind's typed lookup expects that class for this id.
     */
    @NonNull
    public final ConstraintLayout evmeClubPackageDetailExpandBtn;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailFullpriceValueTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailNameTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPeriodTitleTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPeriodValueTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPricePerPeriodTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPriceTitleTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPriceValueTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPrivilegeEmptyDesTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPrivilegeEmptyTitleTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailPrivilegeTitleTxt;

    /**
     * A Chip despite the Txt suffix; bind looks it up as Chip, so a view of another class with
     * that id fails with ClassCastException.
     */
    @NonNull
    public final Chip evmeClubPackageDetailPrivilegeTypeTxt0;

    @NonNull
    public final MaterialButton evmeClubPackageDetailRegisterBtn;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailTotalFullpriceValueTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailTotalPriceValueTxt;

    @NonNull
    public final MaterialTextView evmeClubPackageDetailTotalVatTxt;

    @NonNull
    public final ImageView ivDetailBanner;

    @NonNull
    public final ImageView ivResizePackageDetail;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final LinearLayout noPrivilegePanel;

    @NonNull
    public final EpoxyRecyclerView rcPrivilegeRecycleView;

    /**
     * Set from the view with id toolbarPackageDetail; the constructor parameter keeps that id's
     * name while the field is shorter.
     */
    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final MaterialTextView tvDetailPackagePeriodMonths;

    @NonNull
    public final MaterialTextView tvPriceUnit;

    @NonNull
    public final MaterialTextView tvTerm;

    @NonNull
    public final MaterialTextView tvTotalLabel;

    @NonNull
    public final MaterialTextView tvTotalPeriodMonths;

    /**
     * Arguments are positional and many share the MaterialTextView type, so swapping two of them
     * still compiles but binds the wrong views; this list must stay in the same order as bind's
     * constructor call.
     */
    public PackageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomPricePanel,
            @NonNull MaterialTextView btnResizePackageDetail, @NonNull Chip chip,
            @NonNull ImageView evmeClubPackageDetailBackBtn,
            @NonNull MaterialTextView evmeClubPackageDetailDesTxt,
            @NonNull ConstraintLayout evmeClubPackageDetailExpandBtn,
            @NonNull MaterialTextView evmeClubPackageDetailFullpriceValueTxt,
            @NonNull MaterialTextView evmeClubPackageDetailNameTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPeriodTitleTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPeriodValueTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPricePerPeriodTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPriceTitleTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPriceValueTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPrivilegeEmptyDesTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPrivilegeEmptyTitleTxt,
            @NonNull MaterialTextView evmeClubPackageDetailPrivilegeTitleTxt,
            @NonNull Chip evmeClubPackageDetailPrivilegeTypeTxt0,
            @NonNull MaterialButton evmeClubPackageDetailRegisterBtn,
            @NonNull MaterialTextView evmeClubPackageDetailTotalFullpriceValueTxt,
            @NonNull MaterialTextView evmeClubPackageDetailTotalPriceValueTxt,
            @NonNull MaterialTextView evmeClubPackageDetailTotalVatTxt,
            @NonNull ImageView ivDetailBanner, @NonNull ImageView ivResizePackageDetail,
            @NonNull NestedScrollView mainScrollView, @NonNull LinearLayout noPrivilegePanel,
            @NonNull EpoxyRecyclerView rcPrivilegeRecycleView,
            @NonNull EvmeToolbar toolbarPackageDetail,
            @NonNull MaterialTextView tvDetailPackagePeriodMonths,
            @NonNull MaterialTextView tvPriceUnit, @NonNull MaterialTextView tvTerm,
            @NonNull MaterialTextView tvTotalLabel,
            @NonNull MaterialTextView tvTotalPeriodMonths) {
        // Assignments mirror the parameter list one to one; no argument is checked or wrapped.
        this.rootView = rootView;
        this.bottomPricePanel = bottomPricePanel;
        this.btnResizePackageDetail = btnResizePackageDetail;
        this.chip = chip;
        this.evmeClubPackageDetailBackBtn = evmeClubPackageDetailBackBtn;
        this.evmeClubPackageDetailDesTxt = evmeClubPackageDetailDesTxt;
        this.evmeClubPackageDetailExpandBtn = evmeClubPackageDetailExpandBtn;
        this.evmeClubPackageDetailFullpriceValueTxt = evmeClubPackageDetailFullpriceValueTxt;
        this.evmeClubPackageDetailNameTxt = evmeClubPackageDetailNameTxt;
        this.evmeClubPackageDetailPeriodTitleTxt = evmeClubPackageDetailPeriodTitleTxt;
        this.evmeClubPackageDetailPeriodValueTxt = evmeClubPackageDetailPeriodValueTxt;
        this.evmeClubPackageDetailPricePerPeriodTxt = evmeClubPackageDetailPricePerPeriodTxt;
        this.evmeClubPackageDetailPriceTitleTxt = evmeClubPackageDetailPriceTitleTxt;
        this.evmeClubPackageDetailPriceValueTxt = evmeClubPackageDetailPriceValueTxt;
        this.evmeClubPackageDetailPrivilegeEmptyDesTxt = evmeClubPackageDetailPrivilegeEmptyDesTxt;
        this.evmeClubPackageDetailPrivilegeEmptyTitleTxt = evmeClubPackageDetailPrivilegeEmptyTitleTxt;
        this.evmeClubPackageDetailPrivilegeTitleTxt = evmeClubPackageDetailPrivilegeTitleTxt;
        this.evmeClubPackageDetailPrivilegeTypeTxt0 = evmeClubPackageDetailPrivilegeTypeTxt0;
        this.evmeClubPackageDetailRegisterBtn = evmeClubPackageDetailRegisterBtn;
        this.evmeClubPackageDetailTotalFullpriceValueTxt = evmeClubPackageDetailTotalFullpriceValueTxt;
        this.evmeClubPackageDetailTotalPriceValueTxt = evmeClubPackageDetailTotalPriceValueTxt;
        this.evmeClubPackageDetailTotalVatTxt = evmeClubPackageDetailTotalVatTxt;
        this.ivDetailBanner = ivDetailBanner;
        this.ivResizePackageDetail = ivResizePackageDetail;
        this.mainScrollView = mainScrollView;
        this.noPrivilegePanel = noPrivilegePanel;
        this.rcPrivilegeRecycleView = rcPrivilegeRecycleView;
        // The only assignment whose field name differs from its parameter name.
        this.toolbar = toolbarPackageDetail;
        this.tvDetailPackagePeriodMonths = tvDetailPackagePeriodMonths;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTerm = tvTerm;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalPeriodMonths = tvTotalPeriodMonths;
    }

    /**
     * Returns the stored field without touching any view, so repeated calls give the same root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the inflated package detail layout and is a ConstraintLayout; a
     * view that carries a listed id but has another class fails with ClassCastException at its
     * typed assignment, not with the missing-view message.
     */
    @NonNull
    public static PackageDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below with id still
        // set to the id being searched; reaching the return means all lookups passed.
        missingId: {
            // bottomPanel has no field; it is looked up only so that a layout without it is
            // rejected.
            id = R.id.bottomPanel;
            // findChildViewById returns null when no view under rootView has this id, and that
            // null is the only case that breaks out of the block.
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.bottomPricePanel;
            ConstraintLayout bottomPricePanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPricePanel == null) {
                break missingId;
            }

            id = R.id.btnResizePackageDetail;
            MaterialTextView btnResizePackageDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnResizePackageDetail == null) {
                break missingId;
            }

            // Because checks follow id order, a layout missing both chip2 and gl1 reports chip2,
            // the earlier id.
            id = R.id.chip2;
            Chip chip2 = ViewBindings.findChildViewById(rootView, id);
            if (chip2 == null) {
                break missingId;
            }

            // This card and the chip group after it are presence checks only: bind requires them
            // but exposes no field for either.
            id = R.id.cvPackageDetail;
            MaterialCardView cvPackageDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvPackageDetail == null) {
                break missingId;
            }

            id = R.id.entry_chip_group;
            ChipGroup entryChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (entryChipGroup == null) {
                break missingId;
            }

            // From here the evme_club_package_detail ids run in alphabetical order of their
            // suffixes, and each one is stored except the empty-state icon.
            id = R.id.evme_club_package_detail__back_btn;
            ImageView evmeClubPackageDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailBackBtn == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__des_txt;
            MaterialTextView evmeClubPackageDetailDesTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailDesTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__expand_btn;
            ConstraintLayout evmeClubPackageDetailExpandBtn = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailExpandBtn == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__fullprice_value_txt;
            MaterialTextView evmeClubPackageDetailFullpriceValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailFullpriceValueTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__name_txt;
            MaterialTextView evmeClubPackageDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailNameTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__period_title_txt;
            MaterialTextView evmeClubPackageDetailPeriodTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPeriodTitleTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__period_value_txt;
            MaterialTextView evmeClubPackageDetailPeriodValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPeriodValueTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__price_per_period_txt;
            MaterialTextView evmeClubPackageDetailPricePerPeriodTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPricePerPeriodTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__price_title_txt;
            MaterialTextView evmeClubPackageDetailPriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPriceTitleTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__price_value_txt;
            MaterialTextView evmeClubPackageDetailPriceValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPriceValueTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__privilege_empty_des_txt;
            MaterialTextView evmeClubPackageDetailPrivilegeEmptyDesTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPrivilegeEmptyDesTxt == null) {
                break missingId;
            }

            // The empty-state icon is required like its sibling title and description texts, but
            // only those two texts become fields.
            id = R.id.evme_club_package_detail__privilege_empty_icon_img;
            ImageView evmeClubPackageDetailPrivilegeEmptyIconImg = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPrivilegeEmptyIconImg == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__privilege_empty_title_txt;
            MaterialTextView evmeClubPackageDetailPrivilegeEmptyTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPrivilegeEmptyTitleTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__privilege_title_txt;
            MaterialTextView evmeClubPackageDetailPrivilegeTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPrivilegeTitleTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__privilege_type_txt0;
            Chip evmeClubPackageDetailPrivilegeTypeTxt0 = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailPrivilegeTypeTxt0 == null) {
                break missingId;
            }

            // Typed as MaterialButton, so a plain Button carrying this id would fail the
            // assignment.
            id = R.id.evme_club_package_detail__register_btn;
            MaterialButton evmeClubPackageDetailRegisterBtn = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailRegisterBtn == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__total_fullprice_value_txt;
            MaterialTextView evmeClubPackageDetailTotalFullpriceValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailTotalFullpriceValueTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__total_price_value_txt;
            MaterialTextView evmeClubPackageDetailTotalPriceValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailTotalPriceValueTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_package_detail__total_vat_txt;
            MaterialTextView evmeClubPackageDetailTotalVatTxt = ViewBindings.findChildViewById(rootView, id);
            if (evmeClubPackageDetailTotalVatTxt == null) {
                break missingId;
            }

            // A Guideline is itself a View, so the lookup finds it like any other child; it is
            // checked but not given a field.
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.ivDetailBanner;
            ImageView ivDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailBanner == null) {
                break missingId;
            }

            id = R.id.ivResizePackageDetail;
            ImageView ivResizePackageDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivResizePackageDetail == null) {
                break missingId;
            }

            // Typed as plain View, so a view of any class carrying this id satisfies the check;
            // the same holds for lineItemSeparator2.
            id = R.id.lineItemSeparator1;
            View lineItemSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (lineItemSeparator1 == null) {
                break missingId;
            }

            id = R.id.lineItemSeparator2;
            View lineItemSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (lineItemSeparator2 == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            // Typed as the AndroidX NestedScrollView, so a framework ScrollView with this id would
            // not pass the typed assignment.
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.noPrivilegePanel;
            LinearLayout noPrivilegePanel = ViewBindings.findChildViewById(rootView, id);
            if (noPrivilegePanel == null) {
                break missingId;
            }

            // packageChip resolves to a HorizontalScrollView, not a Chip; only its presence
            // matters to bind.
            id = R.id.packageChip;
            HorizontalScrollView packageChip = ViewBindings.findChildViewById(rootView, id);
            if (packageChip == null) {
                break missingId;
            }

            // EpoxyRecyclerView extends RecyclerView, so a plain RecyclerView with this id would
            // throw ClassCastException here.
            id = R.id.rcPrivilegeRecycleView;
            EpoxyRecyclerView rcPrivilegeRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (rcPrivilegeRecycleView == null) {
                break missingId;
            }

            // termPanel is required but, unlike tvTerm, has no field.
            id = R.id.termPanel;
            ConstraintLayout termPanel = ViewBindings.findChildViewById(rootView, id);
            if (termPanel == null) {
                break missingId;
            }

            // The toolbar id sits after termPanel and before the tv ids, keeping the alphabetical
            // order that decides which missing id is reported.
            id = R.id.toolbarPackageDetail;
            EvmeToolbar toolbarPackageDetail = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPackageDetail == null) {
                break missingId;
            }

            id = R.id.tvDetailPackagePeriodMonths;
            MaterialTextView tvDetailPackagePeriodMonths = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailPackagePeriodMonths == null) {
                break missingId;
            }

            id = R.id.tvPriceUnit;
            MaterialTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            MaterialTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            MaterialTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            // Last lookup; once it passes, every required id has been found.
            id = R.id.tvTotalPeriodMonths;
            MaterialTextView tvTotalPeriodMonths = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPeriodMonths == null) {
                break missingId;
            }

            // The root cast runs only here, after all lookups, so a root that is not a
            // ConstraintLayout still goes through every search before failing with
            // ClassCastException. Arguments follow the constructor's order, with chip2 in the chip
            // slot and toolbarPackageDetail in the toolbar slot.
            return new PackageDetailBinding((ConstraintLayout) rootView, bottomPricePanel,
                    btnResizePackageDetail, chip2, evmeClubPackageDetailBackBtn,
                    evmeClubPackageDetailDesTxt, evmeClubPackageDetailExpandBtn,
                    evmeClubPackageDetailFullpriceValueTxt, evmeClubPackageDetailNameTxt,
                    evmeClubPackageDetailPeriodTitleTxt, evmeClubPackageDetailPeriodValueTxt,
                    evmeClubPackageDetailPricePerPeriodTxt, evmeClubPackageDetailPriceTitleTxt,
                    evmeClubPackageDetailPriceValueTxt, evmeClubPackageDetailPrivilegeEmptyDesTxt,
                    evmeClubPackageDetailPrivilegeEmptyTitleTxt,
                    evmeClubPackageDetailPrivilegeTitleTxt, evmeClubPackageDetailPrivilegeTypeTxt0,
                    evmeClubPackageDetailRegisterBtn, evmeClubPackageDetailTotalFullpriceValueTxt,
                    evmeClubPackageDetailTotalPriceValueTxt, evmeClubPackageDetailTotalVatTxt,
                    ivDetailBanner, ivResizePackageDetail, mainScrollView, noPrivilegePanel,
                    rcPrivilegeRecycleView, toolbarPackageDetail, tvDetailPackagePeriodMonths,
                    tvPriceUnit, tvTerm, tvTotalLabel, tvTotalPeriodMonths);
        }
        // Reached only by break, so id is the first id that was not found. For example, if only
        // tvTerm is absent, every earlier lookup passes, id is R.id.tvTerm, and getResourceName
        // turns it into a package:id/tvTerm style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
