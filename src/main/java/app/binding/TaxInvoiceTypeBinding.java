/*
 * Binds the tax-invoice-type layout, whose root is a BaseFrameOverlayPattern. Its parts are a
 * nested info panel binding, an information section, the company and personal type cards with
 * their texts, a title text and the toolbar. bind casts the root first, then looks up seven child
 * views in a fixed order and throws on the first absent one, naming its resource. The info panel
 * is found as a plain View and handed to InfoPanelBinding.bind, so its children are bound in the
 * same pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TaxInvoiceTypeBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final BaseFrameOverlayPattern pattern;

  @NonNull
  public final InfoPanelBinding infoPanel;

  @NonNull
  public final LinearLayout sectionInformation;

  @NonNull
  public final MaterialTextView companyText;

  @NonNull
  public final MaterialTextView personalText;

  @NonNull
  public final MaterialCardView companyTypeButton;

  @NonNull
  public final MaterialCardView personalTypeButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Stores the arguments as given; only bind checks them.
   */
  public TaxInvoiceTypeBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseFrameOverlayPattern pattern, @NonNull InfoPanelBinding infoPanel,
      @NonNull LinearLayout sectionInformation, @NonNull MaterialTextView companyText,
      @NonNull MaterialTextView personalText, @NonNull MaterialCardView companyTypeButton,
      @NonNull MaterialCardView personalTypeButton, @NonNull MaterialTextView titleText,
      @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.pattern = pattern;
    this.infoPanel = infoPanel;
    this.sectionInformation = sectionInformation;
    this.companyText = companyText;
    this.personalText = personalText;
    this.companyTypeButton = companyTypeButton;
    this.personalTypeButton = personalTypeButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxInvoiceTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing view is reported; this cast root also fills the pattern field.
      BaseFrameOverlayPattern pattern = (BaseFrameOverlayPattern) rootView;

      id = R.id.request_tax_invoice__info_panel;
      View requestTaxInvoiceInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceInfoPanel == null) {
        break missingId;
      }
      // Called right after the panel is found and before the remaining lookups, so if this call
      // throws, it does so before later views are checked.
      InfoPanelBinding infoPanel = InfoPanelBinding.bind(requestTaxInvoiceInfoPanel);

      id = R.id.sectionInformation;
      LinearLayout sectionInformation = ViewBindings.findChildViewById(rootView, id);
      if (sectionInformation == null) {
        break missingId;
      }

      id = R.id.taxInvoiceCompanyTxt;
      MaterialTextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.taxInvoicePersonalTxt;
      MaterialTextView personalText = ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      id = R.id.taxInvoiceTypeCompanyBtn;
      MaterialCardView companyTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeButton == null) {
        break missingId;
      }

      id = R.id.taxInvoiceTypePersonalBtn;
      MaterialCardView personalTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (personalTypeButton == null) {
        break missingId;
      }

      // If several views are absent, the message names the first in this order; for example, the
      // company text is reported ahead of the title text.
      id = R.id.titleTxt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarSelectTaxInvoiceType;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TaxInvoiceTypeBinding((BaseFrameOverlayPattern) rootView, pattern, infoPanel,
          sectionInformation, companyText, personalText, companyTypeButton, personalTypeButton,
          titleText, toolbar);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
