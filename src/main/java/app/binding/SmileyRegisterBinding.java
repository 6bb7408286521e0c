/*
 * Binds the views of the fragment_smiley_register layout to typed, final fields, so calling code
 * can reach each one without doing its own lookups. inflate builds the view tree from that layout
 * and hands its top view to bind. bind looks up each required id below that root in a fixed order
 * and stops at the first one that is absent. On success it passes every view it found to the
 * constructor, which only stores them. On failure it throws a NullPointerException naming the
 * resource of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one tree it was built from. Building a new tree, for example by calling inflate again,
 * needs a new binding.
 */
public final class SmileyRegisterBinding implements ViewBinding {
    /**
     * Bound from smiley_register__brand_btn. It is typed as a ConstraintLayout, so that id must
     * sit on a ConstraintLayout or a subclass; any other view type makes the typed assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout brandButton;
    /**
     * Bound from smiley_register__banner_info_txt. Despite the txt suffix of the id, the field is
     * a MaterialButton, so the view under that id must be a MaterialButton for bind to succeed.
     */
    @NonNull
    public final MaterialButton bannerInfoButton;
    /**
     * Bound from smiley_register__brand_input. It is typed as a MaterialTextView rather than an
     * EditText, so code reaching it through this field sees only the TextView API.
     */
    @NonNull

    public final MaterialTextView brandInput;
    @NonNull

    public final MaterialTextView brandText;
    /**
     * Bound from smiley_register__car_dashboard_btn. This is the first of five ImageView ids (btn,
     * delete_btn, hint_btn, img) plus one text id that make up the dashboard group; the car front,
     * mileage inst and reg book groups below follow the same pattern.
     */
    @NonNull

    public final ImageView carDashboardButton;
    @NonNull

    public final ImageView carDashboardDeleteButton;
    @NonNull

    public final ImageView carDashboardHintButton;
    /**
     * Bound from smiley_register__car_dashboard_img, an ImageView that is distinct from the
     * dashboardImageFrame FrameLayout held further down.
     */
    @NonNull

    public final ImageView carDashboardImage;
    @NonNull

    public final MaterialTextView carDashboardText;
    @NonNull

    public final MaterialTextView carDetailTitleText;
    /**
     * The car front group, bound from the smiley_register__car_front_ ids with the suffixes btn,
     * delete_btn, hint_btn, img and txt, in the same shape as the dashboard group.
     */
    @NonNull

    public final ImageView carFrontButton;
    @NonNull

    public final ImageView carFrontDeleteButton;
    @NonNull

    public final ImageView carFrontHintButton;
    @NonNull

    public final ImageView carFrontImage;
    @NonNull

    public final MaterialTextView carFrontText;
    @NonNull

    public final MaterialTextView carImageTitleText;
    /**
     * The mileage inst group, bound from the smiley_register__car_mileage_inst_ ids. It has the
     * same five-view shape as the dashboard group.
     */
    @NonNull

    public final ImageView carMileageInstButton;
    @NonNull

    public final ImageView carMileageInstDeleteButton;
    @NonNull

    public final ImageView carMileageInstHintButton;
    @NonNull

    public final ImageView carMileageInstImage;
    @NonNull

    public final MaterialTextView carMileageInstText;
    /**
     * The reg book group, bound from the smiley_register__car_reg_book_ ids. Its frame is held
     * separately as carBookImageFrame, which comes from flCarbookImage.
     */
    @NonNull

    public final ImageView carRegBookButton;
    @NonNull

    public final ImageView carRegBookDeleteButton;
    @NonNull

    public final ImageView carRegBookHintButton;
    @NonNull

    public final ImageView carRegBookImage;
    @NonNull

    public final MaterialTextView carRegBookText;
    @NonNull

    public final MaterialButton confirmButton;
    /**
     * Bound from smiley_register__customer_banner_info_txt and typed MaterialButton, just like
     * bannerInfoButton, so that id also has to be a MaterialButton.
     */
    @NonNull

    public final MaterialButton customerBannerInfoButton;
    @NonNull

    public final MaterialTextView customerDetailTitleText;
    /**
     * Bound from smiley_register__email_input. Like phoneNumberInput, it is a MaterialTextView
     * rather than an EditText.
     */
    @NonNull

    public final MaterialTextView emailInput;
    @NonNull

