/*
 * Binds a filter row rooted at a ConstraintLayout, exposing its separator, charger icon, switch
 * and type text. bind requires seven children by id, in order, and throws a NullPointerException
 * naming the first one absent. The three LinearLayout containers must be present too, but they are
 * only checked, not kept in the binding. Callers reach the row's switch and label directly through
 * the typed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChargerFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View lineItemSeparator;

  @NonNull
  public final ImageView chargerIcon;

  @NonNull
  public final MaterialSwitch stationFilterSwitch;

  @NonNull
  public final MaterialTextView chargerType;

  public ChargerFilterBinding(@NonNull ConstraintLayout root, @NonNull View lineItemSeparator,
      @NonNull ImageView chargerIcon, @NonNull MaterialSwitch stationFilterSwitch,
      @NonNull MaterialTextView chargerType) {
    this.root = root;
    this.lineItemSeparator = lineItemSeparator;
    this.chargerIcon = chargerIcon;
    this.stationFilterSwitch = stationFilterSwitch;
    this.chargerType = chargerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChargerFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These three container lookups only make bind fail early when the layout lacks them; their
      // references are dropped once the block passes.
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container_layout_charger_icon_and_type;
      LinearLayout containerLayoutChargerIconAndType = ViewBindings.findChildViewById(rootView, id);
      if (containerLayoutChargerIconAndType == null) {
        break missingId;
      }

      id = R.id.container_layout_first_row;
      LinearLayout containerLayoutFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (containerLayoutFirstRow == null) {
        break missingId;
      }

      id = R.id.lineItemSeparator;
      View lineItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineItemSeparator == null) {
        break missingId;
      }

      id = R.id.map_filter__charger_icon;
      ImageView chargerIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargerIcon == null) {
        break missingId;
      }

      // A view with this id but of another class passes the null check and fails at the assignment
      // with a ClassCastException, not with the missing-id exception below.
      id = R.id.switchStationFilter;
      MaterialSwitch stationFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stationFilterSwitch == null) {
        break missingId;
      }

      id = R.id.tvChargerType;
      MaterialTextView chargerType = ViewBindings.findChildViewById(rootView, id);
      if (chargerType == null) {
        break missingId;
      }

      return new ChargerFilterBinding((ConstraintLayout) rootView, lineItemSeparator, chargerIcon,
          stationFilterSwitch, chargerType);
    }
    // Reached only through a break, with id holding the failing lookup; e.g. if tvChargerType is
    // absent, all six earlier checks have passed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
