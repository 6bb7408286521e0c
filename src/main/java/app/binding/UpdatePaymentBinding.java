/*
 * Binds the update payment screen, whose root must be a BaseFrameOverlayPattern. bind casts the
 * root, then looks up thirty-seven child ids in a fixed order: card brand icons, containers, the
 * country selection and card detail headers, then for each card field its input, error text and
 * title, then the country icon, the save button, the input layouts, the toolbar and the billing
 * address stub. Twenty-three found views go to the constructor with the root, while the other
 * fourteen only have to exist. The first missing id stops the search and is named in a
 * NullPointerException; getRoot returns the cast root.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvilix.android.ui.CardNameEditText;
import co.solvilix.android.ui.ExpiryDateEditText;
import co.solvilix.android.ui.SecurityCodeEditText;

import com.garteren.android.base.common.customview.BaseCreditCardEditText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding class for the update payment screen.
 */
public final class UpdatePaymentBinding implements ViewBinding {

    /**
     * Each lookup assigns id before calling findChildViewById, and the nested ifs all fall through
     * to one throw, so after any failed lookup id names exactly the view that was missing and
     * nothing after it is checked.
     */
    @NonNull
    public static UpdatePaymentBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view exception.
        BaseFrameOverlayPattern rootView = (BaseFrameOverlayPattern) view;
        // Only the amex icon is kept; the other three brand icons below must exist but are not
        // stored.
        int id = R.id.ic_amex_card;
        ImageView icAmex = ViewBindings.findChildViewById(view, id);
        // Worked case: with ic_amex_card present but ic_jcb_card absent, control skips every inner
        // block, id still equals R.id.ic_jcb_card, and the message ends with the
        // package:id/ic_jcb_card name returned by getResourceName.
        if (icAmex != null) {
            id = R.id.ic_jcb_card;
            // The ic_jcb_card, ic_master_card and ic_visa_card checks run in that order; if two
            // are absent, only the earlier one is named, because the search stops at the first
            // gap.
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.ic_master_card;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.ic_visa_card;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // This id and the four card field layouts after it are presence checks;
                        // none of them is kept.
                        id = R.id.layout_button_save;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.layoutCardCv;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.layoutCardExpiry;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.layoutCardName;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.layoutCardNumber;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.layout_country;
                                            // findChildViewById is generic, so the LinearLayout
                                            // cast happens at this assignment; a view of another
                                            // type with this id throws ClassCastException here,
                                            // and the same holds for every typed lookup below.
                                            LinearLayout layoutCountry = ViewBindings.findChildViewById(view, id);
                                            if (layoutCountry != null) {
                                                id = R.id.layoutDescription;
                                                // The description layout and the scroll view are
                                                // required but not stored.
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.nestedScrollView;
                                                    // nestedScrollView is the last plain container;
                                                    // every later view is stored except the four text
                                                    // input layouts.
                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.payment__card_country_selection;
                                                        // The country section needs three views in this
                                                        // order: the selection text, the card acting as its
                                                        // button and the title; all three are stored.
                                                        MaterialTextView countrySelectionText = ViewBindings.findChildViewById(view, id);
                                                        if (countrySelectionText != null) {
                                                            id = R.id.payment__card_country_selection_btn;
                                                            MaterialCardView countrySelectionButton = ViewBindings.findChildViewById(view, id);
                                                            if (countrySelectionButton != null) {
                                                                id = R.id.payment__card_country_title_txt;
                                                                MaterialTextView countryTitleText = ViewBindings.findChildViewById(view, id);
                                                                if (countryTitleText != null) {
                                                                    id = R.id.payment__card_detail_subtitle_txt;
                                                                    // Both detail texts are stored; the subtitle is
                                                                    // checked before the title.
                                                                    MaterialTextView detailSubtitleText = ViewBindings.findChildViewById(view, id);
                                                                    if (detailSubtitleText != null) {
                                                                        id = R.id.payment__card_detail_title_txt;
                                                                        MaterialTextView detailTitleText = ViewBindings.findChildViewById(view, id);
                                                                        if (detailTitleText != null) {
                                                                            id = R.id.payment__card_expiry_date_input;
                                                                            // Each card field is then resolved as input, error
                                                                            // text, title, starting with expiry date, so a
                                                                            // layout missing several of these reports the input
                                                                            // before its labels.
                                                                            ExpiryDateEditText expiryDateInput = ViewBindings.findChildViewById(view, id);
                                                                            if (expiryDateInput != null) {
                                                                                id = R.id.payment__card_expiry_date_input_error_txt;
                                                                                MaterialTextView expiryDateErrorText = ViewBindings.findChildViewById(view, id);
                                                                                if (expiryDateErrorText != null) {
                                                                                    id = R.id.payment__card_expiry_date_title_txt;
                                                                                    MaterialTextView expiryDateTitleText = ViewBindings.findChildViewById(view, id);
                                                                                    if (expiryDateTitleText != null) {
                                                                                        id = R.id.payment__card_name_input;
                                                                                        // Card name follows the same input, error, title
                                                                                        // order as expiry date.
                                                                                        CardNameEditText cardNameInput = ViewBindings.findChildViewById(view, id);
                                                                                        if (cardNameInput != null) {
                                                                                            id = R.id.payment__card_name_input_error_txt;
                                                                                            // Error texts are required like every stored view,
                                                                                            // so a layout that leaves one out cannot be bound at
                                                                                            // all.
                                                                                            MaterialTextView cardNameErrorText = ViewBindings.findChildViewById(view, id);
                                                                                            if (cardNameErrorText != null) {
                                                                                                id = R.id.payment__card_name_title_txt;
                                                                                                MaterialTextView cardNameTitleText = ViewBindings.findChildViewById(view, id);
                                                                                                if (cardNameTitleText != null) {
                                                                                                    id = R.id.payment__card_no_input;
                                                                                                    // The card number input is typed as
                                                                                                    // BaseCreditCardEditText, unlike the other three
                                                                                                    // inputs, whose types come from a different imported
                                                                                                    // package.
                                                                                                    BaseCreditCardEditText cardNumberInput = ViewBindings.findChildViewById(view, id);
                                                                                                    if (cardNumberInput != null) {
                                                                                                        id = R.id.payment__card_no_input_error_txt;
                                                                                                        // The card number error text is only exposed by the
                                                                                                        // binding; bind sets no text or visibility on it.
                                                                                                        MaterialTextView cardNumberErrorText = ViewBindings.findChildViewById(view, id);
                                                                                                        if (cardNumberErrorText != null) {
                                                                                                            id = R.id.payment__card_no_title_txt;
                                                                                                            MaterialTextView cardNumberTitleText = ViewBindings.findChildViewById(view, id);
                                                                                                            if (cardNumberTitleText != null) {
                                                                                                                id = R.id.payment__card_security_code_input;
                                                                                                                // Security code is the last card field resolved;
                                                                                                                // after it come the country icon and the save
                                                                                                                // button, both stored.
                                                                                                                SecurityCodeEditText securityCodeInput = ViewBindings.findChildViewById(view, id);
                                                                                                                if (securityCodeInput != null) {
                                                                                                                    id = R.id.payment__card_security_code_input_error_txt;
                                                                                                                    MaterialTextView securityCodeErrorText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (securityCodeErrorText != null) {
                                                                                                                        id = R.id.payment__card_security_code_title_txt;
                                                                                                                        MaterialTextView securityCodeTitleText = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (securityCodeTitleText != null) {
                                                                                                                            id = R.id.payment__country_icon;
                                                                                                                            // payment__country_icon belongs to the country
                                                                                                                            // section by name yet is looked up after all card
                                                                                                                            // fields, so its absence is reported only once every
                                                                                                                            // card field is present.
                                                                                                                            ImageView countryIcon = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (countryIcon != null) {
                                                                                                                                id = R.id.payment__save_btn;
                                                                                                                                // The save button is looked up separately from
                                                                                                                                // layout_button_save, which was only checked for
                                                                                                                                // presence earlier.
                                                                                                                                MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (saveButton != null) {
                                                                                                                                    // The four text input layouts must exist but are not
                                                                                                                                    // kept, so code needing them has to find them on the
                                                                                                                                    // root itself.
                                                                                                                                    id = R.id.textInputLayoutCardCv;
                                                                                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                        id = R.id.textInputLayoutCardExpiry;
                                                                                                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                            id = R.id.textInputLayoutCardName;
                                                                                                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                id = R.id.textInputLayoutCardNumber;
                                                                                                                                                // textInputLayoutCardNumber is the last
                                                                                                                                                // presence-only check; only the toolbar and the stub
                                                                                                                                                // follow.
                                                                                                                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                    id = R.id.toolbarUpdatePayment;
                                                                                                                                                    // The toolbar is required and stored as an
                                                                                                                                                    // EvmeToolbar; a view with this id of another type
                                                                                                                                                    // fails at this assignment with ClassCastException.
                                                                                                                                                    EvmeToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                        id = R.id.view_stub_billing_address;
                                                                                                                                                        // The billing address stub is the last lookup. A
                                                                                                                                                        // ViewStub replaces itself in its parent when
                                                                                                                                                        // inflated, so bind expects the stub still
                                                                                                                                                        // uninflated.
                                                                                                                                                        ViewStub billingAddressStub = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (billingAddressStub != null) {
                                                                                                                                                            // Arguments are positional and match the constructor
                                                                                                                                                            // order; many neighbours are MaterialTextView, so
                                                                                                                                                            // swapping, say, expiryDateErrorText and
                                                                                                                                                            // expiryDateTitleText would still compile yet bind
                                                                                                                                                            // the labels the wrong way round.
                                                                                                                                                            return new UpdatePaymentBinding(
                                                                                                                                                                    rootView,
                                                                                                                                                                    icAmex, layoutCountry, countrySelectionText, countrySelectionButton,
                                                                                                                                                                    countryTitleText, detailSubtitleText, detailTitleText,
                                                                                                                                                                    expiryDateInput, expiryDateErrorText, expiryDateTitleText,
                                                                                                                                                                    cardNameInput, cardNameErrorText, cardNameTitleText,
                                                                                                                                                                    cardNumberInput, cardNumberErrorText, cardNumberTitleText,
                                                                                                                                                                    securityCodeInput, securityCodeErrorText, securityCodeTitleText,
                                                                                                                                                                    countryIcon, saveButton, toolbar, billingAddressStub);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; because it is an unchecked exception, callers need no
        // throws clause, and a layout that does not match fails at bind time.
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }

    /**
     * The same object that bind cast from the given view; getRoot returns it.
     */
    @NonNull
    public final BaseFrameOverlayPattern root;
    /**
     * Fields after root are declared in the same order bind finds the stored views, from the amex
     * icon to the stub.
     */
    @NonNull
    public final ImageView amexCardIcon;
    /**
     * Found by layout_country; the view must be a LinearLayout or bind fails at the cast.
     */
    @NonNull
    public final LinearLayout layoutCountry;
    @NonNull
    public final MaterialTextView countrySelectionText;
    /**
     * Found by the _btn id, so it is a card view, not a MaterialButton.
     */
    @NonNull
    public final MaterialCardView countrySelectionButton;
    @NonNull
    public final MaterialTextView countryTitleText;
    @NonNull
    public final MaterialTextView detailSubtitleText;
    @NonNull
    public final MaterialTextView detailTitleText;
    /**
     * Each card field has an input, an error text and a title field, grouped in that order for
     * expiry date, card name, card number and security code.
     */
    @NonNull
    public final ExpiryDateEditText expiryDateInput;
    @NonNull
    public final MaterialTextView expiryDateErrorText;
    @NonNull
    public final MaterialTextView expiryDateTitleText;
    @NonNull
    public final CardNameEditText cardNameInput;
    @NonNull
    public final MaterialTextView cardNameErrorText;
    @NonNull
    public final MaterialTextView cardNameTitleText;
    /**
     * Declared as BaseCreditCardEditText; the layout's payment__card_no_input view must be of that
     * class or a subclass.
     */
    @NonNull
    public final BaseCreditCardEditText cardNumberInput;
    /**
     * Error and title texts are separate fields for each input, so either can be changed without
     * touching the other.
     */
    @NonNull
    public final MaterialTextView cardNumberErrorText;
    @NonNull
    public final MaterialTextView cardNumberTitleText;
    /**
     * Typed as SecurityCodeEditText; the layout's view for payment__card_security_code_input must
     * be that class or a subclass.
     */
    @NonNull
    public final SecurityCodeEditText securityCodeInput;
    @NonNull
    public final MaterialTextView securityCodeErrorText;
    @NonNull
    public final MaterialTextView securityCodeTitleText;
    @NonNull
    public final ImageView countryIcon;
    /**
     * Stored from payment__save_btn, separate from the unkept layout_button_save.
     */
    @NonNull
    public final MaterialButton saveButton;
    /**
     * Found by toolbarUpdatePayment.
     */
    @NonNull
    public final EvmeToolbar toolbar;
    /**
     * Holds the stub itself; any view it inflates is not reachable through this binding.
     */
    @NonNull
    public final ViewStub billingAddressStub;

    /**
     * Twenty-four parameters, root first and billingAddressStub last; bind passes its arguments in
     * this order, so adding or reordering a parameter means changing that call too.
     */
    public UpdatePaymentBinding(@NonNull BaseFrameOverlayPattern root,
                                @NonNull ImageView amexCardIcon,
                                @NonNull LinearLayout layoutCountry,
                                @NonNull MaterialTextView countrySelectionText,
                                @NonNull MaterialCardView countrySelectionButton,
                                @NonNull MaterialTextView countryTitleText,
                                @NonNull MaterialTextView detailSubtitleText,
                                @NonNull MaterialTextView detailTitleText,
                                @NonNull ExpiryDateEditText expiryDateInput,
                                @NonNull MaterialTextView expiryDateErrorText,
                                @NonNull MaterialTextView expiryDateTitleText,
                                @NonNull CardNameEditText cardNameInput,
                                @NonNull MaterialTextView cardNameErrorText,
                                @NonNull MaterialTextView cardNameTitleText,
                                @NonNull BaseCreditCardEditText cardNumberInput,
                                @NonNull MaterialTextView cardNumberErrorText,
                                @NonNull MaterialTextView cardNumberTitleText,
                                @NonNull SecurityCodeEditText securityCodeInput,
                                @NonNull MaterialTextView securityCodeErrorText,
                                @NonNull MaterialTextView securityCodeTitleText,
                                @NonNull ImageView countryIcon,
                                @NonNull MaterialButton saveButton,
                                @NonNull EvmeToolbar toolbar,
                                @NonNull ViewStub billingAddressStub) {
        // Plain field assignment with no null checks; the @NonNull marks are annotations only, so
        // a direct caller passing null gets a field holding null.
        this.root = root;
        this.amexCardIcon = amexCardIcon;
        this.layoutCountry = layoutCountry;
        this.countrySelectionText = countrySelectionText;
        this.countrySelectionButton = countrySelectionButton;
        this.countryTitleText = countryTitleText;
        this.detailSubtitleText = detailSubtitleText;
        this.detailTitleText = detailTitleText;
        this.expiryDateInput = expiryDateInput;
        this.expiryDateErrorText = expiryDateErrorText;
        this.expiryDateTitleText = expiryDateTitleText;
        this.cardNameInput = cardNameInput;
        this.cardNameErrorText = cardNameErrorText;
        this.cardNameTitleText = cardNameTitleText;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberErrorText = cardNumberErrorText;
        this.cardNumberTitleText = cardNumberTitleText;
        this.securityCodeInput = securityCodeInput;
        this.securityCodeErrorText = securityCodeErrorText;
        this.securityCodeTitleText = securityCodeTitleText;
        this.countryIcon = countryIcon;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        // Last assignment; every field is final, so the binding's view references cannot change
        // after construction.
        this.billingAddressStub = billingAddressStub;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        // Covariant return type: callers get the BaseFrameOverlayPattern without casting the View
        // that ViewBinding.getRoot declares.
        return root;
    }
}
