/*
 * Binds a time slot selection screen rooted in a BaseFrameOverlayPattern, with typed access to a
 * RecyclerView of slots, a save button, a toolbar and a label. bind checks five ids in sequence
 * and throws for the first absent one. After the first check it casts the root, which is then
 * stored twice. The bottom button container must be present but is not kept.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SelectTimeSlotBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    /**
     * When created by bind, this is the same object as rootView.
     */
    @NonNull
    public final BaseFrameOverlayPattern plBaseEvmeContentOverlay;

    @NonNull
    public final RecyclerView recycleViewTimeSlot;

    /**
     * Found by the id save_btn.
     */
    @NonNull
    public final MaterialButton saveBtn;

    @NonNull
    public final EvmeToolbar toolbarSelectTimeSlot;

    @NonNull
    public final MaterialTextView tvLabel;

    public SelectTimeSlotBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull BaseFrameOverlayPattern plBaseEvmeContentOverlay, @NonNull RecyclerView recycleViewTimeSlot,
            @NonNull MaterialButton saveBtn, @NonNull EvmeToolbar toolbarSelectTimeSlot,
            @NonNull MaterialTextView tvLabel) {
        this.rootView = rootView;
        this.plBaseEvmeContentOverlay = plBaseEvmeContentOverlay;
        this.recycleViewTimeSlot = recycleViewTimeSlot;
        this.saveBtn = saveBtn;
        this.toolbarSelectTimeSlot = toolbarSelectTimeSlot;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTimeSlotBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so its absence is reported before the root's type is ever tested.
            id = R.id.fixedBottomButtonsContainer;
            LinearLayout fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fixedBottomButtonsContainer == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a BaseFrameOverlayPattern,
            // but only once the bottom container has been found.
            BaseFrameOverlayPattern plBaseEvmeContentOverlay = (BaseFrameOverlayPattern) rootView;

            id = R.id.recycleViewTimeSlot;
            RecyclerView recycleViewTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewTimeSlot == null) {
                break missingId;
            }

            id = R.id.save_btn;
            MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.toolbarSelectTimeSlot;
            EvmeToolbar toolbarSelectTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSelectTimeSlot == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return means all five ids were found.
            id = R.id.tvLabel;
            MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast root fills both the rootView and the plBaseEvmeContentOverlay parameters.
            return new SelectTimeSlotBinding(plBaseEvmeContentOverlay, plBaseEvmeContentOverlay, recycleViewTimeSlot,
                    saveBtn, toolbarSelectTimeSlot, tvLabel);
        }
        // Example: a layout with the container, recycler and save button but no toolbar throws
        // with a name ending in id/toolbarSelectTimeSlot, and tvLabel is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
