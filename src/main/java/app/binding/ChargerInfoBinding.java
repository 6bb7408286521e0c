/*
 * Collects the views of a charger-information block whose root is a ConstraintLayout: a badge
 * icon, a top separator line, and text views for charge speed, charging type and estimated time.
 * bind looks up eight descendants by id and keeps five of them, plus the root, in final fields
 * through the constructor. It throws when any lookup fails, so a returned binding always has every
 * field filled.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ChargerInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivBadgeIcon;
    @NonNull
    public final View topLineSeparator;
    @NonNull
    public final MaterialTextView tvChargeSpeed;
    @NonNull
    public final MaterialTextView tvChargingType;
    @NonNull
    public final MaterialTextView tvEstimatedTime;

    /**
     * Assigns each view unchanged. topLineSeparator is typed as a plain View, so any view class
     * carrying that id satisfies it.
     */
    public ChargerInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBadgeIcon,
            @NonNull View topLineSeparator, @NonNull MaterialTextView tvChargeSpeed,
            @NonNull MaterialTextView tvChargingType, @NonNull MaterialTextView tvEstimatedTime) {
        this.rootLayout = rootLayout;
        this.ivBadgeIcon = ivBadgeIcon;
        this.topLineSeparator = topLineSeparator;
        this.tvChargeSpeed = tvChargeSpeed;
        this.tvChargingType = tvChargingType;
        this.tvEstimatedTime = tvEstimatedTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChargerInfoBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw, with id
        // naming the lookup that failed.
        missingId: {
            // The three container layouts are checked only for presence. None is handed to the
            // constructor, yet if any one is missing the bind still aborts.
            id = R.id.container_layout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(view, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.container_layout_charger_speed_badge;
            LinearLayout containerLayoutChargerSpeedBadge = ViewBindings.findChildViewById(view, id);
            if (containerLayoutChargerSpeedBadge == null) {
                break missingId;
            }

            id = R.id.container_layout_first_row;
            LinearLayout containerLayoutFirstRow = ViewBindings.findChildViewById(view, id);
            if (containerLayoutFirstRow == null) {
                break missingId;
            }

            // The badge icon is found under an id that does not match the field name ivBadgeIcon,
            // so renaming the field leaves the lookup unchanged.
            id = R.id.map_filter__charger_badge_icon;
            ImageView ivBadgeIcon = ViewBindings.findChildViewById(view, id);
            if (ivBadgeIcon == null) {
                break missingId;
            }

            id = R.id.topLineSeparator;
            View topLineSeparator = ViewBindings.findChildViewById(view, id);
            if (topLineSeparator == null) {
                break missingId;
            }

            id = R.id.tvChargeSpeed;
            MaterialTextView tvChargeSpeed = ViewBindings.findChildViewById(view, id);
            if (tvChargeSpeed == null) {
                break missingId;
            }

            id = R.id.tvChargingType;
            MaterialTextView tvChargingType = ViewBindings.findChildViewById(view, id);
            if (tvChargingType == null) {
                break missingId;
            }

            id = R.id.tvEstimatedTime;
            MaterialTextView tvEstimatedTime = ViewBindings.findChildViewById(view, id);
            if (tvEstimatedTime == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
            // raises ClassCastException instead of the missing-view error.
            return new ChargerInfoBinding((ConstraintLayout) view, ivBadgeIcon, topLineSeparator,
                    tvChargeSpeed, tvChargingType, tvEstimatedTime);
        }
        // For example, if tvEstimatedTime is absent, id still holds R.id.tvEstimatedTime and the
        // message ends with that entry's resource name.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
