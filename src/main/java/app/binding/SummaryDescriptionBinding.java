/*
 * Binds a summary block of a title, a subtitle and a value to typed fields under a
 * LinearLayoutCompat root. bind looks up four children in order and throws naming the first
 * missing ID; otherwise it builds the binding from three of them and the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SummaryDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView summaryDescSubTitle;

  @NonNull
  public final MaterialTextView summaryDescTitle;

  @NonNull
  public final MaterialTextView summaryDescValue;

  public SummaryDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView summaryDescSubTitle, @NonNull MaterialTextView summaryDescTitle,
      @NonNull MaterialTextView summaryDescValue) {
    this.rootView = rootView;
    this.summaryDescSubTitle = summaryDescSubTitle;
    this.summaryDescTitle = summaryDescTitle;
    this.summaryDescValue = summaryDescValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so breaking out of this block leaves the
    // failed one for the error message.
    missingId: {
      // Only required to exist: the sub-container is not kept as a field, so callers that need it
      // must find it from rootView.
      id = R.id.summaryDescSubContainer;
      LinearLayoutCompat summaryDescSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescSubContainer == null) {
        break missingId;
      }

      id = R.id.summaryDescSubTitle;
      MaterialTextView summaryDescSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescSubTitle == null) {
        break missingId;
      }

      id = R.id.summaryDescTitle;
      MaterialTextView summaryDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescTitle == null) {
        break missingId;
      }

      id = R.id.summaryDescValue;
      MaterialTextView summaryDescValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, and it runs
      // only once all four children were found.
      return new SummaryDescriptionBinding((LinearLayoutCompat) rootView, summaryDescSubTitle,
          summaryDescTitle, summaryDescValue);
    }
    // With summaryDescSubTitle and summaryDescValue both missing, the message names
    // summaryDescSubTitle, the earlier lookup, as package:id/summaryDescSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
