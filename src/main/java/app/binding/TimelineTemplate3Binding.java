/*
 * Binds one timeline entry under a constraint-layout root. bind requires seven children: message
 * and title texts, an icon frame, a background icon, a status icon, a status line and view7. It
 * keeps the root plus five of them. Lookups run in that order through one id variable, so a
 * missing child throws with the first failing ID's resource name; the frame and view7 are checked
 * but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TimelineTemplate3Binding implements ViewBinding {

    @NonNull
    public final ImageView backgroundIcon;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View statusLine;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TimelineTemplate3Binding bind(@NonNull View view) {
        // id holds the current lookup until the end; after a null result the nesting exits
        // straight to the throw below.
        int id = R.id.cancellation_booking_detail__top_timeline_message_txt;
        MaterialTextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            id = R.id.cancellation_booking_detail__top_timeline_title_txt;
            MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.frameIconForm;
                FrameLayout frameIconForm = ViewBindings.findChildViewById(view, id);
                if (frameIconForm != null) {
                    id = R.id.imgvBgForm;
                    ImageView backgroundIcon = ViewBindings.findChildViewById(view, id);
                    if (backgroundIcon != null) {
                        id = R.id.imgvForm;
                        ImageView statusIcon = ViewBindings.findChildViewById(view, id);
                        if (statusIcon != null) {
                            id = R.id.lineStatusForm;
                            View statusLine = ViewBindings.findChildViewById(view, id);
                            if (statusLine != null) {
                                // This last lookup only checks that the view exists; its reference
                                // is not passed on.
                                id = R.id.view7;
                                View view7 = ViewBindings.findChildViewById(view, id);
                                if (view7 != null) {
                                    // The root cast occurs only once all seven children are found.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    return new TimelineTemplate3Binding(root, messageText, titleText, backgroundIcon, statusIcon, statusLine);
                                }
                            }
                        }
                    }
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Two text views and two image views sit side by side in this signature. Keep message before
     * title and background before status icon, since swapped arguments still compile.
     */
    public TimelineTemplate3Binding(@NonNull ConstraintLayout root, @NonNull MaterialTextView messageText, @NonNull MaterialTextView titleText, @NonNull ImageView backgroundIcon, @NonNull ImageView statusIcon, @NonNull View statusLine) {
        this.root = root;
        this.messageText = messageText;
        this.titleText = titleText;
        this.backgroundIcon = backgroundIcon;
        this.statusIcon = statusIcon;
        this.statusLine = statusLine;
    }
}
