/*
 * Gives typed access to the payment method screen's views: three option radio buttons, the cc text
 * views and layouts, the add and confirm buttons, the toolbar and the topic text. bind checks
 * fifteen child ids in a fixed order and throws with the resource name of the first one that is
 * absent. Otherwise it casts the root to ConstraintLayout and passes thirteen of the found views
 * to the constructor. The class offers bind only, so the caller inflates the layout and passes its
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton addCreditCardButton;

  @NonNull
  public final MaterialTextView firstDigitText;

  /**
   * Bound to the view with id cc_last_digit_caption, while firstDigitText is bound to
   * cc_first_digit.
   */
  @NonNull
  public final MaterialTextView lastDigitCaption;

  @NonNull
  public final MaterialTextView editCreditCardText;

  @NonNull
  public final ConstraintLayout extraCcLayout;

  @NonNull
  public final ConstraintLayout mainCcLayout;

  /**
   * Bound to the view with id payment_method__confirm_caption_txt, which must be a MaterialButton
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialRadioButton cashOption;

  @NonNull
  public final MaterialRadioButton creditCardOption;

  @NonNull
  public final MaterialRadioButton lorviLinOption;

  /**
   * Comes from the child with id paymentMethodToolBar.
   */
  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView topicText;

  @NonNull
  public final ConstraintLayout subMainCcLayout;

  public FragmentPaymentMethodBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton addCreditCardButton, @NonNull MaterialTextView firstDigitText,
      @NonNull MaterialTextView lastDigitCaption, @NonNull MaterialTextView editCreditCardText,
      @NonNull ConstraintLayout extraCcLayout, @NonNull ConstraintLayout mainCcLayout,
      @NonNull MaterialButton confirmButton, @NonNull MaterialRadioButton cashOption,
      @NonNull MaterialRadioButton creditCardOption, @NonNull MaterialRadioButton lorviLinOption,
      @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView topicText,
      @NonNull ConstraintLayout subMainCcLayout) {
    this.root = root;
    this.addCreditCardButton = addCreditCardButton;
    this.firstDigitText = firstDigitText;
    this.lastDigitCaption = lastDigitCaption;
    this.editCreditCardText = editCreditCardText;
    this.extraCcLayout = extraCcLayout;
    this.mainCcLayout = mainCcLayout;
    this.confirmButton = confirmButton;
    this.cashOption = cashOption;
    this.creditCardOption = creditCardOption;
    this.lorviLinOption = lorviLinOption;
    this.toolbar = toolbar;
    this.topicText = topicText;
    this.subMainCcLayout = subMainCcLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_credit_card_button;
      // findChildViewById is generic, so a view of the wrong class under an id fails at the
      // assignment with ClassCastException, not with the missing-view exception.
      MaterialButton addCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardButton == null) {
        break missingId;
      }

      id = R.id.cc_first_digit;
      MaterialTextView firstDigitText = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitText == null) {
        break missingId;
      }

      id = R.id.cc_img;
      // ccImg must be present for bind to succeed, even though no field holds it.
      ImageView ccImg = ViewBindings.findChildViewById(rootView, id);
      if (ccImg == null) {
        break missingId;
      }

      id = R.id.cc_last_digit_caption;
      MaterialTextView lastDigitCaption = ViewBindings.findChildViewById(rootView, id);
      if (lastDigitCaption == null) {
        break missingId;
      }

      id = R.id.edit_credit_card_text_view;
      MaterialTextView editCreditCardText = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCardText == null) {
        break missingId;
      }

      id = R.id.extraCCLayout;
      ConstraintLayout extraCCLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraCCLayout == null) {
        break missingId;
      }

      id = R.id.mainCCLayout;
      ConstraintLayout mainCCLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCCLayout == null) {
        break missingId;
      }

      id = R.id.payment_method__confirm_caption_txt;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.payment_method__option_cash_caption_txt;
      MaterialRadioButton cashOption = ViewBindings.findChildViewById(rootView, id);
      if (cashOption == null) {
        break missingId;
      }

      id = R.id.payment_method__option_credit_card_caption_txt;
      MaterialRadioButton creditCardOption = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOption == null) {
        break missingId;
      }

      id = R.id.payment_method__option_lorvilin_caption_txt;
      MaterialRadioButton lorviLinOption = ViewBindings.findChildViewById(rootView, id);
      if (lorviLinOption == null) {
        break missingId;
      }

      id = R.id.paymentMethodOptionsPanel;
      // The options panel is required in the same way as ccImg and is likewise not passed to the
      // constructor.
      ConstraintLayout paymentMethodOptionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodOptionsPanel == null) {
        break missingId;
      }

      id = R.id.paymentMethodToolBar;
      EvmeToolbar paymentMethodToolBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodToolBar == null) {
        break missingId;
      }

      id = R.id.payment_method__topic_caption_txt;
      MaterialTextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.subMainCCLayout;
      ConstraintLayout subMainCCLayout = ViewBindings.findChildViewById(rootView, id);
      if (subMainCCLayout == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type fails only after all fifteen
      // lookups have succeeded.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, addCreditCardButton,
          firstDigitText, lastDigitCaption, editCreditCardText, extraCCLayout, mainCCLayout,
          confirmButton, cashOption, creditCardOption, lorviLinOption, paymentMethodToolBar,
          topicText, subMainCCLayout);
    }
    // For example, if the cash option is absent, id is
    // R.id.payment_method__option_cash_caption_txt at the break. The credit card lookup and every
    // lookup after it are skipped, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
