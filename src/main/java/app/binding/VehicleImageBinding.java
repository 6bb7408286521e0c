/*
 * Binds a ConstraintLayout root to its single vehicle image view: bind finds imageViewVehicle
 * under the root or throws a NullPointerException naming that id, then casts the root and wraps
 * both.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class VehicleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView vehicleImage;

  public VehicleImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView vehicleImage) {
    this.rootLayout = rootLayout;
    this.vehicleImage = vehicleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VehicleImageBinding bind(@NonNull View root) {
    // A lookup that finds nothing breaks out with its id, which names the missing view.
    int id;
    missingId: {
      id = R.id.imageViewVehicle;
      ImageView vehicleImage = ViewBindings.findChildViewById(root, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookup and only then fails here with
      // ClassCastException.
      return new VehicleImageBinding((ConstraintLayout) root, vehicleImage);
    }
    // With only one lookup, a failure here always names imageViewVehicle.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
