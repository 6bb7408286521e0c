/*
 * Wraps a card whose root is a MaterialCardView and exposes a background layout plus header and
 * description text views. bind requires the llBackground, tvDesc and tvHeader children and throws
 * a NullPointerException naming the first one that is absent. The card is not looked up by id: the
 * root is cast once and stored twice, as rootView and as cardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CardHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayoutCompat backgroundLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView descText;

    @NonNull
    public final MaterialTextView headerText;

    public CardHeaderBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayoutCompat backgroundLayout, @NonNull MaterialCardView cardView,
            @NonNull MaterialTextView descText, @NonNull MaterialTextView headerText) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.cardView = cardView;
        this.descText = descText;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llBackground;
            LinearLayoutCompat backgroundLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            // Because the root is used as cardView, a binding made by bind holds the same object
            // in rootView and cardView. This cast runs only after llBackground is found, so a
            // wrong root type fails only once that child exists.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.tvDesc;
            MaterialTextView descText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            MaterialTextView headerText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            return new CardHeaderBinding(cardView, backgroundLayout, cardView,
                    descText, headerText);
        }
        // id still holds whichever of the three lookups failed when the block was broken out of,
        // so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
