/*
 * Binds a package chip item. bind finds a Chip and then a text view under the root, and returns a
 * holder with the root cast to FrameLayout, or throws naming the first id that could not be found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageChipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Chip packageChip;

  @NonNull
  public final MaterialTextView newChipText;

  public PackageChipBinding(@NonNull FrameLayout rootView, @NonNull Chip packageChip,
      @NonNull MaterialTextView textViewNewChip) {
    this.rootView = rootView;
    this.packageChip = packageChip;
    this.newChipText = textViewNewChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.packageChip;
      Chip packageChip = ViewBindings.findChildViewById(rootView, id);
      if (packageChip == null) {
        break missingId;
      }

      // Reached only when the chip exists; the text view found here is stored in the newChipText
      // field.
      id = R.id.textViewNewChip;
      MaterialTextView textViewNewChip = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewChip == null) {
        break missingId;
      }

      return new PackageChipBinding((FrameLayout) rootView, packageChip, textViewNewChip);
    }
    // The message uses the full resource name, so it shows the package and id name rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
