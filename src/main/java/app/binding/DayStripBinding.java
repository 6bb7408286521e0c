/*
 * Checks that a strip layout contains seven day child views, day1 through day7, in that order, and
 * runs SingleTextBinding.bind on each one as soon as it is found. Only the LinearLayout root is
 * kept. Neither the day views nor their bindings are stored, so this binding exposes nothing but
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class DayStripBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public DayStripBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static DayStripBinding bind(@NonNull View view) {
        int id = R.id.day1;
        // Each day is passed to SingleTextBinding.bind before the next ID is searched. If that
        // call throws, the exception propagates from here and later days are not looked up. Its
        // returned binding is discarded.
        View day1View = ViewBindings.findChildViewById(view, id);
        if (day1View != null) {
            SingleTextBinding.bind(day1View);
            id = R.id.day2;
            View day2View = ViewBindings.findChildViewById(view, id);
            if (day2View != null) {
                SingleTextBinding.bind(day2View);
                id = R.id.day3;
                View day3View = ViewBindings.findChildViewById(view, id);
                if (day3View != null) {
                    SingleTextBinding.bind(day3View);
                    id = R.id.day4;
                    View day4View = ViewBindings.findChildViewById(view, id);
                    if (day4View != null) {
                        SingleTextBinding.bind(day4View);
                        id = R.id.day5;
                        View day5View = ViewBindings.findChildViewById(view, id);
                        if (day5View != null) {
                            SingleTextBinding.bind(day5View);
                            id = R.id.day6;
                            View day6View = ViewBindings.findChildViewById(view, id);
                            if (day6View != null) {
                                SingleTextBinding.bind(day6View);
                                id = R.id.day7;
                                View day7View = ViewBindings.findChildViewById(view, id);
                                if (day7View != null) {
                                    SingleTextBinding.bind(day7View);
                                    return new DayStripBinding((LinearLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a day lookup returns null, and id then names that day, for example
        // R.id.day4 when day1 to day3 were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
