/*
 * Wraps a bullet-item layout whose root is a LinearLayoutCompat, so callers reach the root and its
 * single text view through typed fields instead of repeated lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BulletItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialTextView bulletText;

  public BulletItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull MaterialTextView bulletText) {
    this.root = root;
    this.bulletText = bulletText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static BulletItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared throw. id holds the last ID
    // tried, so the message names the view that was not found, for example the tvBullet resource
    // name.
    missingId: {
      id = R.id.tvBullet;
      MaterialTextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new BulletItemBinding((LinearLayoutCompat) rootView, bulletText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
