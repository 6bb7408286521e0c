/*
 * Gives typed access to the delete-account confirmation screen: an OK button, a toolbar and two
 * description texts under a BaseFrameOverlayPattern root. bind checks seven children in a fixed
 * order and stops at the first missing one, throwing a NullPointerException that carries its
 * resource name. Three of those children are required to exist but are not kept as fields. With no
 * inflate method, callers supply an already created view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class FragmentDeleteAccountConfirmBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern root;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final MaterialTextView descOneText;

    @NonNull
    public final MaterialTextView descTwoText;

    public FragmentDeleteAccountConfirmBinding(
        @NonNull BaseFrameOverlayPattern root,
        @NonNull MaterialButton okButton,
        @NonNull EvmeToolbar toolbar,
        @NonNull MaterialTextView descOneText,
        @NonNull MaterialTextView descTwoText
    ) {
        this.root = root;
        this.okButton = okButton;
        this.toolbar = toolbar;
        this.descOneText = descOneText;
        this.descTwoText = descTwoText;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDeleteAccountConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order decides which id is reported when several views are missing: the button
            // is checked first, so it is named ahead of any later gap.
            MaterialButton okButton = ViewBindings.findChildViewById(rootView, R.id.btnOk);
            if (okButton == null) {
                id = R.id.btnOk;
                break missingId;
            }
            // This frame layout, the icon image and layout1 are each presence checks only. bind
            // fails if the layout lacks any of them, but the binding exposes none of them.
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frameLayout2);
            if (frameLayout2 == null) {
                id = R.id.frameLayout2;
                break missingId;
            }
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.imgIcon);
            if (imgIcon == null) {
                id = R.id.imgIcon;
                break missingId;
            }
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, R.id.layout1);
            if (layout1 == null) {
                id = R.id.layout1;
                break missingId;
            }
            // This view is stored in the toolbar field, so its local name and the field name
            // differ.
            EvmeToolbar toolbarDeleteAccount = ViewBindings.findChildViewById(rootView, R.id.toolbarDeleteAccount);
            if (toolbarDeleteAccount == null) {
                id = R.id.toolbarDeleteAccount;
                break missingId;
            }
            MaterialTextView tvDescOne = ViewBindings.findChildViewById(rootView, R.id.tvDescOne);
            if (tvDescOne == null) {
                id = R.id.tvDescOne;
                break missingId;
            }
            MaterialTextView tvDescTwo = ViewBindings.findChildViewById(rootView, R.id.tvDescTwo);
            if (tvDescTwo == null) {
                id = R.id.tvDescTwo;
                break missingId;
            }
            // The root must be a BaseFrameOverlayPattern or the cast throws ClassCastException.
            // Arguments follow the constructor's order: button, toolbar, first text, second text.
            return new FragmentDeleteAccountConfirmBinding((BaseFrameOverlayPattern) rootView, okButton, toolbarDeleteAccount, tvDescOne, tvDescTwo);
        }
        // The id recorded before the break is turned into its full resource name, so the message
        // identifies which required view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
