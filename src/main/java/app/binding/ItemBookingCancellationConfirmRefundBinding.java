/*
 * Holds references to the refund summary views of a booking cancellation item rooted in a
 * ConstraintLayout: title, fee, month, subtotal and total text pairs, and a monthly package
 * layout. bind finds thirteen children by id in a set order and stops at the first missing one,
 * throwing a NullPointerException that names it. Otherwise it passes the twelve kept views and the
 * cast root to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemBookingCancellationConfirmRefundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView detailTitle;

    @NonNull
    public final MaterialTextView feeTitle;

    @NonNull
    public final MaterialTextView feeValue;

    @NonNull
    public final MaterialTextView feeValueTitle;

    @NonNull
    public final MaterialTextView monthPeriod;

    @NonNull
    public final MaterialTextView monthText;

    @NonNull
    public final MaterialTextView monthTitle;

    @NonNull
    public final LinearLayout monthlyPackage;

    @NonNull
    public final MaterialTextView subTotal;

    @NonNull
    public final MaterialTextView subTotalTitle;

    @NonNull
    public final MaterialTextView total;

    @NonNull
    public final MaterialTextView totalTitle;

    /**
     * Within each pair the title view comes before its value, with feeValueTitle before feeValue
     * and monthTitle before monthText, and monthlyPackage is last; bind passes its views in this
     * order.
     */
    public ItemBookingCancellationConfirmRefundBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView detailTitle, @NonNull MaterialTextView feeTitle,
            @NonNull MaterialTextView feeValueTitle, @NonNull MaterialTextView feeValue,
            @NonNull MaterialTextView monthPeriod, @NonNull MaterialTextView monthTitle,
            @NonNull MaterialTextView monthText, @NonNull MaterialTextView subTotalTitle,
            @NonNull MaterialTextView subTotal, @NonNull MaterialTextView totalTitle,
            @NonNull MaterialTextView total, @NonNull LinearLayout monthlyPackage) {
        this.rootView = rootView;
        this.detailTitle = detailTitle;
        this.feeTitle = feeTitle;
        this.feeValue = feeValue;
        this.feeValueTitle = feeValueTitle;
        this.monthPeriod = monthPeriod;
        this.monthText = monthText;
        this.monthTitle = monthTitle;
        this.monthlyPackage = monthlyPackage;
        this.subTotal = subTotal;
        this.subTotalTitle = subTotalTitle;
        this.total = total;
        this.totalTitle = totalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingCancellationConfirmRefundBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the failing
        // id, which the code after the block reports.
        missingId: {
            // Each text view is cast to MaterialTextView, so a child with the right id but another
            // type throws ClassCastException instead of the missing-view error.
            id = R.id.cancel_booking_confirm__detail_title_txt;
            MaterialTextView detailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__fee_title_txt;
            MaterialTextView feeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (feeTitle == null) {
                break missingId;
            }

            // feeValueTitle and feeValue come from the separate fee_value_title_txt and
            // fee_value_txt ids; swapping them in the constructor call would put the label and the
            // value in each other's place.
            id = R.id.cancel_booking_confirm__fee_value_title_txt;
            MaterialTextView feeValueTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (feeValueTitle == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__fee_value_txt;
            MaterialTextView feeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (feeValue == null) {
                break missingId;
            }

            // The month_period, month_title and month_txt ids fill monthPeriod, monthTitle and
            // monthText in that order.
            id = R.id.cancel_booking_confirm__month_period_txt;
            MaterialTextView monthPeriod = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthPeriod == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__month_title_txt;
            MaterialTextView monthTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthTitle == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__month_txt;
            MaterialTextView monthText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            // Subtotal and total follow the same pattern, with a title id and a value id for each.
            id = R.id.cancel_booking_confirm__sub_total_title_txt;
            MaterialTextView subTotalTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (subTotalTitle == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__sub_total_txt;
            MaterialTextView subTotal = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (subTotal == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__total_title_txt;
            MaterialTextView totalTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTitle == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__total_txt;
            MaterialTextView total = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // This id comes from a different R class than the others, and the view is only checked
            // for presence.
            id = com.appsflyer.R.id.line1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // monthlyPackage is read as a LinearLayout and is the last lookup before the binding
            // is built.
            id = R.id.linearLayoutMonthlyPackage;
            LinearLayout monthlyPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (monthlyPackage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed.
            return new ItemBookingCancellationConfirmRefundBinding((ConstraintLayout) rootView, detailTitle,
                    feeTitle, feeValueTitle, feeValue, monthPeriod, monthTitle, monthText,
                    subTotalTitle, subTotal, totalTitle, total, monthlyPackage);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
