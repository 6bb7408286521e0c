/*
 * Maps an inflated ConstraintLayout tree into typed, final fields. It has matching pick-up and
 * return sections, each with an address row container, value texts for address, date, time and
 * note, plus title texts. bind verifies a long list of required child IDs in order, including
 * several views it does not pass on. It then casts the root and constructs the binding from the
 * views it found. The first missing ID aborts with a NullPointerException naming that resource, so
 * either every field is filled or no binding is returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PickUpReturnAddressBinding implements ViewBinding {

    /**
     * The tree's top-level view, returned by getRoot; bind supplies the view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Nineteen arguments in positional order: root, the pick-up address row and its four values,
     * the return address row and its four values, then the two note titles and the six self
     * titles. Nearly all share the MaterialTextView type, so a swapped pair would compile and
     * silently bind the wrong text.
     */
    public PickUpReturnAddressBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout pickUpAddressButton,
            @NonNull MaterialTextView pickUpAddressValue,
            @NonNull MaterialTextView pickUpDateValue,
            @NonNull MaterialTextView pickUpNoteValue,
            @NonNull MaterialTextView pickUpTimeValue,
            @NonNull ConstraintLayout returnAddressButton,
            @NonNull MaterialTextView returnAddressValue,
            @NonNull MaterialTextView returnDateValue,
            @NonNull MaterialTextView returnNoteValue,
            @NonNull MaterialTextView returnTimeValue,
            @NonNull MaterialTextView pickUpNoteTitle,
            @NonNull MaterialTextView returnNoteTitle,
            @NonNull MaterialTextView selfPickUpAddressTitle,
            @NonNull MaterialTextView selfPickUpDateTitle,
            @NonNull MaterialTextView selfPickUpTimeTitle,
            @NonNull MaterialTextView selfReturnAddressTitle,
            @NonNull MaterialTextView selfReturnDateTitle,
            @NonNull MaterialTextView selfReturnTimeTitle) {
        this.root = root;
        this.pickUpAddressButton = pickUpAddressButton;
        this.pickUpAddressValue = pickUpAddressValue;
        this.pickUpDateValue = pickUpDateValue;
        this.pickUpNoteValue = pickUpNoteValue;
        this.pickUpTimeValue = pickUpTimeValue;
        this.returnAddressButton = returnAddressButton;
        this.returnAddressValue = returnAddressValue;
        this.returnDateValue = returnDateValue;
        this.returnNoteValue = returnNoteValue;
        this.returnTimeValue = returnTimeValue;
        this.pickUpNoteTitle = pickUpNoteTitle;
        this.returnNoteTitle = returnNoteTitle;
        this.selfPickUpAddressTitle = selfPickUpAddressTitle;
        this.selfPickUpDateTitle = selfPickUpDateTitle;
        this.selfPickUpTimeTitle = selfPickUpTimeTitle;
        this.selfReturnAddressTitle = selfReturnAddressTitle;
        this.selfReturnDateTitle = selfReturnDateTitle;
        this.selfReturnTimeTitle = selfReturnTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Typed as a ConstraintLayout, not a Button, because that is what ID pick_up_address_btn is
     * looked up as; returnAddressButton below is typed the same way.
     */
    @NonNull
    public final ConstraintLayout pickUpAddressButton;

    @NonNull
    public final MaterialTextView pickUpAddressValue;

    @NonNull
    public final MaterialTextView pickUpDateValue;

    @NonNull
    public final MaterialTextView pickUpNoteValue;

    @NonNull
    public final MaterialTextView pickUpTimeValue;

    @NonNull
    public final ConstraintLayout returnAddressButton;

    @NonNull
    public final MaterialTextView returnAddressValue;

    @NonNull
    public final MaterialTextView returnDateValue;

    @NonNull
    public final MaterialTextView returnNoteValue;

    @NonNull
    public final MaterialTextView returnTimeValue;

    /**
     * The note titles come from snake_case IDs tv_note_pick_up_title and tv_note_return_title,
     * while the six self titles use camelCase IDs such as tvSelfPickUpAddressTitle. Match the
     * spelling exactly when editing the layout.
     */
    @NonNull
    public final MaterialTextView pickUpNoteTitle;

    @NonNull
    public final MaterialTextView returnNoteTitle;

    @NonNull
    public final MaterialTextView selfPickUpAddressTitle;

    @NonNull
    public final MaterialTextView selfPickUpDateTitle;

    @NonNull
    public final MaterialTextView selfPickUpTimeTitle;

    @NonNull
    public final MaterialTextView selfReturnAddressTitle;

    @NonNull
    public final MaterialTextView selfReturnDateTitle;

    @NonNull
    public final MaterialTextView selfReturnTimeTitle;

    @NonNull
    public static PickUpReturnAddressBinding bind(@NonNull View view) {
        int id;
        // The labeled block works as a single failure exit. A break jumps past the return with id
        // holding the ID that was not found, and the throw after the block reports it.
        missingId:
        {
            // Seven presence-only checks run first, so any one of them that is missing is reported
            // before any view that becomes a field is even searched for.
            id = R.id.dotLine;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.dot_line_address;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.dotLineDate;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.dot_line_note;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.dot_line_return_address;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.dot_line_return_date;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.dot_line_return_note;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            // Both address icons are searched for and null-checked into locals; each must exist
            // for bind to succeed.
            id = R.id.imageViewPickUpAddress;
            ImageView imageViewPickUpAddress = ViewBindings.findChildViewById(view, id);
            if (imageViewPickUpAddress == null) {
                break missingId;
            }

            id = R.id.imageViewReturnAddress;
            ImageView imageViewReturnAddress = ViewBindings.findChildViewById(view, id);
            if (imageViewReturnAddress == null) {
                break missingId;
            }

            // Presence-only check for the view with ID line.
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            // From here on, each view found is kept for the constructor. The order of these
            // checks, not the constructor's parameter order, decides which missing ID is reported.
            id = R.id.pick_up_address_btn;
            ConstraintLayout pickUpAddressButton = ViewBindings.findChildViewById(view, id);
            if (pickUpAddressButton == null) {
                break missingId;
            }

            id = R.id.pick_up_address_value_txt;
            MaterialTextView pickUpAddressValue = ViewBindings.findChildViewById(view, id);
            if (pickUpAddressValue == null) {
                break missingId;
            }

            id = R.id.pick_up_date_value_txt;
            MaterialTextView pickUpDateValue = ViewBindings.findChildViewById(view, id);
            if (pickUpDateValue == null) {
                break missingId;
            }

            id = R.id.pick_up_note_value_txt;
            MaterialTextView pickUpNoteValue = ViewBindings.findChildViewById(view, id);
            if (pickUpNoteValue == null) {
                break missingId;
            }

            id = R.id.pick_up_time_value_txt;
            MaterialTextView pickUpTimeValue = ViewBindings.findChildViewById(view, id);
            if (pickUpTimeValue == null) {
                break missingId;
            }

            id = R.id.return_address_btn;
            ConstraintLayout returnAddressButton = ViewBindings.findChildViewById(view, id);
            if (returnAddressButton == null) {
                break missingId;
            }

            id = R.id.return_address_value_txt;
            MaterialTextView returnAddressValue = ViewBindings.findChildViewById(view, id);
            if (returnAddressValue == null) {
                break missingId;
            }

            id = R.id.return_date_value_txt;
            MaterialTextView returnDateValue = ViewBindings.findChildViewById(view, id);
            if (returnDateValue == null) {
                break missingId;
            }

            id = R.id.return_note_value_txt;
            MaterialTextView returnNoteValue = ViewBindings.findChildViewById(view, id);
            if (returnNoteValue == null) {
                break missingId;
            }

            id = R.id.return_time_value_txt;
            MaterialTextView returnTimeValue = ViewBindings.findChildViewById(view, id);
            if (returnTimeValue == null) {
                break missingId;
            }

            // The root is cast only after twenty lookups. A ClassCastException for a root that is
            // not a ConstraintLayout surfaces only once all of those earlier children were found.
            ConstraintLayout rootView = (ConstraintLayout) view;

            // The two note titles are searched for before the six self titles. For example, with
            // both tv_note_return_title and tvSelfPickUpDateTitle absent, the message names
            // tv_note_return_title.
            id = R.id.tv_note_pick_up_title;
            MaterialTextView pickUpNoteTitle = ViewBindings.findChildViewById(view, id);
            if (pickUpNoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_note_return_title;
            MaterialTextView returnNoteTitle = ViewBindings.findChildViewById(view, id);
            if (returnNoteTitle == null) {
                break missingId;
            }

            id = R.id.tvSelfPickUpAddressTitle;
            MaterialTextView selfPickUpAddressTitle = ViewBindings.findChildViewById(view, id);
            if (selfPickUpAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvSelfPickUpDateTitle;
            MaterialTextView selfPickUpDateTitle = ViewBindings.findChildViewById(view, id);
            if (selfPickUpDateTitle == null) {
                break missingId;
            }

            id = R.id.tvSelfPickUpTimeTitle;
            MaterialTextView selfPickUpTimeTitle = ViewBindings.findChildViewById(view, id);
            if (selfPickUpTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvSelfReturnAddressTitle;
            MaterialTextView selfReturnAddressTitle = ViewBindings.findChildViewById(view, id);
            if (selfReturnAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvSelfReturnDateTitle;
            MaterialTextView selfReturnDateTitle = ViewBindings.findChildViewById(view, id);
            if (selfReturnDateTitle == null) {
                break missingId;
            }

            // This is the last of 28 lookups; passing it means every argument to the constructor
            // below is non-null.
            id = R.id.tvSelfReturnTimeTitle;
            MaterialTextView selfReturnTimeTitle = ViewBindings.findChildViewById(view, id);
            if (selfReturnTimeTitle == null) {
                break missingId;
            }

            // Arguments are listed in the constructor's order, with rootView first as root. Unlike
            // the other two bindings, no second field repeats the root.
            return new PickUpReturnAddressBinding(rootView,
                    pickUpAddressButton,
                    pickUpAddressValue,
                    pickUpDateValue,
                    pickUpNoteValue,
                    pickUpTimeValue,
                    returnAddressButton,
                    returnAddressValue,
                    returnDateValue,
                    returnNoteValue,
                    returnTimeValue,
                    pickUpNoteTitle,
                    returnNoteTitle,
                    selfPickUpAddressTitle,
                    selfPickUpDateTitle,
                    selfPickUpTimeTitle,
                    selfReturnAddressTitle,
                    selfReturnDateTitle,
                    selfReturnTimeTitle);
        }
        // Reached only through a break. The numeric id is converted to its full package:type/entry
        // resource name, so the exception text points straight at the missing layout entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
