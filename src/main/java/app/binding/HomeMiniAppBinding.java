/*
 * Holds the views of one mini-app card: an icon, a name, a ribbon image and two nested containers.
 * bind looks up the five children by id in a fixed order and throws with the resource name of the
 * first missing one. The card itself is the root view and is exposed twice, as root and as
 * miniAppCard.
 */
package app.binding;

public final class HomeMiniAppBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView root;

    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView nameLabel;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ribbon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat innerContainer;
    /**
     * Always the same object as root, because bind passes rootView for both; a change made through
     * one field shows through the other.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView miniAppCard;

    public HomeMiniAppBinding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView root,
            @androidx.annotation.NonNull android.widget.ImageView icon,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView nameLabel,
            @androidx.annotation.NonNull android.widget.ImageView ribbon,
            @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat container,
            @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat innerContainer,
            @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView miniAppCard) {
        this.root = root;
        this.icon = icon;
        this.nameLabel = nameLabel;
        this.ribbon = ribbon;
        this.container = container;
        this.innerContainer = innerContainer;
        this.miniAppCard = miniAppCard;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static HomeMiniAppBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the first required view that is missing
        int id;
        missingId: {
            // Lookups run icon, name, ribbon, container, inner container; when several are
            // missing, the earliest in this order is the one named.
            id = com.pttplc.EVme.R.id.home__miniapp_icon_img;
            android.widget.ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.home__miniapp_name_txt;
            com.google.android.material.textview.MaterialTextView nameLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.ivRibbon;
            android.widget.ImageView ribbon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ribbon == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.miniAppContainer;
            androidx.appcompat.widget.LinearLayoutCompat container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.miniAppInnerContainer;
            androidx.appcompat.widget.LinearLayoutCompat innerContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (innerContainer == null) {
                break missingId;
            }

            // miniAppCard needs no lookup because it is the root view itself. The cast throws a
            // ClassCastException if rootView is not a MaterialCardView, before the constructor
            // call repeats the same cast.
            com.google.android.material.card.MaterialCardView miniAppCard = (com.google.android.material.card.MaterialCardView) rootView;

            return new HomeMiniAppBinding((com.google.android.material.card.MaterialCardView) rootView, icon,
                    nameLabel, ribbon, container, innerContainer, miniAppCard);
        }
        // Only reached through a break, so id always holds one of the five child ids checked
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