    public final MaterialTextView emailText;
    /**
     * Bound from smiley_register__first_name_input as an EditText. The first name group also has a
     * noted text and a txt text, and its error view is firstNameErrorMessage further down.
     */
    @NonNull

    public final EditText firstNameInput;
    @NonNull

    public final MaterialTextView firstNameNotedText;
    @NonNull

    public final MaterialTextView firstNameText;
    /**
     * Bound from smiley_register__last_name_input as an EditText. The group mirrors first name,
     * with noted, txt and lastNameErrorMessage.
     */
    @NonNull

    public final EditText lastNameInput;
    @NonNull

    public final MaterialTextView lastNameNotedText;
    @NonNull

    public final MaterialTextView lastNameText;
    /**
     * Bound from smiley_register__mileage_input as an EditText. Its error view,
     * mileageErrorMessage, is a different view from mileageImageErrorMessage.
     */
    @NonNull

    public final EditText mileageInput;
    @NonNull

    public final MaterialTextView mileageNotedText;
    @NonNull

    public final MaterialTextView mileageText;
    /**
     * Bound from smiley_register__model_btn, a ConstraintLayout. Like brandButton and
     * provinceButton, it is typed as a layout rather than as a Button.
     */
    @NonNull

    public final ConstraintLayout modelButton;
    @NonNull

    public final MaterialTextView modelInput;
    @NonNull

    public final MaterialTextView modelText;
    /**
     * Bound from smiley_register__phone_number_input, a MaterialTextView. The prefix text and the
     * txt text of this group come from the ids that follow it in bind.
     */
    @NonNull

    public final MaterialTextView phoneNumberInput;
    @NonNull

    public final MaterialTextView phoneNumberPrefix;
    @NonNull

    public final MaterialTextView phoneNumberText;
    /**
     * Bound from smiley_register__plate_number_input as an EditText. Its error view is
     * plateErrorMessage, which comes from tvPlateErrorMessage.
     */
    @NonNull

    public final EditText plateNumberInput;
    @NonNull

    public final MaterialTextView plateNumberText;
    /**
     * Bound from smiley_register__province_btn, a ConstraintLayout. It is paired with the
     * provinceInput and provinceText MaterialTextViews.
     */
    @NonNull

    public final ConstraintLayout provinceButton;
    @NonNull

    public final MaterialTextView provinceInput;
    @NonNull

    public final MaterialTextView provinceText;
    /**
     * Bound from smiley_register__vin_btn, an ImageView. Next to it are vinInput, an EditText, and
     * vinText.
     */
    @NonNull

    public final ImageView vinButton;
    @NonNull

    public final EditText vinInput;
    @NonNull

    public final MaterialTextView vinText;
    /**
     * Bound from smiley_register__year_input. This is the only Spinner in the binding, so code
     * filling it works through the AdapterView API rather than through text.
     */
    @NonNull

    public final Spinner yearInput;
    @NonNull

    public final MaterialTextView yearNotedText;
    @NonNull

    public final MaterialTextView yearText;
    /**
     * Bound from clYearSelect, not from a smiley_register__ id, and looked up early in bind,
     * before the root cast.
     */
    @NonNull

    public final ConstraintLayout yearSelectLayout;

    /**
     * Bound from smileyScrollview, a NestedScrollView.
     */
    @NonNull

    public final NestedScrollView scrollView;
    /**
     * Set to the same object as rootLayout whenever the binding comes from bind, because bind
     * passes the cast root in both positions.
     */
    @NonNull

    public final ConstraintLayout rootView;
    /**
     * Bound from smileyToolbar. The type must be an EvmeToolbar or a subclass for the typed
     * assignment in bind to succeed.
     */
    @NonNull


    public final EvmeToolbar toolbar;

    /**
     * Bound from flCarFrontImage. The four FrameLayout fields come from the fl ids that bind
     * checks before the root cast.
     */
    @NonNull
    public final FrameLayout carFrontImageFrame;
    /**
     * Bound from flCarbookImage, with the lower-case b kept as it stands in the resource id.
     */
    @NonNull
    public final FrameLayout carBookImageFrame;

    @NonNull
    public final FrameLayout dashboardImageFrame;

