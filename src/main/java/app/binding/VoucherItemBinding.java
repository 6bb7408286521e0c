/*
 * Binds a voucher item: a LinearLayoutCompat root whose expiry-date label and code label are kept
 * as fields. bind also requires an image child that it does not keep, and throws naming the first
 * of the three IDs it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VoucherItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialTextView expiredDate;

  @NonNull
  public final MaterialTextView voucherCode;

  public VoucherItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull MaterialTextView expiredDate, @NonNull MaterialTextView voucherCode) {
    this.root = root;
    this.expiredDate = expiredDate;
    this.voucherCode = voucherCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgVoucher is checked only for presence; callers cannot reach it through the binding.
      id = R.id.imgVoucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      MaterialTextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode;
      MaterialTextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayoutCompat.
      return new VoucherItemBinding((LinearLayoutCompat) rootView, expiredDate, voucherCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
