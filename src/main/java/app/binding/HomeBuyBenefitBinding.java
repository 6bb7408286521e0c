/*
 * Wraps a card that contains one required list view, the rvPrivilege Epoxy recycler view; bind
 * fails with that id's resource name when the view is absent.
 */
package app.binding;

public final class HomeBuyBenefitBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView root;

    @androidx.annotation.NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView privilegeList;

    public HomeBuyBenefitBinding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView root,
            @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyRecyclerView privilegeList) {
        this.root = root;
        this.privilegeList = privilegeList;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static HomeBuyBenefitBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the first required view that is missing
        int id;
        missingId: {
            // The only required child; if it is missing, the block exits and the error names
            // rvPrivilege.
            id = com.pttplc.EVme.R.id.rvPrivilege;
            com.airbnb.epoxy.EpoxyRecyclerView privilegeList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (privilegeList == null) {
                break missingId;
            }

            // rootView must itself be a MaterialCardView, or this cast throws a
            // ClassCastException.
            return new HomeBuyBenefitBinding((com.google.android.material.card.MaterialCardView) rootView,
                    privilegeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
