/*
 * Binds an inflated form layout, with birthday, phone number, country code, agreement and
 * add-button views, to typed references so callers reach those views without their own lookups.
 * The static bind resolves each required child by resource id beneath the given root, throws at
 * the first one absent, casts the root to the overlay frame type and passes the found views to the
 * constructor. Instances hold only final references, and getRoot hands back the same root given to
 * bind, so the binding adds no state of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class AddBlueCardBinding implements ViewBinding {

    /**
     * Value returned by getRoot; bind takes it from the view passed in, not from a child lookup.
     */
    @NonNull
    public final BaseFrameOverlayPattern root;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final MaterialCheckBox agreementCheckBox;

    @NonNull
    public final MaterialTextView birthdayInput;

    @NonNull
    public final MaterialTextView birthdayTitle;

    @NonNull
    public final MaterialTextView countryCodeSelectBox;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final MaterialTextView phoneNumberTitle;

    @NonNull
    public final LinearLayoutCompat birthdayContainer;

    @NonNull
    public final BaseInputText phoneNumberInput;

    @NonNull
    public final ImageView phoneCountryFlag;

    @NonNull
    public final EvmeToolbar toolbar;

    public AddBlueCardBinding(
            @NonNull BaseFrameOverlayPattern root,
            @NonNull MaterialButton addButton,
            @NonNull MaterialCheckBox agreementCheckBox,
            @NonNull MaterialTextView birthdayInput,
            @NonNull MaterialTextView birthdayTitle,
            @NonNull MaterialTextView countryCodeSelectBox,
            @NonNull NestedScrollView scrollContainer,
            @NonNull MaterialTextView phoneNumberTitle,
            @NonNull LinearLayoutCompat birthdayContainer,
            @NonNull BaseInputText phoneNumberInput,
            @NonNull ImageView phoneCountryFlag,
            @NonNull EvmeToolbar toolbar
    ) {
        this.root = root;
        this.addButton = addButton;
        this.agreementCheckBox = agreementCheckBox;
        this.birthdayInput = birthdayInput;
        this.birthdayTitle = birthdayTitle;
        this.countryCodeSelectBox = countryCodeSelectBox;
        this.scrollContainer = scrollContainer;
        this.phoneNumberTitle = phoneNumberTitle;
        this.birthdayContainer = birthdayContainer;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneCountryFlag = phoneCountryFlag;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public BaseFrameOverlayPattern getRoot() {
        // Narrowing the return type from View is allowed as a covariant override of
        // ViewBinding.getRoot.
        return root;
    }

    @NonNull
    public static AddBlueCardBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that whichever lookup fails passes its own id to
        // notFound.
        int id;

        id = R.id.add_blue_card__add_btn;
        // findChildViewById searches only below rootView, not rootView itself, and yields null if
        // rootView is not a ViewGroup; any null ends bind at once, so later views are never
        // searched.
        MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
        if (addButton == null) {
            throw notFound(rootView, id);
        }

        id = R.id.add_blue_card__agreement_accept_checkbox;
        MaterialCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (agreementCheckBox == null) {
            throw notFound(rootView, id);
        }

        // Presence check only: the binding keeps no field for this icon, nor for the
        // sub-container, bottom container and key-phone container below, yet a layout without any
        // of them still makes bind throw.
        id = R.id.add_blue_card__birthday_calendar_icon_image_view;
        ImageView birthdayCalendarIcon = ViewBindings.findChildViewById(rootView, id);
        if (birthdayCalendarIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.add_blue_card__birthday_calendar_input;
        MaterialTextView birthdayInput = ViewBindings.findChildViewById(rootView, id);
        if (birthdayInput == null) {
            throw notFound(rootView, id);
        }

        id = R.id.add_blue_card__birthday_title_txt;
        MaterialTextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
        if (birthdayTitle == null) {
            throw notFound(rootView, id);
        }

        // Cast after five lookups: an absent child among those fails with the not-found exception
        // first, while a root of another type fails here with ClassCastException.
        BaseFrameOverlayPattern root = (BaseFrameOverlayPattern) rootView;

        id = R.id.add_blue_card__country_code_select_box;
        MaterialTextView countryCodeSelectBox = ViewBindings.findChildViewById(rootView, id);
        if (countryCodeSelectBox == null) {
            throw notFound(rootView, id);
        }

        id = R.id.addBlueCardPageScrollContainer;
        NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
        if (scrollContainer == null) {
            throw notFound(rootView, id);
        }

        id = R.id.add_blue_card__phone_number_title_txt;
        MaterialTextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
        if (phoneNumberTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.addBlueCardSubContainer;
        ConstraintLayout addBlueCardSubContainer = ViewBindings.findChildViewById(rootView, id);
        if (addBlueCardSubContainer == null) {
            throw notFound(rootView, id);
        }

        id = R.id.birthdayContainer;
        LinearLayoutCompat birthdayContainer = ViewBindings.findChildViewById(rootView, id);
        if (birthdayContainer == null) {
            throw notFound(rootView, id);
        }

        id = R.id.blueCardBottomContainer;
        LinearLayoutCompat blueCardBottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (blueCardBottomContainer == null) {
            throw notFound(rootView, id);
        }

        id = R.id.blueCardPhoneNumberInputText;
        BaseInputText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
        if (phoneNumberInput == null) {
            throw notFound(rootView, id);
        }

        id = R.id.ivPhoneCountryFlag;
        ImageView phoneCountryFlag = ViewBindings.findChildViewById(rootView, id);
        if (phoneCountryFlag == null) {
            throw notFound(rootView, id);
        }

        id = R.id.toolbarAddBlueCard;
        EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw notFound(rootView, id);
        }

        id = R.id.tvKeyPhoneContainer;
        LinearLayoutCompat tvKeyPhoneContainer = ViewBindings.findChildViewById(rootView, id);
        if (tvKeyPhoneContainer == null) {
            throw notFound(rootView, id);
        }

        // Order must follow the constructor's parameters; four of them are MaterialTextView, so
        // swapping two would compile and wire the wrong views.
        return new AddBlueCardBinding(
                root,
                addButton,
                agreementCheckBox,
                birthdayInput,
                birthdayTitle,
                countryCodeSelectBox,
                scrollContainer,
                phoneNumberTitle,
                birthdayContainer,
                phoneNumberInput,
                phoneCountryFlag,
                toolbar
        );
    }

    // Exception for a required child view that is missing from the layout.
    @NonNull
    private static NullPointerException notFound(@NonNull View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so the message names the layout
        // id instead of a bare integer; returning rather than throwing lets each caller write
        // throw notFound(...), which the compiler sees as ending the branch.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
