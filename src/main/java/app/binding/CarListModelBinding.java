/*
 * Wraps the car_list_model layout, a FrameLayout root holding two ImageViews. inflate builds the
 * layout and passes its root to bind. bind finds both image views and returns a binding that keeps
 * the root and the two views as final fields. getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

/** Binding for the car_list_model layout */
public final class CarListModelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView car_list__car_cell;

    @NonNull
    public final ImageView imgvCarPlaceholder;

    public CarListModelBinding(@NonNull FrameLayout rootView,
                                @NonNull ImageView car_list__car_cell,
                                @NonNull ImageView imgvCarPlaceholder) {
        this.rootView = rootView;
        this.car_list__car_cell = car_list__car_cell;
        this.imgvCarPlaceholder = imgvCarPlaceholder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarListModelBinding inflate(@NonNull LayoutInflater inflater,
                                       ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent. The root is then added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.car_list_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarListModelBinding bind(@NonNull View rootView) {
        // id holds the last looked-up resource id, so after a break the exception names the first
        // view that was not found. For example, if only imgvCarPlaceholder is absent, the message
        // names that id.
        int id;
        missingId: {
            id = R.id.car_list__car_cell;
            ImageView car_list__car_cell = ViewBindings.findChildViewById(rootView, id);
            if (car_list__car_cell == null) {
                break missingId;
            }
            id = R.id.imgvCarPlaceholder;
            ImageView imgvCarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imgvCarPlaceholder == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new CarListModelBinding((FrameLayout) rootView, car_list__car_cell,
                    imgvCarPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