    @NonNull
    public final FrameLayout mileageInstImageFrame;
    /**
     * The error views start here. Each one is bound from a tv…ErrorMessage id, and all of them are
     * looked up last in bind, in alphabetical order of id.
     */
    @NonNull
    public final MaterialTextView brandErrorMessage;
    @NonNull
    public final MaterialTextView carFrontImageErrorMessage;
    /**
     * Bound from tvCarIdErrorMessage.
     */
    @NonNull
    public final MaterialTextView carIdErrorMessage;
    /**
     * Bound from tvDashoardImageErrorMessage; the resource id is spelled that way, while the field
     * is spelled dashboardImageErrorMessage.
     */
    @NonNull
    public final MaterialTextView dashboardImageErrorMessage;
    /**
     * Bound from tvFirstBookPageImageErrorMessage.
     */
    @NonNull
    public final MaterialTextView firstBookPageImageErrorMessage;
    @NonNull
    public final MaterialTextView firstNameErrorMessage;
    @NonNull
    public final MaterialTextView lastNameErrorMessage;
    @NonNull
    public final MaterialTextView mileageErrorMessage;
    @NonNull
    public final MaterialTextView mileageImageErrorMessage;
    @NonNull
    public final MaterialTextView modelErrorMessage;
    @NonNull
    public final MaterialTextView plateErrorMessage;
    @NonNull
    public final MaterialTextView provinceErrorMessage;

