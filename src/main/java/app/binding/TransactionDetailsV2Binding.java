/*
 * Binds a transaction-details screen whose root is a BaseFrameOverlayPattern holding an Epoxy
 * list, a toolbar and a bottom section with two included tax-invoice layouts. bind finds each
 * child by id, wraps the two included layouts in their own bindings and passes everything to the
 * constructor. A missing child aborts with an exception that names its id. The root is exposed
 * both as rootView and as container.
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
import com.pttplc.EVme.R;

public final class TransactionDetailsV2Binding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Same instance as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final BaseFrameOverlayPattern container;

  /**
   * This field and bottomSectionContainer are nested bindings for the two included layouts, each
   * made by its own bind on the child view found in bind.
   */
  @NonNull
  public final TaxInvoiceRequestedBinding2 bottomInvoiceRequested;

  @NonNull
  public final RequestTaxInvoiceBinding2 bottomSectionContainer;

  @NonNull
  public final ConstraintLayout bottomSection;

  public TransactionDetailsV2Binding(
      @NonNull BaseFrameOverlayPattern rootView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull EvmeToolbar toolbar, @NonNull BaseFrameOverlayPattern container,
      @NonNull TaxInvoiceRequestedBinding2 bottomInvoiceRequested,
      @NonNull RequestTaxInvoiceBinding2 bottomSectionContainer,
      @NonNull ConstraintLayout bottomSection) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.container = container;
    this.bottomInvoiceRequested = bottomInvoiceRequested;
    this.bottomSectionContainer = bottomSectionContainer;
    this.bottomSection = bottomSection;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewTransactionDetailsV2;
      // Each lookup stores its id in id first, so a failed check leaves the failing id for the
      // error message.
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarTransactionDetailsV2;
      EvmeToolbar toolbar = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast without a null check; a root of another type throws ClassCastException rather than
      // the missing-view error.
      BaseFrameOverlayPattern container = (BaseFrameOverlayPattern) rootView;

      id = R.id.transactionDetailsContainerRequestTaxInvoiceBottomInvoiceRequestedV2;
      View bottomInvoiceRequested = ViewBindings.findChildViewById(rootView, id);
      if (bottomInvoiceRequested == null) {
        break missingId;
      }
      // The included layout is bound right after its null check, before the later lookups are
      // tried.
      TaxInvoiceRequestedBinding2 binding_bottomInvoiceRequested = TaxInvoiceRequestedBinding2.bind(bottomInvoiceRequested);

      id = R.id.transactionDetailsContainerRequestTaxInvoiceBottomSectionContainerV2;
      View bottomSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionContainer == null) {
        break missingId;
      }
      RequestTaxInvoiceBinding2 binding_bottomSectionContainer = RequestTaxInvoiceBinding2.bind(bottomSectionContainer);

      id = R.id.transactionDetailsContainerRequestTaxInvoiceBottomSectionV2;
      ConstraintLayout bottomSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.transactionDetailsContainerV2;
      // The inner container must exist, but it is not passed to the constructor, so the binding
      // exposes no field for it.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      return new TransactionDetailsV2Binding((BaseFrameOverlayPattern) rootView, recyclerView, toolbar,
          container, binding_bottomInvoiceRequested, binding_bottomSectionContainer, bottomSection);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
