/*
 * Binds a transaction details screen rooted in a BaseFrameOverlayPattern. It exposes a recycler
 * list, a toolbar, a card view and two included layouts wrapped in TaxInvoiceRequestedBinding and
 * RequestTaxInvoiceBinding. bind checks each id in order, binds each included layout as soon as
 * its view is found, and throws a NullPointerException naming the first missing id. container
 * holds the root view itself, the same object as root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.card.MaterialCardView;
import com.pttplc.EVme.R;

public final class TransactionDetailsBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final BaseFrameOverlayPattern container;

  @NonNull
  public final TaxInvoiceRequestedBinding invoiceRequested;

  @NonNull
  public final MaterialCardView bottomSection;

  @NonNull
  public final RequestTaxInvoiceBinding bottomSectionContainer;

  public TransactionDetailsBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EvmeToolbar toolbar,
      @NonNull BaseFrameOverlayPattern container,
      @NonNull TaxInvoiceRequestedBinding invoiceRequested,
      @NonNull MaterialCardView bottomSection,
      @NonNull RequestTaxInvoiceBinding bottomSectionContainer) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.container = container;
    this.invoiceRequested = invoiceRequested;
    this.bottomSection = bottomSection;
    this.bottomSectionContainer = bottomSectionContainer;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return root;
  }

  @NonNull
  public static TransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the break leaves the failing id for the message
    // below.
    missingId: {
      id = R.id.recyclerViewTransactionDetails;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarTransactionDetails;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root of the wrong type fails with
      // ClassCastException before any remaining missing-id check.
      BaseFrameOverlayPattern container = (BaseFrameOverlayPattern) rootView;

      id = R.id.transactionDetailsContainer;
      ConstraintLayout transactionDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsContainer == null) {
        break missingId;
      }

      id = R.id.transactionDetailsContainerRequestTaxInvoiceBottomInvoiceRequested;
      View invoiceRequested = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRequested == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a missing child inside the included layout throws
      // from there before bottomSection is looked up.
      TaxInvoiceRequestedBinding binding_invoiceRequested = TaxInvoiceRequestedBinding.bind(invoiceRequested);

      id = R.id.transactionDetailsContainerRequestTaxInvoiceBottomSection;
      MaterialCardView bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of rootView, so these ids are found at
      // any depth below the root, including inside the card.
      id = R.id.transactionDetailsContainerRequestTaxInvoiceBottomSectionContainer;
      View bottomSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionContainer == null) {
        break missingId;
      }
      RequestTaxInvoiceBinding binding_bottomSectionContainer = RequestTaxInvoiceBinding.bind(bottomSectionContainer);

      // rootView is passed both as root and, through container, as the container field.
      return new TransactionDetailsBinding((BaseFrameOverlayPattern) rootView, recyclerView,
          toolbar, container, binding_invoiceRequested, bottomSection,
          binding_bottomSectionContainer);
    }
    // Resolves the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
