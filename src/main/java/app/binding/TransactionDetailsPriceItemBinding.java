/*
 * Binds one price row, with its title, subtitle, value and dotted line, under a LinearLayoutCompat
 * root. bind looks up five children in a fixed order, keeps four, and fails with the resource name
 * of the first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TransactionDetailsPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Typed as a plain View, so only the dotted line's presence is required and no widget class is
   * assumed.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value;

  public TransactionDetailsPriceItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull View dottedLine, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull MaterialTextView value) {
    this.root = root;
    this.dottedLine = dottedLine;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TransactionDetailsPriceItemBinding bind(@NonNull View view) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayoutCompat fails
      // with ClassCastException first.
      LinearLayoutCompat root = (LinearLayoutCompat) view;
      id = R.id.transactionDetailsPriceItem_dotted_line;
      View dottedLine = ViewBindings.findChildViewById(view, id);
      if (dottedLine == null) {
        break missingId;
      }
      // The sub-container is looked up only so its absence fails the bind. It is not stored.
      id = R.id.transactionDetailsPriceItemSubContainer;
      LinearLayoutCompat transactionDetailsPriceItemSubContainer = ViewBindings.findChildViewById(view, id);
      if (transactionDetailsPriceItemSubContainer == null) {
        break missingId;
      }
      id = R.id.transactionDetailsPriceItemSubTitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.transactionDetailsPriceItemTitle;
      MaterialTextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.transactionDetailsPriceItemValue;
      MaterialTextView value = ViewBindings.findChildViewById(view, id);
      if (value == null) {
        break missingId;
      }
      // Reached only after all five lookups succeeded. The stored children are passed in lookup
      // order.
      return new TransactionDetailsPriceItemBinding(root, dottedLine,
          subtitle, title, value);
    }
    // A missing title, for example, gives a message ending in
    // "id/transactionDetailsPriceItemTitle". An id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
