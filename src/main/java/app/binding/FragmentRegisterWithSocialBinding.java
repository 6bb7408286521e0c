/*
 * Gives typed, final references to the views of the register-with-social form: referral code,
 * email, first name, last name, register button, scroll view and toolbar. The only way to build
 * one here is bind, which takes a view that is already inflated. bind checks every required id in
 * turn and throws, naming the first id missing. Otherwise it casts the root to
 * BaseFrameOverlayPattern and stores the kept views.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.BaseInputTextDisable;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class FragmentRegisterWithSocialBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final BaseInputText referralCodeInput;

  /**
   * Unlike the other inputs, the email field has the type BaseInputTextDisable.
   */
  @NonNull
  public final BaseInputTextDisable emailInput;

  @NonNull
  public final BaseInputText firstNameInput;

  @NonNull
  public final BaseInputText lastNameInput;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Stores references as given, in the positional order that bind uses.
   */
  public FragmentRegisterWithSocialBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseInputText referralCodeInput, @NonNull BaseInputTextDisable emailInput,
      @NonNull BaseInputText firstNameInput, @NonNull BaseInputText lastNameInput,
      @NonNull MaterialButton registerButton, @NonNull ScrollView scrollView,
      @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.referralCodeInput = referralCodeInput;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.registerButton = registerButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWithSocialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of the labeled block with id set to that lookup's id. Only the
    // return at the end skips the throw.
    missingId: {
      id = R.id.baseInputReferralCode;
      BaseInputText referralCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInput == null) {
        break missingId;
      }

      id = R.id.baseInputTextEmail;
      BaseInputTextDisable emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.baseInputTextFirstName;
      BaseInputText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.baseInputTextLastName;
      BaseInputText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.create_acc__register_btn;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The ids for line1 and line3 are read from com.appsflyer.R, while line2's is read from the
      // app's R. Each must still resolve to a child of this root, or bind throws.
      id = com.appsflyer.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The two linear layouts and the separator lines must exist but are not stored.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Kept as the scrollView field; the view found at toolbarRegister below becomes the toolbar
      // field.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbarRegister;
      EvmeToolbar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentRegisterWithSocialBinding((BaseFrameOverlayPattern) rootView, referralCodeInput, emailInput,
          firstNameInput, lastNameInput, registerButton, scrollView2, toolbarRegister);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
