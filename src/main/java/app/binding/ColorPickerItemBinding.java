/*
 * Binds a color picker item rooted at a ConstraintLayout. bind requires four child views by id and
 * builds a binding that keeps the color image, the selection indicator and the root. The root is
 * stored twice, as rootLayout and as container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class ColorPickerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView colorImage;
    @NonNull
    public final ImageView selectedIndicator;

    /**
     * container takes the last argument, which bind fills with the same root view as rootLayout.
     */
    public ColorPickerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameColor, @NonNull ImageView imSelectedIndicator, @NonNull ImageView imgvColor, @NonNull ConstraintLayout root) {
        this.rootLayout = rootLayout;
        this.selectedIndicator = imSelectedIndicator;
        this.colorImage = imgvColor;
        this.container = root;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ColorPickerItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order frame, indicator, color image, overlay; id holds the current
        // one, so a break reports the first view that is absent.
        missingId: {
            id = R.id.frameColor;
            FrameLayout frameColor = ViewBindings.findChildViewById(rootView, id);
            if (frameColor == null) {
                break missingId;
            }

            id = R.id.imSelectedIndicator;
            ImageView imSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imSelectedIndicator == null) {
                break missingId;
            }

            id = R.id.imgvColor;
            ImageView imgvColor = ViewBindings.findChildViewById(rootView, id);
            if (imgvColor == null) {
                break missingId;
            }

            // The overlay must be present for binding to succeed, but only its presence is
            // checked.
            id = R.id.imgvOverlay;
            ImageView imgvOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imgvOverlay == null) {
                break missingId;
            }

            // This cast runs only after all four children were found, so a root of another type
            // still fails, with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ColorPickerItemBinding((ConstraintLayout) rootView, frameColor,
                    imSelectedIndicator, imgvColor, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
