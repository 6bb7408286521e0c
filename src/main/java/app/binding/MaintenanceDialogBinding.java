/*
 * Binds a maintenance notice dialog whose root is a BaseFrameOverlayPattern, keeping its title and
 * message texts and close button. bind checks children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. A guideline and an icon must exist but are
 * not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class MaintenanceDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to this type.
     */
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull public final MaterialTextView messageText;
    @NonNull public final MaterialButton closeButton;
    @NonNull public final MaterialTextView titleText;

    public MaintenanceDialogBinding(
            @NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialTextView messageText,
            @NonNull MaterialButton closeButton,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    @NonNull
    public static MaintenanceDialogBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // The guideline is checked first, so a layout lacking it fails here before any text
            // lookups run.
            id = R.id.guideline7;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) break missing;
            id = R.id.maintenance_body_text;
            MaterialTextView messageText = (MaterialTextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) break missing;
            id = R.id.maintenance_close_button;
            MaterialButton closeButton = (MaterialButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missing;
            id = R.id.maintenance_icon;
            // The icon must exist but is discarded, so it cannot be reached through this binding.
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break missing;
            id = R.id.maintenance_title_text;
            MaterialTextView titleText = (MaterialTextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missing;

            // On success the root passed in becomes rootView; a root of another class throws
            // ClassCastException at this cast.
            return new MaintenanceDialogBinding((BaseFrameOverlayPattern) rootView,
                    messageText, closeButton, titleText);
        }
        // id still holds the last ID searched. For example, a missing maintenance_close_button is
        // named even though the guideline and body text were found.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }
}
