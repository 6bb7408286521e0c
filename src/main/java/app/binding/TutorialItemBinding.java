/*
 * Data binding for the frame_overlay_tutorial_item layout. inflate and bind produce a binding for
 * that layout and expose its label text, a ConstraintLayout container and an overlay view, while
 * setView supplies the FrameOverlayTutorialItem variable. The overloads without a component use
 * the default data binding component and forward to the deprecated ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class TutorialItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View overlay;

    /**
     * _localFieldCount passes through to ViewDataBinding unchanged, and of the four views passed
     * in, only label, container and overlay are stored.
     */
    public TutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline helperGuideLine, MaterialTextView label, ConstraintLayout container,
        View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.overlay = overlay;
    }

    public abstract void setView(@Nullable FrameOverlayTutorialItem view);

    @NonNull
    public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.frame_overlay_tutorial_item and builds its binding in
        // one step; root supplies layout parameters, and attachToRoot decides whether the inflated
        // view is added to it.
        return ViewDataBinding.<TutorialItemBinding>inflateInternal(inflater, R.layout.frame_overlay_tutorial_item, root, attachToRoot, component);
    }

    public static TutorialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind is keyed by the frame_overlay_tutorial_item layout id and returns the
        // binding typed as ViewDataBinding, hence the cast to TutorialItemBinding.
        return (TutorialItemBinding)bind(component, view, R.layout.frame_overlay_tutorial_item);
    }
}
