/*
 * Binds a screen whose root is a BaseFrameOverlayPattern holding a toolbar and an
 * EpoxyRecyclerView list. bind checks three ids under the root in order, container first, then
 * recycler, then toolbar, and throws a NullPointerException naming the first one not found;
 * otherwise it passes the found views and the root to the constructor. getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class PrepareYourEvBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    /**
     * Receives the same root object as rootView, not the child that bind finds under the
     * prepareYourEvContainer id.
     */
    @NonNull
    public final BaseFrameOverlayPattern prepareYourEvContainer;

    @NonNull
    public final EpoxyRecyclerView prepareYourEvRecyclerView;

    @NonNull
    public final EvmeToolbar toolbarPrepareYourEv;

    /**
     * Parameter order differs from field order: the recycler and toolbar come first, then the two
     * overlay views.
     */
    public PrepareYourEvBinding(@NonNull EpoxyRecyclerView prepareYourEvRecyclerView,
            @NonNull EvmeToolbar toolbarPrepareYourEv,
            @NonNull BaseFrameOverlayPattern rootView,
            @NonNull BaseFrameOverlayPattern prepareYourEvContainer) {
        this.rootView = rootView;
        this.prepareYourEvContainer = prepareYourEvContainer;
        this.prepareYourEvRecyclerView = prepareYourEvRecyclerView;
        this.toolbarPrepareYourEv = toolbarPrepareYourEv;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepareYourEvBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.prepareYourEvContainer;
            // This lookup only gates success, and its result is not passed on; the typed
            // assignment expects a ConstraintLayout for this id.
            ConstraintLayout prepareYourEvContainer = ViewBindings.findChildViewById(rootView, id);
            if (prepareYourEvContainer == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root of another type throws ClassCastException
            // before the recycler and toolbar are searched.
            BaseFrameOverlayPattern baseFrameOverlayPattern = (BaseFrameOverlayPattern) rootView;

            id = R.id.prepareYourEvRecyclerView;
            EpoxyRecyclerView prepareYourEvRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (prepareYourEvRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarPrepareYourEv;
            EvmeToolbar toolbarPrepareYourEv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPrepareYourEv == null) {
                break missingId;
            }

            return new PrepareYourEvBinding(prepareYourEvRecyclerView, toolbarPrepareYourEv,
                    baseFrameOverlayPattern, baseFrameOverlayPattern);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
