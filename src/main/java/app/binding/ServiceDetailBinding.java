/*
 * Binds a service detail layout under a LinearLayout root to five text views: title, service type,
 * time, full address and note. bind checks nine child IDs in order. Four of them, three icons and
 * a service type container, must exist but are not kept. The first null lookup ends the walk with
 * a NullPointerException naming that ID, and only a complete layout reaches the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ServiceDetailBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView fullAddressText;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView serviceTypeText;

    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Five MaterialTextView parameters follow root in the order bind passes them. Because they
     * share one type, swapping two compiles and silently binds the wrong text.
     */
    public ServiceDetailBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialTextView fullAddressText,
        @NonNull MaterialTextView noteText,
        @NonNull MaterialTextView serviceTypeText,
        @NonNull MaterialTextView timeText,
        @NonNull MaterialTextView titleText
    ) {
        this.root = root;
        this.fullAddressText = fullAddressText;
        this.noteText = noteText;
        this.serviceTypeText = serviceTypeText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @NonNull
    public static ServiceDetailBinding bind(@NonNull View view) {
        // Order decides what is reported. note_image is searched before note_txt, so a layout
        // missing both reports note_image.
        int id = R.id.full_address_txt;
        MaterialTextView fullAddressText = (MaterialTextView) ViewBindings.findChildViewById(
            view,
            id
        );
        if (fullAddressText != null) {
            id = R.id.note_image;
            // The ImageView cast only types the check. Null passes through to the comparison,
            // while a non-image view under this ID throws ClassCastException.
            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.note_txt;
                MaterialTextView noteText = (MaterialTextView) ViewBindings.findChildViewById(
                    view,
                    id
                );
                if (noteText != null) {
                    id = R.id.pin_image;
                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.service_type_text;
                        MaterialTextView serviceTypeText = (MaterialTextView) ViewBindings.findChildViewById(
                            view,
                            id
                        );
                        if (serviceTypeText != null) {
                            id = R.id.time_image;
                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.time_txt;
                                MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(
                                    view,
                                    id
                                );
                                if (timeText != null) {
                                    id = R.id.title_txt;
                                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(
                                        view,
                                        id
                                    );
                                    if (titleText != null) {
                                        id = R.id.view_self_service_type;
                                        // view_self_service_type is the last requirement. Its view
                                        // is checked as a LinearLayout and then dropped, while
                                        // serviceTypeText, found earlier, is the stored field.
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                            // view is cast to LinearLayout only after all nine
                                            // lookups have succeeded.
                                            return new ServiceDetailBinding(
                                                (LinearLayout) view,
                                                fullAddressText,
                                                noteText,
                                                serviceTypeText,
                                                timeText,
                                                titleText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID assigned, which is the one whose lookup returned null, expanded
        // here to its full resource name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind.
        return this.root;
    }
}
