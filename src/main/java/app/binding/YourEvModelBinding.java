/*
 * Gives callers typed references to a row made of a switch and three text views. bind checks eight
 * child ids in order and throws with the first missing id's resource name. It stores the switch
 * and the three texts with the root; the three container layouts and a line view are required but
 * not kept.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class YourEvModelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialSwitch switchYourEV;
    @NonNull
    public final MaterialTextView tvYourEV;
    @NonNull
    public final MaterialTextView tvYourEVCar;
    @NonNull
    public final MaterialTextView tvYourEVDescription;

    public YourEvModelBinding(@NonNull ConstraintLayout root, @NonNull MaterialSwitch switchYourEV,
            @NonNull MaterialTextView tvYourEV, @NonNull MaterialTextView tvYourEVCar,
            @NonNull MaterialTextView tvYourEVDescription) {
        this.root = root;
        this.switchYourEV = switchYourEV;
        this.tvYourEV = tvYourEV;
        this.tvYourEVCar = tvYourEVCar;
        this.tvYourEVDescription = tvYourEVDescription;
    }

    @NonNull
    public static YourEvModelBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so a break leaves it naming the missing view for the
        // message after the block.
        missingId: {
            id = R.id.container_layout;
            // One local is reused for all three container lookups because only their presence
            // matters; each assignment replaces the last.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.container_layout_model_and_switch;
            linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.container_layout_your_ev_model;
            linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // This id is taken from another package's R class rather than the app's; the lookup
            // matches by its int value like the others.
            id = com.appsflyer.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.switchYourEV;
            MaterialSwitch switchYourEV = ViewBindings.findChildViewById(rootView, id);
            if (switchYourEV == null) {
                break missingId;
            }

            id = R.id.tvYourEV;
            MaterialTextView tvYourEV = ViewBindings.findChildViewById(rootView, id);
            if (tvYourEV == null) {
                break missingId;
            }

            id = R.id.tvYourEVCar;
            MaterialTextView tvYourEVCar = ViewBindings.findChildViewById(rootView, id);
            if (tvYourEVCar == null) {
                break missingId;
            }

            id = R.id.tvYourEVDescription;
            MaterialTextView tvYourEVDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvYourEVDescription == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the row's top view is a
            // ConstraintLayout.
            return new YourEvModelBinding((ConstraintLayout) rootView, switchYourEV, tvYourEV,
                    tvYourEVCar, tvYourEVDescription);
        }
        // Only reached via break; getResourceName resolves the failed id, including the line id
        // from the other R class, through the root view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
