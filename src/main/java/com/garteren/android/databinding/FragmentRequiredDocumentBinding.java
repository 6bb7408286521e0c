/*
 * Binds the required-document screen's toolbar and list to a LinearLayout root. bind resolves
 * toolbarRequiredDocument and then recyclerViewRequiredDocument, throws NullPointerException
 * naming the first one missing, and otherwise calls the public constructor. That constructor can
 * also be called directly, which skips these lookups.
 */
package com.garteren.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_required_document: the required documents' toolbar and document list.
 */
public final class FragmentRequiredDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public FragmentRequiredDocumentBinding(@NonNull LinearLayout rootView, @NonNull EvmeToolbar toolbar, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequiredDocumentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, so if only the list is missing the message ends with
    // recyclerViewRequiredDocument.
    missingId: {
      id = R.id.toolbarRequiredDocument;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recyclerViewRequiredDocument;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast to LinearLayout runs after both lookups; any other root type throws
      // ClassCastException here.
      return new FragmentRequiredDocumentBinding((LinearLayout) rootView, toolbar, recyclerView);
    }
    // getResourceName gives the id in package:type/entry form and throws if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
