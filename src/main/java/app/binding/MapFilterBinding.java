/*
 * Binds a map filter panel rooted at a ConstraintLayout and exposes its reset link and save
 * button. bind checks a container and the two buttons by id in that order, and a missing one ends
 * in a NullPointerException that names its resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseHyperLink;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class MapFilterBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final BaseHyperLink resetBtn;
    @NonNull
    public final MaterialButton saveBtn;

    public MapFilterBinding(@NonNull ConstraintLayout rootLayout, @NonNull BaseHyperLink resetBtn, @NonNull MaterialButton saveBtn) {
        this.rootLayout = rootLayout;
        this.resetBtn = resetBtn;
        this.saveBtn = saveBtn;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MapFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container only has to exist; it is not kept in the binding.
            id = R.id.container_layout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.map_filter__reset_btn;
            BaseHyperLink mapFilterResetBtn = ViewBindings.findChildViewById(rootView, id);
            if (mapFilterResetBtn == null) {
                break missingId;
            }

            id = R.id.map_filter__save_btn;
            MaterialButton mapFilterSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (mapFilterSaveBtn == null) {
                break missingId;
            }

            // The root cast comes last, after all three lookups have succeeded; a root that is not
            // a ConstraintLayout fails here with ClassCastException.
            return new MapFilterBinding((ConstraintLayout) rootView, mapFilterResetBtn,
                    mapFilterSaveBtn);
        }
        // id still holds the lookup that broke out, for example R.id.map_filter__save_btn when the
        // save button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
