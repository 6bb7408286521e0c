/*
 * Holds typed references to the views of one screen layout. The static bind method finds each
 * required child of a given root by resource ID and, when all are present, passes them to the
 * constructor, which stores them in public final fields. The lookups run in a fixed order, and the
 * first one that returns null stops the search and makes bind throw a NullPointerException naming
 * that ID. The header child is handed on to IconHeaderBinding.bind and kept as a nested binding
 * rather than as a plain view. Callers read the fields after bind returns, and getRoot hands back
 * the root ConstraintLayout that was given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set exactly once in the constructor. The views they point to stay
 * mutable and belong to the hierarchy under the root.
 */
public final class QuabeNexBinding2 implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to ConstraintLayout. It is the only view here that is
     * not found by a child lookup, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up under R.id.btnTransactionDetails, an ID whose name differs from this field's name.
     * Searching the layout for the field name therefore finds nothing.
     */
    @NonNull
    public final MaterialButton transactionDetailsButton;

    /**
     * Both container layouts are required at the same time: bind fails if either one is absent
     * from the layout.
     */
    @NonNull
    public final ConstraintLayout containerChargingEnergyUsageFixRate;

    @NonNull
    public final ConstraintLayout containerChargingEnergyUsageOnOffPeak;

    /**
     * Both image fields are required. bind throws if the layout has no child with the matching ID.
     */
    @NonNull
    public final ImageView imgProvider;

    @NonNull
    public final ImageView imgVehicle;

    /**
     * Typed as the project's own toolbar view. findChildViewById is generic, so if the view with
     * this ID were of another class, the assignment in bind would throw ClassCastException instead
     * of returning null.
     */
    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * Every field below is found by an ID spelled exactly like the field, apart from
     * quabeNexHeader. Text views are stored in the same alphabetical order in which bind looks
     * them up and the constructor lists them. Keeping that order in step matters, because all of
     * them are MaterialTextView and a swapped pair would still compile while showing text in the
     * wrong place.
     */
    @NonNull
    public final MaterialTextView tvCarBadge;

    @NonNull
    public final MaterialTextView tvCarModelTitle;

    @NonNull
    public final MaterialTextView tvCarPlateNumber;

    @NonNull
    public final MaterialTextView tvCarTitle;

    @NonNull
    public final MaterialTextView tvChargerId;

    @NonNull
    public final MaterialTextView tvChargerIdTitle;

    /**
     * The charging-time group has three views: a base name plus Rate and Title suffixes. The same
     * base-plus-suffix pattern recurs in the fix-rate and the on-peak and off-peak groups below.
     */
    @NonNull
    public final MaterialTextView tvChargingTime;

    @NonNull
    public final MaterialTextView tvChargingTimeRate;

    @NonNull
    public final MaterialTextView tvChargingTimeTitle;

    @NonNull
    public final MaterialTextView tvConnectorId;

    @NonNull
    public final MaterialTextView tvConnectorIdTitle;

    @NonNull
    public final MaterialTextView tvConnectorType;

    @NonNull
    public final MaterialTextView tvConnectorTypeTitle;

    @NonNull
    public final MaterialTextView tvEndChargingTime;

    @NonNull
    public final MaterialTextView tvEndChargingTitle;

    @NonNull
    public final MaterialTextView tvEnergyUsageFixRate;

    @NonNull
    public final MaterialTextView tvEnergyUsageFixRateTitle;

    @NonNull
    public final MaterialTextView tvEnergyUsageFixRateUsage;

    @NonNull
    public final MaterialTextView tvEvInfoTitle;

    @NonNull
    public final MaterialTextView tvFullAddress;

    /**
     * The off-peak and on-peak trios are looked up as six consecutive steps in bind. A layout
     * missing any one of them fails the whole bind, not just that group.
     */
    @NonNull
    public final MaterialTextView tvOffPeakChargingEnergyUsage;

    @NonNull
    public final MaterialTextView tvOffPeakChargingEnergyUsageRate;

    @NonNull
    public final MaterialTextView tvOffPeakChargingEnergyUsageTitle;

    @NonNull
    public final MaterialTextView tvOnPeakChargingEnergyUsage;

    @NonNull
    public final MaterialTextView tvOnPeakChargingEnergyUsageRate;

    @NonNull
    public final MaterialTextView tvOnPeakChargingEnergyUsageTitle;

    @NonNull
    public final MaterialTextView tvPaidMethod;

    @NonNull
    public final MaterialTextView tvPaidMethodTitle;

    @NonNull
    public final MaterialTextView tvProviderName;

    @NonNull
    public final MaterialTextView tvProviderTitle;

    @NonNull
    public final MaterialTextView tvStartChargingTime;

    @NonNull
    public final MaterialTextView tvStartChargingTitle;

    @NonNull
    public final MaterialTextView tvStationName;

    @NonNull
    public final MaterialTextView tvStationTitle;

    @NonNull
    public final MaterialTextView tvTotalChargingEnergyUsage;

    @NonNull
    public final MaterialTextView tvTotalChargingEnergyUsageTitle;

    @NonNull
    public final MaterialTextView tvTotalChargingFee;

    @NonNull
    public final MaterialTextView tvTotalChargingFeeTitle;

    /**
     * A nested binding rather than a view. bind wraps the view found under R.id.viewQuabeNexHeader
     * by calling IconHeaderBinding.bind on it, so this object's own fields reach into the header's
     * children.
     */
    @NonNull
    public final IconHeaderBinding quabeNexHeader;

    public QuabeNexBinding2(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton transactionDetailsButton,
            @NonNull ConstraintLayout containerChargingEnergyUsageFixRate,
            @NonNull ConstraintLayout containerChargingEnergyUsageOnOffPeak,
            @NonNull ImageView imgProvider, @NonNull ImageView imgVehicle,
            @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView tvCarBadge,
            @NonNull MaterialTextView tvCarModelTitle,
            @NonNull MaterialTextView tvCarPlateNumber,
            @NonNull MaterialTextView tvCarTitle,
            @NonNull MaterialTextView tvChargerId,
            @NonNull MaterialTextView tvChargerIdTitle,
            @NonNull MaterialTextView tvChargingTime,
            @NonNull MaterialTextView tvChargingTimeRate,
            @NonNull MaterialTextView tvChargingTimeTitle,
            @NonNull MaterialTextView tvConnectorId,
            @NonNull MaterialTextView tvConnectorIdTitle,
            @NonNull MaterialTextView tvConnectorType,
            @NonNull MaterialTextView tvConnectorTypeTitle,
            @NonNull MaterialTextView tvEndChargingTime,
            @NonNull MaterialTextView tvEndChargingTitle,
            @NonNull MaterialTextView tvEnergyUsageFixRate,
            @NonNull MaterialTextView tvEnergyUsageFixRateTitle,
            @NonNull MaterialTextView tvEnergyUsageFixRateUsage,
            @NonNull MaterialTextView tvEvInfoTitle,
            @NonNull MaterialTextView tvFullAddress,
            @NonNull MaterialTextView tvOffPeakChargingEnergyUsage,
            @NonNull MaterialTextView tvOffPeakChargingEnergyUsageRate,
            @NonNull MaterialTextView tvOffPeakChargingEnergyUsageTitle,
            @NonNull MaterialTextView tvOnPeakChargingEnergyUsage,
            @NonNull MaterialTextView tvOnPeakChargingEnergyUsageRate,
            @NonNull MaterialTextView tvOnPeakChargingEnergyUsageTitle,
            @NonNull MaterialTextView tvPaidMethod,
            @NonNull MaterialTextView tvPaidMethodTitle,
            @NonNull MaterialTextView tvProviderName,
            @NonNull MaterialTextView tvProviderTitle,
            @NonNull MaterialTextView tvStartChargingTime,
            @NonNull MaterialTextView tvStartChargingTitle,
            @NonNull MaterialTextView tvStationName,
            @NonNull MaterialTextView tvStationTitle,
            @NonNull MaterialTextView tvTotalChargingEnergyUsage,
            @NonNull MaterialTextView tvTotalChargingEnergyUsageTitle,
            @NonNull MaterialTextView tvTotalChargingFee,
            @NonNull MaterialTextView tvTotalChargingFeeTitle,
            @NonNull IconHeaderBinding quabeNexHeader) {
        this.rootLayout = rootView;
        this.transactionDetailsButton = transactionDetailsButton;
        this.containerChargingEnergyUsageFixRate = containerChargingEnergyUsageFixRate;
        this.containerChargingEnergyUsageOnOffPeak = containerChargingEnergyUsageOnOffPeak;
        this.imgProvider = imgProvider;
        this.imgVehicle = imgVehicle;
        this.toolbar = toolbar;
        this.tvCarBadge = tvCarBadge;
        this.tvCarModelTitle = tvCarModelTitle;
        this.tvCarPlateNumber = tvCarPlateNumber;
        this.tvCarTitle = tvCarTitle;
        this.tvChargerId = tvChargerId;
        this.tvChargerIdTitle = tvChargerIdTitle;
        this.tvChargingTime = tvChargingTime;
        this.tvChargingTimeRate = tvChargingTimeRate;
        this.tvChargingTimeTitle = tvChargingTimeTitle;
        this.tvConnectorId = tvConnectorId;
        this.tvConnectorIdTitle = tvConnectorIdTitle;
        this.tvConnectorType = tvConnectorType;
        this.tvConnectorTypeTitle = tvConnectorTypeTitle;
        this.tvEndChargingTime = tvEndChargingTime;
        this.tvEndChargingTitle = tvEndChargingTitle;
        this.tvEnergyUsageFixRate = tvEnergyUsageFixRate;
        this.tvEnergyUsageFixRateTitle = tvEnergyUsageFixRateTitle;
        this.tvEnergyUsageFixRateUsage = tvEnergyUsageFixRateUsage;
        this.tvEvInfoTitle = tvEvInfoTitle;
        this.tvFullAddress = tvFullAddress;
        this.tvOffPeakChargingEnergyUsage = tvOffPeakChargingEnergyUsage;
        this.tvOffPeakChargingEnergyUsageRate = tvOffPeakChargingEnergyUsageRate;
        this.tvOffPeakChargingEnergyUsageTitle = tvOffPeakChargingEnergyUsageTitle;
        this.tvOnPeakChargingEnergyUsage = tvOnPeakChargingEnergyUsage;
        this.tvOnPeakChargingEnergyUsageRate = tvOnPeakChargingEnergyUsageRate;
        this.tvOnPeakChargingEnergyUsageTitle = tvOnPeakChargingEnergyUsageTitle;
        this.tvPaidMethod = tvPaidMethod;
        this.tvPaidMethodTitle = tvPaidMethodTitle;
        this.tvProviderName = tvProviderName;
        this.tvProviderTitle = tvProviderTitle;
        this.tvStartChargingTime = tvStartChargingTime;
        this.tvStartChargingTitle = tvStartChargingTitle;
        this.tvStationName = tvStationName;
        this.tvStationTitle = tvStationTitle;
        this.tvTotalChargingEnergyUsage = tvTotalChargingEnergyUsage;
        this.tvTotalChargingEnergyUsageTitle = tvTotalChargingEnergyUsageTitle;
        this.tvTotalChargingFee = tvTotalChargingFee;
        this.tvTotalChargingFeeTitle = tvTotalChargingFeeTitle;
        this.quabeNexHeader = quabeNexHeader;
    }

    /**
     * Satisfies ViewBinding by returning the stored root field itself on every call.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Throws NullPointerException when any required child is missing. It throws ClassCastException
     * if rootView is not a ConstraintLayout, or if a found view has a different type from the one
     * expected. On success, every view field of the result is non-null.
     */
    @NonNull
    public static QuabeNexBinding2 bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is declared outside this labeled block so that, after break missingId, it still holds
        // the ID of the lookup that failed. The block's only normal exit is the return at its end,
        // so reaching the code after the block always means some lookup returned null.
        missingId: {
            // findChildViewById returns null instead of throwing when no child has the ID, and
            // that null feeds the checks that follow.
            id = com.pttplc.EVme.R.id.btnTransactionDetails;
            MaterialButton transactionDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsButton == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.containerChargingEnergyUsageFixRate;
            ConstraintLayout containerChargingEnergyUsageFixRate = ViewBindings.findChildViewById(rootView, id);
            if (containerChargingEnergyUsageFixRate == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.containerChargingEnergyUsageOnOffPeak;
            ConstraintLayout containerChargingEnergyUsageOnOffPeak = ViewBindings.findChildViewById(rootView, id);
            if (containerChargingEnergyUsageOnOffPeak == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.glCenter;
            Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
            if (glCenter == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.glCenter2;
            Guideline glCenter2 = ViewBindings.findChildViewById(rootView, id);
            if (glCenter2 == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.glCenter3;
            Guideline glCenter3 = ViewBindings.findChildViewById(rootView, id);
            if (glCenter3 == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.glCenter4;
            Guideline glCenter4 = ViewBindings.findChildViewById(rootView, id);
            if (glCenter4 == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.glEvInfoCenter;
            Guideline glEvInfoCenter = ViewBindings.findChildViewById(rootView, id);
            if (glEvInfoCenter == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.imgProvider;
            ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
            if (imgProvider == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.imgStationPin;
            ImageView imgStationPin = ViewBindings.findChildViewById(rootView, id);
            if (imgStationPin == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.imgVehicle;
            ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
            if (imgVehicle == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // If two children shared an ID, the lookup would return whichever one the search
            // reaches first. Nothing here checks for duplicates.
            id = com.pttplc.EVme.R.id.toolbar;
            EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Example: if the layout lacks tvCarBadge, id is set to R.id.tvCarBadge here, the
            // check breaks out, and bind throws with that ID's resource name. The views later in
            // the order are never searched.
            id = com.pttplc.EVme.R.id.tvCarBadge;
            MaterialTextView tvCarBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBadge == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvCarModelTitle;
            MaterialTextView tvCarModelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModelTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvCarPlateNumber;
            MaterialTextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarPlateNumber == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvCarTitle;
            MaterialTextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvChargerId;
            MaterialTextView tvChargerId = ViewBindings.findChildViewById(rootView, id);
            if (tvChargerId == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvChargerIdTitle;
            MaterialTextView tvChargerIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChargerIdTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvChargingTime;
            MaterialTextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingTime == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvChargingTimeRate;
            MaterialTextView tvChargingTimeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingTimeRate == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvChargingTimeTitle;
            MaterialTextView tvChargingTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingTimeTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvConnectorId;
            MaterialTextView tvConnectorId = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectorId == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvConnectorIdTitle;
            MaterialTextView tvConnectorIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectorIdTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvConnectorType;
            MaterialTextView tvConnectorType = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectorType == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvConnectorTypeTitle;
            MaterialTextView tvConnectorTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectorTypeTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvEndChargingTime;
            MaterialTextView tvEndChargingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndChargingTime == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvEndChargingTitle;
            MaterialTextView tvEndChargingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEndChargingTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvEnergyUsageFixRate;
            MaterialTextView tvEnergyUsageFixRate = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergyUsageFixRate == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvEnergyUsageFixRateTitle;
            MaterialTextView tvEnergyUsageFixRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergyUsageFixRateTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvEnergyUsageFixRateUsage;
            MaterialTextView tvEnergyUsageFixRateUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergyUsageFixRateUsage == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvEvInfoTitle;
            MaterialTextView tvEvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEvInfoTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvFullAddress;
            MaterialTextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFullAddress == null) {
                break missingId;
            }

            // The six peak-related lookups run back to back in the same order as their fields and
            // constructor parameters.
            id = com.pttplc.EVme.R.id.tvOffPeakChargingEnergyUsage;
            MaterialTextView tvOffPeakChargingEnergyUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvOffPeakChargingEnergyUsage == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvOffPeakChargingEnergyUsageRate;
            MaterialTextView tvOffPeakChargingEnergyUsageRate = ViewBindings.findChildViewById(rootView, id);
            if (tvOffPeakChargingEnergyUsageRate == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvOffPeakChargingEnergyUsageTitle;
            MaterialTextView tvOffPeakChargingEnergyUsageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOffPeakChargingEnergyUsageTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvOnPeakChargingEnergyUsage;
            MaterialTextView tvOnPeakChargingEnergyUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvOnPeakChargingEnergyUsage == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvOnPeakChargingEnergyUsageRate;
            MaterialTextView tvOnPeakChargingEnergyUsageRate = ViewBindings.findChildViewById(rootView, id);
            if (tvOnPeakChargingEnergyUsageRate == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvOnPeakChargingEnergyUsageTitle;
            MaterialTextView tvOnPeakChargingEnergyUsageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnPeakChargingEnergyUsageTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvPaidMethod;
            MaterialTextView tvPaidMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidMethod == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvPaidMethodTitle;
            MaterialTextView tvPaidMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidMethodTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvProviderName;
            MaterialTextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderName == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvProviderTitle;
            MaterialTextView tvProviderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvStartChargingTime;
            MaterialTextView tvStartChargingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartChargingTime == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvStartChargingTitle;
            MaterialTextView tvStartChargingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartChargingTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvStationName;
            MaterialTextView tvStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvStationName == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvStationTitle;
            MaterialTextView tvStationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStationTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvTotalChargingEnergyUsage;
            MaterialTextView tvTotalChargingEnergyUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalChargingEnergyUsage == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvTotalChargingEnergyUsageTitle;
            MaterialTextView tvTotalChargingEnergyUsageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalChargingEnergyUsageTitle == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvTotalChargingFee;
            MaterialTextView tvTotalChargingFee = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalChargingFee == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvTotalChargingFeeTitle;
            MaterialTextView tvTotalChargingFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalChargingFeeTitle == null) {
                break missingId;
            }

            // The header is fetched as a plain View, because only IconHeaderBinding needs its
            // concrete contents. A missing header is reported here, before IconHeaderBinding.bind
            // ever runs.
            id = com.pttplc.EVme.R.id.viewQuabeNexHeader;
            View viewQuabeNexHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewQuabeNexHeader == null) {
                break missingId;
            }
            // The null check above only ensures that the header view itself exists. Any
            // requirement on the header's children is left to IconHeaderBinding.bind, and an
            // exception thrown there is not caught here, so it leaves this method without the
            // missing-ID message below.
            IconHeaderBinding quabeNexHeader = IconHeaderBinding.bind(viewQuabeNexHeader);

            // The cast runs only after every lookup has succeeded, so a root of the wrong type
            // surfaces as ClassCastException, not as a missing-view error. The arguments match the
            // constructor's parameter list one for one.
            return new QuabeNexBinding2((ConstraintLayout) rootView, transactionDetailsButton,
                    containerChargingEnergyUsageFixRate, containerChargingEnergyUsageOnOffPeak,
                    imgProvider, imgVehicle, toolbar, tvCarBadge, tvCarModelTitle,
                    tvCarPlateNumber, tvCarTitle, tvChargerId, tvChargerIdTitle, tvChargingTime,
                    tvChargingTimeRate, tvChargingTimeTitle, tvConnectorId, tvConnectorIdTitle,
                    tvConnectorType, tvConnectorTypeTitle, tvEndChargingTime, tvEndChargingTitle,
                    tvEnergyUsageFixRate, tvEnergyUsageFixRateTitle, tvEnergyUsageFixRateUsage,
                    tvEvInfoTitle, tvFullAddress, tvOffPeakChargingEnergyUsage,
                    tvOffPeakChargingEnergyUsageRate, tvOffPeakChargingEnergyUsageTitle,
                    tvOnPeakChargingEnergyUsage, tvOnPeakChargingEnergyUsageRate,
                    tvOnPeakChargingEnergyUsageTitle, tvPaidMethod, tvPaidMethodTitle,
                    tvProviderName, tvProviderTitle, tvStartChargingTime, tvStartChargingTitle,
                    tvStationName, tvStationTitle, tvTotalChargingEnergyUsage,
                    tvTotalChargingEnergyUsageTitle, tvTotalChargingFee, tvTotalChargingFeeTitle,
                    quabeNexHeader);
        }
        // Reached only through break missingId. getResourceName turns the numeric ID into a name
        // of the form package:type/entry; for example, an ID declared as tvCarBadge ends in
        // id/tvCarBadge. If these resources do not know the ID, it throws
        // Resources.NotFoundException instead. The local String shares the label's name, which
        // Java allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resource name, so every failure of bind
        // reads the same way apart from the entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
