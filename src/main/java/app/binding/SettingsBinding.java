/*
 * Binds the settings screen, rooted in a BaseFrameOverlayPattern, to its language switch, sign-out
 * link, Epoxy settings list, toolbar and three text views. bind checks ten descendant ids in a
 * fixed order and throws on the first absent one. It stores seven of those views with the root;
 * the language switch container, the line1 view and the nested scroll container are checked for
 * presence only. Only bind is offered, so callers inflate the layout themselves.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.baseLabelSwitch.BaseLabeledSwitch;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final BaseLabeledSwitch thaiLanguageSwitch;

  @NonNull
  public final BaseHyperLink signOutLink;

  @NonNull
  public final EpoxyRecyclerView settingsList;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView buildNumberText;

  @NonNull
  public final MaterialTextView languageText;

  @NonNull
  public final MaterialTextView titleText;

  public SettingsBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseLabeledSwitch thaiLanguageSwitch, @NonNull BaseHyperLink signOutLink,
      @NonNull EpoxyRecyclerView settingsList, @NonNull EvmeToolbar toolbar,
      @NonNull MaterialTextView buildNumberText, @NonNull MaterialTextView languageText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.thaiLanguageSwitch = thaiLanguageSwitch;
    this.signOutLink = signOutLink;
    this.settingsList = settingsList;
    this.toolbar = toolbar;
    this.buildNumberText = buildNumberText;
    this.languageText = languageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The switch is held as thaiLanguageSwitch although its id is baseLabelSwitchLanguage; field
      // names and ids differ throughout this class, so match by id when editing the layout.
      BaseLabeledSwitch thaiLanguageSwitch = ViewBindings.findChildViewById(rootView, R.id.baseLabelSwitchLanguage);
      if (thaiLanguageSwitch == null) {
        id = R.id.baseLabelSwitchLanguage;
        break missingId;
      }

      BaseHyperLink signOutLink = ViewBindings.findChildViewById(rootView, R.id.btnSignOut);
      if (signOutLink == null) {
        id = R.id.btnSignOut;
        break missingId;
      }

      LinearLayoutCompat languageSwitchContainer = ViewBindings.findChildViewById(rootView, R.id.languageSwitchContainer);
      if (languageSwitchContainer == null) {
        id = R.id.languageSwitchContainer;
        break missingId;
      }

      // line1 is resolved through the com.appsflyer library's R class rather than the app's; the
      // view it finds must exist but is not kept.
      View line1 = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.line1);
      if (line1 == null) {
        id = com.appsflyer.R.id.line1;
        break missingId;
      }

      EpoxyRecyclerView settingsList = ViewBindings.findChildViewById(rootView, R.id.recycleViewSetting);
      if (settingsList == null) {
        id = R.id.recycleViewSetting;
        break missingId;
      }

      // The scroll container is required but not stored, so this binding offers no field for
      // scrolling the page.
      NestedScrollView settingPageScrollContainer = ViewBindings.findChildViewById(rootView, R.id.settingPageScrollContainer);
      if (settingPageScrollContainer == null) {
        id = R.id.settingPageScrollContainer;
        break missingId;
      }

      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.settingToolbar);
      if (toolbar == null) {
        id = R.id.settingToolbar;
        break missingId;
      }

      MaterialTextView buildNumberText = ViewBindings.findChildViewById(rootView, R.id.tvBuildNumber);
      if (buildNumberText == null) {
        id = R.id.tvBuildNumber;
        break missingId;
      }

      MaterialTextView languageText = ViewBindings.findChildViewById(rootView, R.id.tvLanguage);
      if (languageText == null) {
        id = R.id.tvLanguage;
        break missingId;
      }

      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvSettingTitle);
      if (titleText == null) {
        id = R.id.tvSettingTitle;
        break missingId;
      }

      // The root cast to BaseFrameOverlayPattern runs only after all ten lookups pass; a root of
      // another type then throws ClassCastException.
      return new SettingsBinding((BaseFrameOverlayPattern) rootView, thaiLanguageSwitch, signOutLink,
          settingsList, toolbar, buildNumberText, languageText, titleText);
    }
    // Example: with tvBuildNumber and tvSettingTitle both missing, the build number id is reported
    // because it is checked earlier; the message shows the id's package:type/name form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
