/*
 * Holds a navigation section card, rooted in a MaterialCardView, with a label text and a title
 * text. bind requires an icon, a label and a title child and throws on the first one missing. It
 * keeps only the two texts. The root card is stored as both root and contentCard.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for the navigation section layout.
 */
public final class NavigationSectionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    
    /**
     * The same instance as root, because bind passes currentObject for both.
     */
    @NonNull
    public final MaterialCardView contentCard;
    
    /**
     * Filled from tvNavigationSection.
     */
    @NonNull
    public final MaterialTextView sectionLabel;
    
    /**
     * Filled from tvNavigationSectionTitle.
     */
    @NonNull
    public final MaterialTextView sectionTitle;

    public NavigationSectionBinding(@NonNull MaterialCardView root,
            @NonNull MaterialCardView contentCard,
            @NonNull MaterialTextView sectionLabel,
            @NonNull MaterialTextView sectionTitle) {
        this.root = root;
        this.contentCard = contentCard;
        this.sectionLabel = sectionLabel;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static NavigationSectionBinding bind(@NonNull View view) {
        // The icon must be present for bind to succeed, but no field holds it.
        AppCompatImageView ivNavigationSectionIcon = ViewBindings.findChildViewById(view, 
            R.id.ivNavigationSectionIcon);
        if (ivNavigationSectionIcon == null) {
            throw missingId(view, R.id.ivNavigationSectionIcon);
        }

        // The cast sits after the icon lookup and before the text lookups. A missing icon raises
        // NullPointerException first. A wrong root type then raises ClassCastException before the
        // texts are checked.
        MaterialCardView currentObject = (MaterialCardView) view;
        
        MaterialTextView tvNavigationSection = ViewBindings.findChildViewById(view, 
            R.id.tvNavigationSection);
        if (tvNavigationSection == null) {
            throw missingId(view, R.id.tvNavigationSection);
        }

        MaterialTextView tvNavigationSectionTitle = ViewBindings.findChildViewById(view, 
            R.id.tvNavigationSectionTitle);
        if (tvNavigationSectionTitle == null) {
            throw missingId(view, R.id.tvNavigationSectionTitle);
        }

        return new NavigationSectionBinding(
            currentObject,
            currentObject, // contentCard
            tvNavigationSection, // sectionLabel
            tvNavigationSectionTitle // sectionTitle
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException(
            "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
