/*
 * Binds a recommendations header layout whose root is a LinearLayout. The root is exposed twice,
 * as rootView and header, together with a view-all label, a heading and a description. bind
 * requires four child views in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class HomeRecommendsHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout header;

    /**
     * viewAll is filled from the child with id home__recommends_view_all, so the field name and
     * the layout id differ.
     */
    @NonNull
    public final MaterialTextView viewAll;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView textDesc;

    public HomeRecommendsHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
                                        @NonNull MaterialTextView viewAll,
                                        @NonNull MaterialTextView headerText,
                                        @NonNull MaterialTextView textDesc) {
        this.rootView = rootView;
        this.header = header;
        this.viewAll = viewAll;
        this.headerText = headerText;
        this.textDesc = textDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecommendsHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout is also exposed as the header field
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.home__recommends_view_all;
            MaterialTextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            // llHeader must be present for bind to succeed, yet the header field receives the root
            // layout rather than this view.
            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.tvHeaderText;
            MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tvTextDesc;
            MaterialTextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            // Passing rootLayout twice makes rootView and header the same object, so a change made
            // through either field affects one view.
            return new HomeRecommendsHeaderBinding(rootLayout, rootLayout, viewAll,
                    headerText, textDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
