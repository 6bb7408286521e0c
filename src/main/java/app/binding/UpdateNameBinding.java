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

/**
 * View binding for the edit name screen. bind() checks each required child in turn and throws
 * naming the first one absent.
 */
public final class UpdateNameBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialTextView cannotEditNameText;

    @NonNull
    public final BaseInputText tbxFirstName;

    @NonNull
    public final BaseInputText tbxLastName;

    @NonNull
    public final EvmeToolbar toolbarEditName;

    public UpdateNameBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialButton btnSave, @NonNull MaterialTextView cannotEditNameText,
            @NonNull BaseInputText tbxFirstName, @NonNull BaseInputText tbxLastName,
            @NonNull EvmeToolbar toolbarEditName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cannotEditNameText = cannotEditNameText;
        this.tbxFirstName = tbxFirstName;
        this.tbxLastName = tbxLastName;
        this.toolbarEditName = toolbarEditName;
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
        missingId: {
            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cannotEditNameText;
            MaterialTextView cannotEditNameText = ViewBindings.findChildViewById(rootView, id);
            if (cannotEditNameText == null) {
                break missingId;
            }

            // The root itself serves as the container. If the layout root is another type, the
            // cast fails with ClassCastException.
            BaseFrameOverlayPattern rlContainer = (BaseFrameOverlayPattern) rootView;

            id = R.id.tbxFirstName;
            BaseInputText tbxFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tbxFirstName == null) {
                break missingId;
            }

            id = R.id.tbxLastName;
            BaseInputText tbxLastName = ViewBindings.findChildViewById(rootView, id);
            if (tbxLastName == null) {
                break missingId;
            }

            id = R.id.toolbarEditName;
            EvmeToolbar toolbarEditName = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEditName == null) {
                break missingId;
            }

            id = R.id.updateNameScrollContainer;
            // Checked for presence only. The scroll container is required even though no field
            // holds it.
            ScrollView updateNameScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (updateNameScrollContainer == null) {
                break missingId;
            }

            return new UpdateNameBinding(rlContainer, btnSave,
                    cannotEditNameText, tbxFirstName, tbxLastName, toolbarEditName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the absent view rather than its bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
