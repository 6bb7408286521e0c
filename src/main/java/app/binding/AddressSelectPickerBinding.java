/*
 * Binds a picker layout built from four step headers, each wrapped in its own
 * AddressPickerHeaderBinding. bind looks up the header views for steps 1 to 4 in order and binds
 * each one as soon as it is found. It throws a NullPointerException naming the first header id
 * that is absent. The result keeps the root and the four nested bindings, so callers reach a
 * header's inner views through the matching stepNHeader field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class AddressSelectPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AddressPickerHeaderBinding step1Header;

    @NonNull
    public final AddressPickerHeaderBinding step2Header;

    @NonNull
    public final AddressPickerHeaderBinding step3Header;

    @NonNull
    public final AddressPickerHeaderBinding step4Header;

    public AddressSelectPickerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AddressPickerHeaderBinding step1Header,
            @NonNull AddressPickerHeaderBinding step2Header,
            @NonNull AddressPickerHeaderBinding step3Header,
            @NonNull AddressPickerHeaderBinding step4Header) {
        this.rootView = rootView;
        this.step1Header = step1Header;
        this.step2Header = step2Header;
        this.step3Header = step3Header;
        this.step4Header = step4Header;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressSelectPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayoutCompat fails
            // with ClassCastException before any id is checked.
            LinearLayoutCompat rp = (LinearLayoutCompat) rootView;

            id = R.id.addressSelectPickerHeaderStep1;
            View step1View = ViewBindings.findChildViewById(rootView, id);
            if (step1View == null) {
                break missingId;
            }
            // The nested bind runs before step 2 is looked up, and nothing here catches its
            // exceptions. A failure inside step 1's header therefore surfaces before a missing
            // step 2 would be reported.
            AddressPickerHeaderBinding step1 = AddressPickerHeaderBinding.bind(step1View);

            id = R.id.addressSelectPickerHeaderStep2;
            View step2View = ViewBindings.findChildViewById(rootView, id);
            if (step2View == null) {
                break missingId;
            }
            AddressPickerHeaderBinding step2 = AddressPickerHeaderBinding.bind(step2View);

            id = R.id.addressSelectPickerHeaderStep3;
            View step3View = ViewBindings.findChildViewById(rootView, id);
            if (step3View == null) {
                break missingId;
            }
            AddressPickerHeaderBinding step3 = AddressPickerHeaderBinding.bind(step3View);

            id = R.id.addressSelectPickerHeaderStep4;
            View step4View = ViewBindings.findChildViewById(rootView, id);
            if (step4View == null) {
                break missingId;
            }
            AddressPickerHeaderBinding step4 = AddressPickerHeaderBinding.bind(step4View);

            return new AddressSelectPickerBinding(rp, step1, step2, step3,
                    step4);
        }
        // id is left at the header that was missing. For example, if step 3's header is absent,
        // steps 1 and 2 are already bound when the break happens, and the message names the step 3
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
