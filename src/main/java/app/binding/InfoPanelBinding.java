/*
 * Binds an info panel whose MaterialCardView root holds an icon and a text view, exposing them as
 * typed fields. bind finds both children and throws with the resource name of the first one
 * missing. Callers pass an already created view, since no inflate method exists here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class InfoPanelBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView text;

    public InfoPanelBinding(
        @NonNull MaterialCardView root,
        @NonNull ImageView icon,
        @NonNull MaterialTextView text
    ) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static InfoPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The icon is checked first. If both children are missing, the icon's id is the one
            // reported and the text lookup never runs.
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.priroTecInfoIcon);
            if (icon == null) {
                id = R.id.priroTecInfoIcon;
                break missingId;
            }
            MaterialTextView text = ViewBindings.findChildViewById(rootView, R.id.priroTecInfoText);
            if (text == null) {
                id = R.id.priroTecInfoText;
                break missingId;
            }
            // The cast requires the root to be a MaterialCardView; any other root type throws
            // ClassCastException.
            return new InfoPanelBinding((MaterialCardView) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
