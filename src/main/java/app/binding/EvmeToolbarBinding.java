/*
 * Declares the data-binding type for the evme_toolbar layout. It exposes the layout's frame
 * container, back icon and title text, plus a variable that holds an EvmeToolbar. The static bind
 * and inflate methods go through ViewDataBinding with R.layout.evme_toolbar, and a concrete
 * subclass must supply setView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class EvmeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Defaults to null. Nothing in this class assigns it, so its value depends on the subclass's
     * setView.
     */
    public EvmeToolbar mView;

    /**
     * The toolbar and both guidelines are accepted but not stored, so they can be reached only
     * through the root view. _localFieldCount is handed straight to ViewDataBinding.
     */
    public EvmeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar parentToolbar, FrameLayout container, Guideline guideline1, Guideline guideline2,
            ImageView backIcon, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    public abstract void setView(EvmeToolbar view);

    /**
     * Same as calling the two-argument form with DataBindingUtil.getDefaultComponent().
     */
    public static EvmeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvmeToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id, so view is expected to be
     * the root of an evme_toolbar layout.
     */
    @Deprecated
    public static EvmeToolbarBinding bind(@NonNull View view, Object component) {
        return (EvmeToolbarBinding) ViewDataBinding.bind(component, view, R.layout.evme_toolbar);
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, so root must then be
     * non-null.
     */
    @Deprecated
    @NonNull
    public static EvmeToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (EvmeToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evme_toolbar, root,
                attachToRoot, component);
    }
}
