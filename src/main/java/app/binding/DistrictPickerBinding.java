/*
 * Binds the district picker screen: an overlay-pattern root holding a recycler list and a toolbar,
 * both required. bind casts the root first, then looks up the list and the toolbar, and throws
 * with the resource name of the first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class DistrictPickerBinding implements ViewBinding {

    @NonNull
    public final BaseFrameOverlayPattern root;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    @Override
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    @NonNull
    public static DistrictPickerBinding bind(@NonNull View mainView) {
        // The cast happens before any lookup, so a wrong root type fails with ClassCastException
        // even when both children exist.
        BaseFrameOverlayPattern baseFrameOverlayPattern = (BaseFrameOverlayPattern) mainView;
        int id = R.id.recyclerView;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(mainView, id);
        if (epoxyRecyclerView != null) {
            id = R.id.toolbarDistrictPicker;
            EvmeToolbar toolbar = ViewBindings.findChildViewById(mainView, id);
            if (toolbar != null) {
                return new DistrictPickerBinding(epoxyRecyclerView, toolbar, baseFrameOverlayPattern);
            }
        }

        String name = mainView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The root comes last here, unlike several other bindings in this package where it is the
     * first parameter.
     */
    public DistrictPickerBinding(@NonNull EpoxyRecyclerView recyclerView, @NonNull EvmeToolbar toolbar, @NonNull BaseFrameOverlayPattern root) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
