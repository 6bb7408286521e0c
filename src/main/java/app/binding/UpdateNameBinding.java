/*
 * Binds a layout with first-name and last-name inputs, a save button, a note text and a toolbar.
 * bind checks each required id under the root in order and either returns a filled binding or
 * throws for the first id it cannot find. The constructor only stores references, and getRoot
 * returns the root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class UpdateNameBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    /**
     * Field names differ from the layout ids: saveButton comes from btnSave, verifiedNoteTextView
     * from cannotEditNameText, firstNameInput and lastNameInput from tbxFirstName and tbxLastName,
     * and toolbar from toolbarEditName.
     */
    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialTextView verifiedNoteTextView;

    @NonNull
    public final BaseInputText firstNameInput;

    @NonNull
    public final BaseInputText lastNameInput;

    @NonNull
    public final EvmeToolbar toolbar;

    public UpdateNameBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialButton saveButton, @NonNull MaterialTextView verifiedNoteTextView,
            @NonNull BaseInputText firstNameInput, @NonNull BaseInputText lastNameInput,
            @NonNull EvmeToolbar toolbar) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.verifiedNoteTextView = verifiedNoteTextView;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateNameBinding bind(@NonNull View rootView) {
        // CHECKSTYLE:OFF
        int id;
        // Setting id before each lookup keeps it pointing at the view being searched, so the
        // message after the block names the right one.
        missingId: {
            id = R.id.btnSave;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.cannotEditNameText;
            MaterialTextView verifiedNoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (verifiedNoteTextView == null) {
                break missingId;
            }

            // The root serves as the container: it must be a BaseFrameOverlayPattern, or this cast
            // throws ClassCastException before the name inputs are looked up.
            BaseFrameOverlayPattern rlContainer = (BaseFrameOverlayPattern) rootView;

            id = R.id.tbxFirstName;
            BaseInputText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.tbxLastName;
            BaseInputText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.toolbarEditName;
            EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The scroll container is required for bind to succeed but is kept in no field;
            // because its lookup comes last, it is reported only when every other view is present.
            id = R.id.updateNameScrollContainer;
            ScrollView updateNameScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (updateNameScrollContainer == null) {
                break missingId;
            }

            // rlContainer, the cast root, becomes rootView and is what getRoot returns.
            return new UpdateNameBinding(rlContainer, saveButton,
                    verifiedNoteTextView, firstNameInput, lastNameInput, toolbar);
        }
        // Builds the message from the resource name of the id left by the failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
