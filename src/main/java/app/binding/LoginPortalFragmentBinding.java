/*
 * Data-binding holder for the login portal fragment layout. ViewDataBinding does the view lookup,
 * and this abstract class only exposes the resulting views as final fields plus a mutable fragment
 * variable. Both bind overloads resolve to the layout ID fragment_login_portal, so the view passed
 * in must come from that layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class LoginPortalFragmentBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it is null until something assigns it.
     */
    public LoginPortalFragment mFragment;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final BaseHyperLink hyperLink;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final MaterialButton tertiaryButton;
    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * The first three arguments go unchanged to the ViewDataBinding constructor; of the views
     * passed, only those that have matching fields here are stored.
     */
    public LoginPortalFragmentBinding(Object obj, View view, int i, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, Guideline guideline, ImageView firstImage, ImageView firstExtraImage, ImageView secondExtraImage, ImageView secondImage, ConstraintLayout rootContainer, EvmeToolbar toolbar, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, BaseHyperLink hyperLink, MaterialTextView descriptionText) {
        super(obj, view, i);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.hyperLink = hyperLink;
        this.descriptionText = descriptionText;
    }

    public static LoginPortalFragmentBinding bind(@NonNull View view) {
        // Uses whatever DataBindingComponent is registered as the default, which may be null when
        // none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginPortalFragmentBinding bind(@NonNull View view, Object obj) {
        // The cast throws ClassCastException if this layout ID is bound to a different binding
        // class.
        return (LoginPortalFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_login_portal);
    }
}