    /**
     * Bound from panelBottom, the last id checked before the root is cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout panelBottom;

    /**
     * This is the root that getRoot returns; bind sets it to the very view it was given, after
     * casting it to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only stores references and checks nothing itself; bind is the path that guarantees every
     * argument is non-null. The parameter order differs from the field order and many parameters
     * share a type, so a caller that swaps two MaterialTextView arguments still compiles and
     * silently binds the wrong views.
     */
    public SmileyRegisterBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout yearSelectLayout,
            @NonNull FrameLayout carFrontImageFrame,
            @NonNull FrameLayout carBookImageFrame, @NonNull FrameLayout dashboardImageFrame,
            @NonNull FrameLayout mileageInstImageFrame, @NonNull ConstraintLayout panelBottom,
            @NonNull ConstraintLayout rootView, @NonNull MaterialButton bannerInfoButton,
            @NonNull ConstraintLayout brandButton, @NonNull MaterialTextView brandInput,
            @NonNull MaterialTextView brandText,
            @NonNull ImageView carDashboardButton,
            @NonNull ImageView carDashboardDeleteButton, @NonNull ImageView carDashboardHintButton,
            @NonNull ImageView carDashboardImage, @NonNull MaterialTextView carDashboardText,
            @NonNull MaterialTextView carDetailTitleText, @NonNull ImageView carFrontButton,
            @NonNull ImageView carFrontDeleteButton, @NonNull ImageView carFrontHintButton,
            @NonNull ImageView carFrontImage, @NonNull MaterialTextView carFrontText,
            @NonNull MaterialTextView carImageTitleText, @NonNull ImageView carMileageInstButton,
            @NonNull ImageView carMileageInstDeleteButton,
            @NonNull ImageView carMileageInstHintButton,
            @NonNull ImageView carMileageInstImage, @NonNull MaterialTextView carMileageInstText,
            @NonNull ImageView carRegBookButton, @NonNull ImageView carRegBookDeleteButton,
            @NonNull ImageView carRegBookHintButton, @NonNull ImageView carRegBookImage,
            @NonNull MaterialTextView carRegBookText, @NonNull MaterialButton confirmButton,
            @NonNull MaterialButton customerBannerInfoButton,
            @NonNull MaterialTextView customerDetailTitleText, @NonNull MaterialTextView emailInput,
            @NonNull MaterialTextView emailText, @NonNull EditText firstNameInput,
            @NonNull MaterialTextView firstNameNotedText, @NonNull MaterialTextView firstNameText,
            @NonNull EditText lastNameInput, @NonNull MaterialTextView lastNameNotedText,
            @NonNull MaterialTextView lastNameText, @NonNull EditText mileageInput,
            @NonNull MaterialTextView mileageNotedText, @NonNull MaterialTextView mileageText,
            @NonNull ConstraintLayout modelButton, @NonNull MaterialTextView modelInput,
            @NonNull MaterialTextView modelText, @NonNull MaterialTextView phoneNumberInput,
            @NonNull MaterialTextView phoneNumberPrefix, @NonNull MaterialTextView phoneNumberText,
            @NonNull EditText plateNumberInput,
            @NonNull MaterialTextView plateNumberText, @NonNull ConstraintLayout provinceButton,
            @NonNull MaterialTextView provinceInput, @NonNull MaterialTextView provinceText,
            @NonNull ImageView vinButton, @NonNull EditText vinInput, @NonNull MaterialTextView vinText,
            @NonNull Spinner yearInput, @NonNull MaterialTextView yearNotedText,
            @NonNull MaterialTextView yearText, @NonNull NestedScrollView scrollView,
            @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView brandErrorMessage,
            @NonNull MaterialTextView carFrontImageErrorMessage,
            @NonNull MaterialTextView carIdErrorMessage, @NonNull MaterialTextView dashboardImageErrorMessage,
            @NonNull MaterialTextView firstBookPageImageErrorMessage,
            @NonNull MaterialTextView firstNameErrorMessage, @NonNull MaterialTextView lastNameErrorMessage,
            @NonNull MaterialTextView mileageErrorMessage, @NonNull MaterialTextView mileageImageErrorMessage,
            @NonNull MaterialTextView modelErrorMessage, @NonNull MaterialTextView plateErrorMessage,
            @NonNull MaterialTextView provinceErrorMessage) {
        // rootLayout is assigned first, but order does not matter here, since each line writes an
        // independent final field and nothing is read before the constructor returns.
        this.rootLayout = rootLayout;
        this.yearSelectLayout = yearSelectLayout;
        this.carFrontImageFrame = carFrontImageFrame;
        this.carBookImageFrame = carBookImageFrame;
        this.dashboardImageFrame = dashboardImageFrame;
        this.mileageInstImageFrame = mileageInstImageFrame;
        this.panelBottom = panelBottom;
        // From bind this is the same ConstraintLayout as rootLayout, so both fields refer to one
        // view.
        this.rootView = rootView;
        this.bannerInfoButton = bannerInfoButton;
        this.brandButton = brandButton;
        this.brandInput = brandInput;
        this.brandText = brandText;
        this.carDashboardButton = carDashboardButton;
        this.carDashboardDeleteButton = carDashboardDeleteButton;
        this.carDashboardHintButton = carDashboardHintButton;
        this.carDashboardImage = carDashboardImage;
        this.carDashboardText = carDashboardText;
        this.carDetailTitleText = carDetailTitleText;
        this.carFrontButton = carFrontButton;
        this.carFrontDeleteButton = carFrontDeleteButton;
        this.carFrontHintButton = carFrontHintButton;
        this.carFrontImage = carFrontImage;
        this.carFrontText = carFrontText;
        this.carImageTitleText = carImageTitleText;
        this.carMileageInstButton = carMileageInstButton;
        this.carMileageInstDeleteButton = carMileageInstDeleteButton;
        this.carMileageInstHintButton = carMileageInstHintButton;
        this.carMileageInstImage = carMileageInstImage;
        this.carMileageInstText = carMileageInstText;
        this.carRegBookButton = carRegBookButton;
        this.carRegBookDeleteButton = carRegBookDeleteButton;
        this.carRegBookHintButton = carRegBookHintButton;
        this.carRegBookImage = carRegBookImage;
        this.carRegBookText = carRegBookText;
        this.confirmButton = confirmButton;
        this.customerBannerInfoButton = customerBannerInfoButton;
        this.customerDetailTitleText = customerDetailTitleText;
        this.emailInput = emailInput;
        this.emailText = emailText;
        this.firstNameInput = firstNameInput;
        this.firstNameNotedText = firstNameNotedText;
        this.firstNameText = firstNameText;
        this.lastNameInput = lastNameInput;
        this.lastNameNotedText = lastNameNotedText;
        this.lastNameText = lastNameText;
        this.mileageInput = mileageInput;
        this.mileageNotedText = mileageNotedText;
        this.mileageText = mileageText;
        this.modelButton = modelButton;
        this.modelInput = modelInput;
        this.modelText = modelText;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberPrefix = phoneNumberPrefix;
        this.phoneNumberText = phoneNumberText;
        this.plateNumberInput = plateNumberInput;
        this.plateNumberText = plateNumberText;
        this.provinceButton = provinceButton;
        this.provinceInput = provinceInput;
        this.provinceText = provinceText;
        this.vinButton = vinButton;
        this.vinInput = vinInput;
        this.vinText = vinText;
        this.yearInput = yearInput;
        this.yearNotedText = yearNotedText;
        this.yearText = yearText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.brandErrorMessage = brandErrorMessage;
        this.carFrontImageErrorMessage = carFrontImageErrorMessage;
        this.carIdErrorMessage = carIdErrorMessage;
        this.dashboardImageErrorMessage = dashboardImageErrorMessage;
        this.firstBookPageImageErrorMessage = firstBookPageImageErrorMessage;
        this.firstNameErrorMessage = firstNameErrorMessage;
        this.lastNameErrorMessage = lastNameErrorMessage;
        this.mileageErrorMessage = mileageErrorMessage;
        this.mileageImageErrorMessage = mileageImageErrorMessage;
        this.modelErrorMessage = modelErrorMessage;
        this.plateErrorMessage = plateErrorMessage;
        this.provinceErrorMessage = provinceErrorMessage;
    }

    /**
     * Satisfies ViewBinding by returning rootLayout, which is the layout's top view and the same
     * view that was passed into bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Builds the tree from fragment_smiley_register and then binds it. The tree is attached to
     * parent only when attachToParent is true, and parent must then be non-null because addView is
     * called on it.
     */
    @NonNull
    public static SmileyRegisterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here while still supplying parent lets the inflater create LayoutParams
        // suited to parent without attaching. Attaching is then done explicitly below, so bind
        // always receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.fragment_smiley_register, parent, false);
        // Attach happens before binding, so if bind then throws, root has already been added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the checking; inflate adds no validation of its own.
        return bind(root);
    }

    /**
     * Requires rootView to be the top view of a fragment_smiley_register tree, or of any tree that
     * has every listed id and a ConstraintLayout root. The return value is never null, since each
     * failure path ends in a throw.
     */
    @NonNull
    public static SmileyRegisterBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id about to be tried. After a break, it still holds
        // the first absent id, which the error message then names.
        int id;
        // A labeled block: each break jumps straight past the return to the throw at the end. Only
        // a run in which every lookup succeeds reaches the constructor call.
        missingId: {
            id = R.id.carImageSepLine;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Checks stop at the first absent id. For example, if both clDashBoard and panelBottom
            // are absent, the loop breaks at clDashBoard with id equal to R.id.clDashBoard, and
            // panelBottom is never reported.
            id = R.id.clCarFrontAndplateImage;
            ConstraintLayout clCarFrontAndplateImage = ViewBindings.findChildViewById(rootView, id);
            if (clCarFrontAndplateImage == null) {
                break missingId;
            }

            id = R.id.clDashBoard;
            ConstraintLayout clDashBoard = ViewBindings.findChildViewById(rootView, id);
            if (clDashBoard == null) {
                break missingId;
            }

            id = R.id.clMileageImage;
            ConstraintLayout clMileageImage = ViewBindings.findChildViewById(rootView, id);
            if (clMileageImage == null) {
                break missingId;
            }

            id = R.id.clRegisterBookImage;
            ConstraintLayout clRegisterBookImage = ViewBindings.findChildViewById(rootView, id);
            if (clRegisterBookImage == null) {
                break missingId;
            }

            id = R.id.clYearSelect;
            // The clYearSelect view becomes the yearSelectLayout field, so renaming that id in the
            // layout breaks binding at this step.
            ConstraintLayout yearSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearSelectLayout == null) {
                break missingId;
            }

            id = R.id.customerSepLine;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The four fl ids are checked in the order flCarFrontImage, flCarbookImage,
            // flDashboardImage, flMileageInstImage, and they fill the constructor's third to sixth
            // parameters.
            id = R.id.flCarFrontImage;
            FrameLayout carFrontImageFrame = ViewBindings.findChildViewById(rootView, id);
            if (carFrontImageFrame == null) {
                break missingId;
            }

            id = R.id.flCarbookImage;
            FrameLayout carBookImageFrame = ViewBindings.findChildViewById(rootView, id);
            if (carBookImageFrame == null) {
                break missingId;
            }

            id = R.id.flDashboardImage;
            FrameLayout dashboardImageFrame = ViewBindings.findChildViewById(rootView, id);
            if (dashboardImageFrame == null) {
                break missingId;
            }

            id = R.id.flMileageInstImage;
            FrameLayout mileageInstImageFrame = ViewBindings.findChildViewById(rootView, id);
            if (mileageInstImageFrame == null) {
                break missingId;
            }

            id = R.id.llPhoneNumber;
            LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneNumber == null) {
                break missingId;
            }

            // This is the last lookup before the cast, so a root with all ids up to here but a
            // type other than ConstraintLayout fails with ClassCastException rather than
            // NullPointerException.
            id = R.id.panelBottom;
            ConstraintLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
            if (panelBottom == null) {
                break missingId;
            }

            // The cast has no null check or type check; a root that is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-id error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The assignment to a MaterialButton local casts the result, so a plain TextView under
            // this id throws ClassCastException, not the missing-id NullPointerException.
            id = R.id.smiley_register__banner_info_txt;
            MaterialButton bannerInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (bannerInfoButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__brand_btn;
            ConstraintLayout brandButton = ViewBindings.findChildViewById(rootView, id);
            if (brandButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__brand_input;
            MaterialTextView brandInput = ViewBindings.findChildViewById(rootView, id);
            if (brandInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__brand_txt;
            MaterialTextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            // From here the smiley_register__ ids follow in alphabetical order of their names. A
            // single absent id anywhere in that run is reported by name, and the remaining ids are
            // skipped.
            id = R.id.smiley_register__car_dashboard_btn;
            ImageView carDashboardButton = ViewBindings.findChildViewById(rootView, id);
            if (carDashboardButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_dashboard_delete_btn;
            ImageView carDashboardDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (carDashboardDeleteButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_dashboard_hint_btn;
            ImageView carDashboardHintButton = ViewBindings.findChildViewById(rootView, id);
            if (carDashboardHintButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_dashboard_img;
            ImageView carDashboardImage = ViewBindings.findChildViewById(rootView, id);
            if (carDashboardImage == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_dashboard_txt;
            MaterialTextView carDashboardText = ViewBindings.findChildViewById(rootView, id);
            if (carDashboardText == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_detail_title_txt;
            MaterialTextView carDetailTitleText = ViewBindings.findChildViewById(rootView, id);
            if (carDetailTitleText == null) {
                break missingId;
            }

            // The car front group is checked as a unit, in the order btn, delete_btn, hint_btn,
            // img, txt, so the first absent member of the five decides the message.
            id = R.id.smiley_register__car_front_btn;
            ImageView carFrontButton = ViewBindings.findChildViewById(rootView, id);
            if (carFrontButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_front_delete_btn;
            ImageView carFrontDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (carFrontDeleteButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_front_hint_btn;
            ImageView carFrontHintButton = ViewBindings.findChildViewById(rootView, id);
            if (carFrontHintButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_front_img;
            ImageView carFrontImage = ViewBindings.findChildViewById(rootView, id);
            if (carFrontImage == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_front_txt;
            MaterialTextView carFrontText = ViewBindings.findChildViewById(rootView, id);
            if (carFrontText == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_image_title_txt;
            MaterialTextView carImageTitleText = ViewBindings.findChildViewById(rootView, id);
            if (carImageTitleText == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_mileage_inst_btn;
            ImageView carMileageInstButton = ViewBindings.findChildViewById(rootView, id);
            if (carMileageInstButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_mileage_inst_delete_btn;
            ImageView carMileageInstDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (carMileageInstDeleteButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_mileage_inst_hint_btn;
            ImageView carMileageInstHintButton = ViewBindings.findChildViewById(rootView, id);
            if (carMileageInstHintButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_mileage_inst_img;
            ImageView carMileageInstImage = ViewBindings.findChildViewById(rootView, id);
            if (carMileageInstImage == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_mileage_inst_txt;
            MaterialTextView carMileageInstText = ViewBindings.findChildViewById(rootView, id);
            if (carMileageInstText == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_reg_book_btn;
            ImageView carRegBookButton = ViewBindings.findChildViewById(rootView, id);
            if (carRegBookButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_reg_book_delete_btn;
            ImageView carRegBookDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (carRegBookDeleteButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_reg_book_hint_btn;
            ImageView carRegBookHintButton = ViewBindings.findChildViewById(rootView, id);
            if (carRegBookHintButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_reg_book_img;
            ImageView carRegBookImage = ViewBindings.findChildViewById(rootView, id);
            if (carRegBookImage == null) {
                break missingId;
            }

            id = R.id.smiley_register__car_reg_book_txt;
            MaterialTextView carRegBookText = ViewBindings.findChildViewById(rootView, id);
            if (carRegBookText == null) {
                break missingId;
            }

            // The confirm button is required like every other view; a layout without it fails
            // binding even if every field before it resolved.
            id = R.id.smiley_register__confirm_btn;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__customer_banner_info_txt;
            MaterialButton customerBannerInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (customerBannerInfoButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__customer_detail_title_txt;
            MaterialTextView customerDetailTitleText = ViewBindings.findChildViewById(rootView, id);
            if (customerDetailTitleText == null) {
                break missingId;
            }

            id = R.id.smiley_register__email_input;
            MaterialTextView emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__email_txt;
            MaterialTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            // An EditText is required here. The assignment would also accept a subclass such as an
            // AppCompatEditText or a Material text field's inner edit text.
            id = R.id.smiley_register__first_name_input;
            EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__first_name_noted_txt;
            MaterialTextView firstNameNotedText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameNotedText == null) {
                break missingId;
            }

            id = R.id.smiley_register__first_name_txt;
            MaterialTextView firstNameText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameText == null) {
                break missingId;
            }

            id = R.id.smiley_register__last_name_input;
            EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__last_name_noted_txt;
            MaterialTextView lastNameNotedText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameNotedText == null) {
                break missingId;
            }

            id = R.id.smiley_register__last_name_txt;
            MaterialTextView lastNameText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameText == null) {
                break missingId;
            }

            id = R.id.smiley_register__mileage_input;
            EditText mileageInput = ViewBindings.findChildViewById(rootView, id);
            if (mileageInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__mileage_noted_txt;
            MaterialTextView mileageNotedText = ViewBindings.findChildViewById(rootView, id);
            if (mileageNotedText == null) {
                break missingId;
            }

            id = R.id.smiley_register__mileage_txt;
            MaterialTextView mileageText = ViewBindings.findChildViewById(rootView, id);
            if (mileageText == null) {
                break missingId;
            }

            id = R.id.smiley_register__model_btn;
            ConstraintLayout modelButton = ViewBindings.findChildViewById(rootView, id);
            if (modelButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__model_input;
            MaterialTextView modelInput = ViewBindings.findChildViewById(rootView, id);
            if (modelInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__model_txt;
            MaterialTextView modelText = ViewBindings.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            // The phone number input is a MaterialTextView, so a layout that puts an EditText here
            // passes only if that EditText is also a MaterialTextView, which the standard EditText
            // is not.
            id = R.id.smiley_register__phone_number_input;
            MaterialTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__phone_number_prefix;
            MaterialTextView phoneNumberPrefix = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberPrefix == null) {
                break missingId;
            }

            id = R.id.smiley_register__phone_number_txt;
            MaterialTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            id = R.id.smiley_register__plate_number_input;
            EditText plateNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (plateNumberInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__plate_number_txt;
            MaterialTextView plateNumberText = ViewBindings.findChildViewById(rootView, id);
            if (plateNumberText == null) {
                break missingId;
            }

            id = R.id.smiley_register__province_btn;
            ConstraintLayout provinceButton = ViewBindings.findChildViewById(rootView, id);
            if (provinceButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__province_input;
            MaterialTextView provinceInput = ViewBindings.findChildViewById(rootView, id);
            if (provinceInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__province_txt;
            MaterialTextView provinceText = ViewBindings.findChildViewById(rootView, id);
            if (provinceText == null) {
                break missingId;
            }

            id = R.id.smiley_register__vin_btn;
            ImageView vinButton = ViewBindings.findChildViewById(rootView, id);
            if (vinButton == null) {
                break missingId;
            }

            id = R.id.smiley_register__vin_input;
            EditText vinInput = ViewBindings.findChildViewById(rootView, id);
            if (vinInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__vin_txt;
            MaterialTextView vinText = ViewBindings.findChildViewById(rootView, id);
            if (vinText == null) {
                break missingId;
            }

            // A Spinner or a subclass must sit under this id; an AppCompatSpinner qualifies, since
            // it extends Spinner.
            id = R.id.smiley_register__year_input;
            Spinner yearInput = ViewBindings.findChildViewById(rootView, id);
            if (yearInput == null) {
                break missingId;
            }

            id = R.id.smiley_register__year_noted_txt;
            MaterialTextView yearNotedText = ViewBindings.findChildViewById(rootView, id);
            if (yearNotedText == null) {
                break missingId;
            }

            id = R.id.smiley_register__year_txt;
            MaterialTextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            // The scroll view and toolbar ids use camelCase rather than the smiley_register__
            // prefix, so they are sorted after that group.
            id = R.id.smileyScrollview;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.smileyToolbar;
            EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The error views are checked last, so a layout missing only an error view still
            // fails, but only after every other view has resolved.
            id = R.id.tvBrandErrorMessage;
            MaterialTextView brandErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (brandErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvCarFrontImageErrorMessage;
            MaterialTextView carFrontImageErrorMessage = ViewBindings.findChildViewById(rootView,
                    id);
            if (carFrontImageErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvCarIdErrorMessage;
            MaterialTextView carIdErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (carIdErrorMessage == null) {
                break missingId;
            }

            // The local keeps the dashoard spelling of the id, and its value is passed into the
            // dashboardImageErrorMessage parameter at the constructor call.
            id = R.id.tvDashoardImageErrorMessage;
            MaterialTextView dashoardImageErrorMessage = ViewBindings.findChildViewById(rootView,
                    id);
            if (dashoardImageErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvFirstBookPageImageErrorMessage;
            MaterialTextView firstBookPageImageErrorMessage = ViewBindings.findChildViewById(
                    rootView, id);
            if (firstBookPageImageErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvFirstNameErrorMessage;
            MaterialTextView firstNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (firstNameErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvLastNameErrorMessage;
            MaterialTextView lastNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (lastNameErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvMileageErrorMessage;
            MaterialTextView mileageErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (mileageErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvMileageImageErrorMessage;
            MaterialTextView mileageImageErrorMessage = ViewBindings.findChildViewById(rootView,
                    id);
            if (mileageImageErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvModelErrorMessage;
            MaterialTextView modelErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (modelErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvPlateErrorMessage;
            MaterialTextView plateErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (plateErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvProvinceErrorMessage;
            MaterialTextView provinceErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (provinceErrorMessage == null) {
                break missingId;
            }

            // The cast root is passed in first position, as rootLayout, and the local rootLayout,
            // which is the same object, is passed in eighth position, as rootView, so both fields
            // end up equal.
            return new SmileyRegisterBinding((ConstraintLayout) rootView, yearSelectLayout,
                    carFrontImageFrame, carBookImageFrame, dashboardImageFrame, mileageInstImageFrame,
                    panelBottom, rootLayout,
                    bannerInfoButton, brandButton, brandInput, brandText,
                    carDashboardButton, carDashboardDeleteButton, carDashboardHintButton,
                    carDashboardImage, carDashboardText, carDetailTitleText, carFrontButton,
                    carFrontDeleteButton, carFrontHintButton,
                    carFrontImage, carFrontText, carImageTitleText, carMileageInstButton,
                    carMileageInstDeleteButton, carMileageInstHintButton,
                    carMileageInstImage, carMileageInstText, carRegBookButton,
                    carRegBookDeleteButton, carRegBookHintButton,
                    carRegBookImage, carRegBookText, confirmButton, customerBannerInfoButton,
                    customerDetailTitleText, emailInput,
                    emailText, firstNameInput, firstNameNotedText, firstNameText, lastNameInput,
                    lastNameNotedText, lastNameText, mileageInput,
                    mileageNotedText, mileageText, modelButton, modelInput, modelText,
                    phoneNumberInput, phoneNumberPrefix, phoneNumberText, plateNumberInput,
                    plateNumberText,
                    provinceButton, provinceInput, provinceText,
                    vinButton, vinInput, vinText, yearInput,
                    yearNotedText, yearText, scrollView, toolbar, brandErrorMessage,
                    carFrontImageErrorMessage, carIdErrorMessage, dashoardImageErrorMessage,
                    firstBookPageImageErrorMessage,
                    firstNameErrorMessage, lastNameErrorMessage, mileageErrorMessage,
                    mileageImageErrorMessage,
                    modelErrorMessage, plateErrorMessage, provinceErrorMessage);
        }
        // Reached only through a break, so id is a real resource id that was absent from the tree.
        // getResourceName returns its full name in package:type/entry form, and for an id unknown
        // to the resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so
        // callers that want to tell a missing view apart from other failures must rely on this
        // message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
