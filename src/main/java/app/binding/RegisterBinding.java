/*
 * Binds the account registration form, rooted in a BaseFrameOverlayPattern, to its form inputs,
 * register button, scroll container and toolbar. bind checks thirteen descendant ids in a fixed
 * order and throws a NullPointerException naming the first absent one, so a returned binding has
 * all eight view fields set. Five ids, the three line views and the two linear layouts, are looked
 * up only to require their presence and are not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseInputPassword;
import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.BaseInputTextDisable;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final BaseInputPassword password;

  @NonNull
  public final BaseInputText referralCode;

  @NonNull
  public final BaseInputTextDisable email;

  @NonNull
  public final BaseInputText firstName;

  @NonNull
  public final BaseInputText lastName;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EvmeToolbar toolbar;

  public RegisterBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseInputPassword password, @NonNull BaseInputText referralCode,
      @NonNull BaseInputTextDisable email, @NonNull BaseInputText firstName,
      @NonNull BaseInputText lastName, @NonNull MaterialButton registerButton,
      @NonNull ScrollView scrollView, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.password = password;
    this.referralCode = referralCode;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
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
  public static RegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The password lookup runs first, so its absence is reported ahead of every other missing
      // view.
      BaseInputPassword password = ViewBindings.findChildViewById(rootView, R.id.baseInputPassword);
      if (password == null) {
        id = R.id.baseInputPassword;
        break missingId;
      }

      BaseInputText referralCode = ViewBindings.findChildViewById(rootView, R.id.baseInputReferralCode);
      if (referralCode == null) {
        id = R.id.baseInputReferralCode;
        break missingId;
      }

      // The email view is typed BaseInputTextDisable, unlike the other text fields, so swapping it
      // in the layout for a BaseInputText also means changing this field's type.
      BaseInputTextDisable email = ViewBindings.findChildViewById(rootView, R.id.baseInputTextEmail);
      if (email == null) {
        id = R.id.baseInputTextEmail;
        break missingId;
      }

      BaseInputText firstName = ViewBindings.findChildViewById(rootView, R.id.baseInputTextFirstName);
      if (firstName == null) {
        id = R.id.baseInputTextFirstName;
        break missingId;
      }

      BaseInputText lastName = ViewBindings.findChildViewById(rootView, R.id.baseInputTextLastName);
      if (lastName == null) {
        id = R.id.baseInputTextLastName;
        break missingId;
      }

      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, R.id.create_acc__register_btn);
      if (registerButton == null) {
        id = R.id.create_acc__register_btn;
        break missingId;
      }

      // The line1 and line3 ids come from the com.appsflyer library's R class, while line2 comes
      // from the app's own R; all three are checked for presence only and not stored.
      View line1 = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.line1);
      if (line1 == null) {
        id = com.appsflyer.R.id.line1;
        break missingId;
      }

      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }

      View line3 = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.line3);
      if (line3 == null) {
        id = com.appsflyer.R.id.line3;
        break missingId;
      }

      // Both linear layouts must exist but are discarded after the check, so removing either from
      // the layout makes bind throw even though no field uses it.
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }

      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        id = R.id.linearLayout2;
        break missingId;
      }

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view_container);
      if (scrollView == null) {
        id = R.id.scroll_view_container;
        break missingId;
      }

      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbarRegister);
      if (toolbar == null) {
        id = R.id.toolbarRegister;
        break missingId;
      }

      // The root is cast to BaseFrameOverlayPattern; a root of any other type throws
      // ClassCastException, which happens only after all thirteen lookups succeed.
      return new RegisterBinding((BaseFrameOverlayPattern) rootView, password, referralCode, email,
          firstName, lastName, registerButton, scrollView, toolbar);
    }
    // Because checks run top to bottom, a layout missing both the last name input and the toolbar
    // reports only baseInputTextLastName; getResourceName gives the id's package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
