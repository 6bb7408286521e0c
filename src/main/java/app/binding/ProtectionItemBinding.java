/*
 * Gives callers typed references to a protection option row's views. bind looks up nine child ids
 * in order, including one whose id is root, and throws naming the first missing id; all nine found
 * views are stored along with the bound view. The rootView field is the view passed to bind and
 * the one getRoot returns, while the root field is a nested ConstraintLayout found by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ProtectionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton btnArrow;
    @NonNull
    public final MaterialRadioButton btnProtection;
    @NonNull
    public final View dividerFooter;
    @NonNull
    public final ImageView imgBadgeIcon;
    /**
     * Because findChildViewById searches beneath the view it is given rather than that view
     * itself, this is a descendant even if the outer view also carries the same id.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView tvProtectionDescription;
    @NonNull
    public final MaterialTextView tvProtectionPerPeriod;
    @NonNull
    public final MaterialTextView tvProtectionPerPeriodDescription;
    @NonNull
    public final MaterialTextView tvProtectionTitle;

    /**
     * Assigns every view as given; nothing here checks that root lies inside rootView or that
     * either is non-null.
     */
    public ProtectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnArrow,
            @NonNull MaterialRadioButton btnProtection, @NonNull View dividerFooter,
            @NonNull ImageView imgBadgeIcon, @NonNull ConstraintLayout root,
            @NonNull MaterialTextView tvProtectionDescription, @NonNull MaterialTextView tvProtectionPerPeriod,
            @NonNull MaterialTextView tvProtectionPerPeriodDescription, @NonNull MaterialTextView tvProtectionTitle) {
        this.rootView = rootView;
        this.btnArrow = btnArrow;
        this.btnProtection = btnProtection;
        this.dividerFooter = dividerFooter;
        this.imgBadgeIcon = imgBadgeIcon;
        this.root = root;
        this.tvProtectionDescription = tvProtectionDescription;
        this.tvProtectionPerPeriod = tvProtectionPerPeriod;
        this.tvProtectionPerPeriodDescription = tvProtectionPerPeriodDescription;
        this.tvProtectionTitle = tvProtectionTitle;
    }

    @NonNull
    public static ProtectionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the search, so a break leaves id pointing at the missing
        // view for the message after the block.
        missingId: {
            id = R.id.btnArrow;
            ImageButton btnArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnArrow == null) {
                break missingId;
            }

            id = R.id.btnProtection;
            MaterialRadioButton btnProtection = ViewBindings.findChildViewById(rootView, id);
            if (btnProtection == null) {
                break missingId;
            }

            id = R.id.dividerFooter;
            View dividerFooter = ViewBindings.findChildViewById(rootView, id);
            if (dividerFooter == null) {
                break missingId;
            }

            id = R.id.imgBadgeIcon;
            ImageView imgBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeIcon == null) {
                break missingId;
            }

            id = R.id.root;
            // Held in the local rootLayout to keep it apart from the rootView parameter, then
            // passed as the constructor's root argument.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.tvProtectionDescription;
            MaterialTextView tvProtectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectionDescription == null) {
                break missingId;
            }

            id = R.id.tvProtectionPerPeriod;
            MaterialTextView tvProtectionPerPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectionPerPeriod == null) {
                break missingId;
            }

            id = R.id.tvProtectionPerPeriodDescription;
            MaterialTextView tvProtectionPerPeriodDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectionPerPeriodDescription == null) {
                break missingId;
            }

            id = R.id.tvProtectionTitle;
            MaterialTextView tvProtectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectionTitle == null) {
                break missingId;
            }

            // The outer cast throws ClassCastException if the row's top view is not a
            // ConstraintLayout.
            return new ProtectionItemBinding((ConstraintLayout) rootView, btnArrow, btnProtection,
                    dividerFooter, imgBadgeIcon, rootLayout, tvProtectionDescription,
                    tvProtectionPerPeriod, tvProtectionPerPeriodDescription, tvProtectionTitle);
        }
        // Only reached via break; the message carries the resource name of the id that failed, so
        // a missing title view would be reported by the tvProtectionTitle entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
