/*
 * Binds a layout whose ConstraintLayout root holds one required image, exposing the root, the
 * image, and the root again as container. With no inflate method, callers pass an already created
 * view to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class BeldaTiaBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final ConstraintLayout container;

    public BeldaTiaBinding2(
        @NonNull ConstraintLayout root,
        @NonNull ImageView carImage,
        @NonNull ConstraintLayout container
    ) {
        this.root = root;
        this.carImage = carImage;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BeldaTiaBinding2 bind(@NonNull View rootView) {
        // A null here means the layout has no view with this id. bind then throws a
        // NullPointerException carrying that id's resource name instead of returning a half-filled
        // binding.
        ImageView carImage = ViewBindings.findChildViewById(rootView, R.id.car_inspection__car_img);
        if (carImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.car_inspection__car_img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root layout doubles as the container
        return new BeldaTiaBinding2((ConstraintLayout) rootView, carImage, (ConstraintLayout) rootView);
    }

}
