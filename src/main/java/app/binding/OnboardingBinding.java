/*
 * Holds typed views for an onboarding layout: login and next buttons, a skip link, three indicator
 * line views and a ViewPager2, all under a ConstraintLayout root. Only bind is offered, so the
 * caller must supply a tree that is already inflated. bind looks up eight views in a fixed order
 * and keeps seven of them plus the root. It throws a NullPointerException that names the first id
 * it fails to find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garteren.android.base.common.customview.BaseHyperLink;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final BaseHyperLink skipLink;

  /**
   * The three indicator lines are typed as plain View, so a view of any class with the matching id
   * satisfies the lookup.
   */
  @NonNull
  public final View indicatorLine1;

  @NonNull
  public final View indicatorLine2;

  @NonNull
  public final View indicatorLine3;

  @NonNull
  public final ViewPager2 viewPager;

  public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton loginButton,
      @NonNull MaterialButton nextButton, @NonNull BaseHyperLink skipLink,
      @NonNull View indicatorLine1, @NonNull View indicatorLine2, @NonNull View indicatorLine3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.nextButton = nextButton;
    this.skipLink = skipLink;
    this.indicatorLine1 = indicatorLine1;
    this.indicatorLine2 = indicatorLine2;
    this.indicatorLine3 = indicatorLine3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // Each step assigns the id it is about to look up, so the error path can report the view that
    // failed.
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      BaseHyperLink skipLink = ViewBindings.findChildViewById(rootView, id);
      if (skipLink == null) {
        break missingId;
      }

      // Looked up only to require that it is present. The container is not stored.
      id = R.id.containerIndicator;
      LinearLayoutCompat containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      // The ids for line1 and line3 are read from another package's R class, while line2 uses the
      // app's own R. A change to either class's id values therefore changes which view is found.
      id = com.appsflyer.R.id.line1;
      View indicatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View indicatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine2 == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.line3;
      View indicatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws a ClassCastException if the layout root is of
      // another type.
      return new OnboardingBinding((ConstraintLayout) rootView, loginButton, nextButton, skipLink,
          indicatorLine1, indicatorLine2, indicatorLine3, viewPager);
    }
    // For example, if btnSkip is absent, both buttons were found first and id equals R.id.btnSkip
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
