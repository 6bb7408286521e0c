/*
 * Feeds a data-binding base class with the views of a booking-detail screen, collecting them from
 * the inflated tree in one pass with the library's mapBindings. The static table sViewsWithIds
 * gives each required view id a slot number. The public constructor asks mapBindings for a 45-slot
 * array, and the private one casts the slots to the types the parent constructor expects. The
 * layout has no bound variables or expressions, so the dirty-flag methods only track whether a
 * rebind was requested, and executeBindings just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CarBookingMoreDetailBinding extends FragmentMoreBookingDetailBinding {

    /**
     * Maps a view resource id to its slot in the array mapBindings returns; slot 0 is kept for the
     * root, so the indices run from 1 to 44, one below the array size of 45. Adding a view needs a
     * new unique index here, a larger size in the constructor and a matching cast in the super
     * call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pttplc.EVme.R.id.toolbarMoreBookingDetails, 1);
        // The only entry whose id comes from a different R class; the table stores the integer
        // value, so the inflated scroll view must carry exactly that id.
        sViewsWithIds.put(com.appsflyer.R.id.scrollView, 2);
        sViewsWithIds.put(com.pttplc.EVme.R.id.carDetailLayout, 3);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imgvCarPlaceholder, 4);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__car_img, 5);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__brand_name_txt, 6);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__name_txt, 7);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__modelcolor, 8);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imgvColor, 9);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imgvOverlay, 10);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__modelcolors_color_txt, 11);
        sViewsWithIds.put(com.pttplc.EVme.R.id.bookingStatusLayout, 12);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__status_label_txt, 13);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__status, 14);
        sViewsWithIds.put(com.pttplc.EVme.R.id.statusTypeLayout, 15);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imgvStatusType, 16);
        sViewsWithIds.put(com.pttplc.EVme.R.id.tvStatusType, 17);
        sViewsWithIds.put(com.pttplc.EVme.R.id.bookingDetailLayout, 18);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__package_label_txt, 19);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__package_txt, 20);
        sViewsWithIds.put(com.pttplc.EVme.R.id.divider, 21);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__pick_up_date_label_txt, 22);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__pick_up_date_txt, 23);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__return_date_label_txt, 24);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__return_date_txt, 25);
        sViewsWithIds.put(com.pttplc.EVme.R.id.divider2, 26);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__package_price_label_txt, 27);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__package_price_txt, 28);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__package_full_price_txt, 29);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__paid_method_label_txt, 30);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__paid_method_txt, 31);
        sViewsWithIds.put(com.pttplc.EVme.R.id.dividerAboveVoucherSection, 32);
        sViewsWithIds.put(com.pttplc.EVme.R.id.voucherSection, 33);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__voucher_label_txt, 34);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__voucher_code_txt, 35);
        sViewsWithIds.put(com.pttplc.EVme.R.id.refundSection, 36);
        sViewsWithIds.put(com.pttplc.EVme.R.id.divider4, 37);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__refund_txt, 38);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__refund_value_txt, 39);
        sViewsWithIds.put(com.pttplc.EVme.R.id.chargeDateContainer, 40);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__charge_date_txt, 41);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__footer_txt, 42);
        sViewsWithIds.put(com.pttplc.EVme.R.id.divider3, 43);
        sViewsWithIds.put(com.pttplc.EVme.R.id.talnotor_car_booking_more_detail__cancel_booking_btn, 44);
    }

    public CarBookingMoreDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null as the include table means no included layouts are mapped; the array that
        // mapBindings builds is handed to the private constructor through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parameter type at that position in the parent constructor, so the
     * slot numbers here must agree with sViewsWithIds; for example, bindings[1] is cast to the
     * toolbar type because the toolbar id was put at 1. The argument order follows the parent's
     * parameters, not the slot order, and a view whose class differs from its cast throws
     * ClassCastException during construction.
     */
    private CarBookingMoreDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.garteren.android.base.common.customview.BaseHyperLink) bindings[44]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.garteren.android.base.common.customview.EvmeToolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }
    /**
     * Starts at -1 with all bits set and is overwritten with 0x1 by invalidateAll before the
     * constructor returns; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    @Override
       public void invalidateAll() {
        // Sets only the single invalidate-all bit; the lock guards mDirtyFlags against
        // executeBindings clearing it at the same time, while requestRebind is called after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
            }
                requestRebind();
    }

    @Override
       public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers, so the result is true from
        // construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
               return false;
    }

    /**
     * Reports every variable id as set and stores nothing, because this binding has no variable
     * fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are bound here, so a change notification never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after requestRebind; with nothing to bind, clearing the flags is what makes
     * hasPendingBindings return false again.
     */
    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


}
