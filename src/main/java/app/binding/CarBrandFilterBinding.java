/*
 * Binds a brand filter layout whose root is a FrameLayout, exposing its outline, logo image and
 * text children. bind is the way to get an instance from an existing view. It looks up each
 * required child by id in turn and throws a NullPointerException naming the first one it cannot
 * find, so a layout missing any child fails at bind time rather than leaving a null field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CarBrandFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout brandOutline;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final MaterialTextView filterText;

  public CarBrandFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout brandOutline, @NonNull ImageView brandLogo,
      @NonNull MaterialTextView filterText) {
    this.root = rootView;
    this.brandOutline = brandOutline;
    this.brandLogo = brandLogo;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarBrandFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if ivBrandLogo is absent, id is R.id.ivBrandLogo when
    // the message is built.
    missingId: {
      id = R.id.clCarBrandOutline;
      ConstraintLayout clCarBrandOutline = ViewBindings.findChildViewById(rootView, id);
      if (clCarBrandOutline == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      MaterialTextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CarBrandFilterBinding((FrameLayout) rootView, clCarBrandOutline, ivBrandLogo,
          tvFilterText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
