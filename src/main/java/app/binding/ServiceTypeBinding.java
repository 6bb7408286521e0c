/*
 * Gives callers typed references to a service-type selector's two chips and its label. bind looks
 * up five child ids in order and throws with the first missing id's resource name; the image and
 * the line view must be present, but only the chips and the label are stored with the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ServiceTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Chip deliveryByEvmeBtn;
    @NonNull
    public final Chip selfPickUpBtn;
    @NonNull
    public final MaterialTextView tvServiceType;

    public ServiceTypeBinding(@NonNull ConstraintLayout root, @NonNull Chip deliveryByEvmeBtn,
            @NonNull Chip selfPickUpBtn, @NonNull MaterialTextView tvServiceType) {
        this.root = root;
        this.deliveryByEvmeBtn = deliveryByEvmeBtn;
        this.selfPickUpBtn = selfPickUpBtn;
        this.tvServiceType = tvServiceType;
    }

    @NonNull
    public static ServiceTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was absent.
        missingId: {
            id = R.id.delivery_by_evme_btn;
            Chip deliveryByEvmeBtn = ViewBindings.findChildViewById(rootView, id);
            if (deliveryByEvmeBtn == null) {
                break missingId;
            }

            // Required but not kept: if this image or the line view after it is missing, bind
            // fails here.
            id = R.id.imageViewServiceType;
            ImageView imageViewServiceType = ViewBindings.findChildViewById(rootView, id);
            if (imageViewServiceType == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.self_pick_up_btn;
            Chip selfPickUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (selfPickUpBtn == null) {
                break missingId;
            }

            id = R.id.tvServiceType;
            MaterialTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout, otherwise
            // ClassCastException; the chips are passed delivery first, then self pick-up, matching
            // the constructor.
            return new ServiceTypeBinding((ConstraintLayout) rootView, deliveryByEvmeBtn,
                    selfPickUpBtn, tvServiceType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
