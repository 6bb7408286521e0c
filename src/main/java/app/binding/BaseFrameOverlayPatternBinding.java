/*
 * Data-binding base for the base_frame_overlay_pattern layout. It holds three image views and a
 * content frame taken from that layout. Its static factories either bind an existing view or
 * inflate the layout, and both paths go through ViewDataBinding with a binding component. The
 * layout's "view" variable lives in mView, is read back by getView, and is set through setView,
 * which subclasses implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public abstract class BaseFrameOverlayPatternBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the four
     * child views, which stay fixed for the binding's lifetime.
     */
    public BaseFrameOverlayPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
            FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.contentFrame = contentFrame;
    }

    public static BaseFrameOverlayPatternBinding bind(@NonNull View view) {
        // With no component given, the default component from DataBindingUtil is used, so both
        // bind overloads end in the same lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseFrameOverlayPatternBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFrameOverlayPatternBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind returns the general binding type for this layout ID, so the result
        // is cast to this class.
        return (BaseFrameOverlayPatternBinding)bind(component, view, R.layout.base_frame_overlay_pattern);
    }

    @Deprecated
    @NonNull
    public static BaseFrameOverlayPatternBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the typed binding.
        return ViewDataBinding.<BaseFrameOverlayPatternBinding>inflateInternal(inflater, R.layout.base_frame_overlay_pattern, root, attachToRoot, component);
    }

    /** The view this layout belongs to (the binding variable "view"). */
    protected BaseFrameOverlayPattern mView;

    /**
     * Returns mView as it was last stored, or null if nothing has assigned it.
     */
    public BaseFrameOverlayPattern getView() {
        return mView;
    }

    public abstract void setView(BaseFrameOverlayPattern view);
}
