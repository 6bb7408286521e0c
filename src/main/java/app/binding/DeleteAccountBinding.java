/*
 * Binds a screen whose root is a BaseFrameOverlayPattern to typed fields for its delete button,
 * two text inputs, an Epoxy recycler, a toolbar and several text views. bind checks that thirteen
 * child IDs exist beneath the root, then casts the root and hands it with ten of the found views
 * to the constructor. If any lookup returns null, it throws an exception naming the first ID it
 * could not find. Fields are final and assigned once.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class DeleteAccountBinding implements ViewBinding {
  /**
   * The outermost view; bind obtains it by casting its rootView argument, not through a child
   * lookup.
   */
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final TextInputEditText edtTextOthers;

  @NonNull
  public final TextInputEditText etDeleteConfirmation;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDeleteAccount;

  @NonNull
  public final EvmeToolbar toolbarDeleteAccount;

  @NonNull
  public final MaterialTextView tvConfirmDelete;

  @NonNull
  public final MaterialTextView tvDescOne;

  @NonNull
  public final MaterialTextView tvDescThree;

  @NonNull
  public final MaterialTextView tvDescTwo;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  /**
   * Arguments run in the order of the field declarations: the root first, then the ten children.
   * No null checks happen here, so only bind guarantees non-null views.
   */
  public DeleteAccountBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull MaterialButton btnDeleteAccount, @NonNull TextInputEditText edtTextOthers,
      @NonNull TextInputEditText etDeleteConfirmation,
      @NonNull EpoxyRecyclerView recyclerViewDeleteAccount,
      @NonNull EvmeToolbar toolbarDeleteAccount, @NonNull MaterialTextView tvConfirmDelete,
      @NonNull MaterialTextView tvDescOne, @NonNull MaterialTextView tvDescThree,
      @NonNull MaterialTextView tvDescTwo, @NonNull MaterialTextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.edtTextOthers = edtTextOthers;
    this.etDeleteConfirmation = etDeleteConfirmation;
    this.recyclerViewDeleteAccount = recyclerViewDeleteAccount;
    this.toolbarDeleteAccount = toolbarDeleteAccount;
    this.tvConfirmDelete = tvConfirmDelete;
    this.tvDescOne = tvDescOne;
    this.tvDescThree = tvDescThree;
    this.tvDescTwo = tvDescTwo;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  /**
   * The lookups run in alphabetical order of ID name, which decides the reported ID: with both
   * tvDescTwo and tvErrorMessage absent, the block breaks at tvDescTwo and the message names it.
   */
  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDeleteAccount;
      // The generic result is cast on assignment, so a view of the wrong class under this ID
      // throws ClassCastException before the null check.
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.edtTextOthers;
      TextInputEditText edtTextOthers = ViewBindings.findChildViewById(rootView, id);
      if (edtTextOthers == null) {
        break missingId;
      }

      id = R.id.etDeleteConfirmation;
      TextInputEditText etDeleteConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteConfirmation == null) {
        break missingId;
      }

      // This lookup and the next two make their views mandatory: bind throws if any is missing,
      // although the constructor does not receive them.
      id = R.id.layoutEdtTextDelete;
      LinearLayoutCompat layoutEdtTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtTextDelete == null) {
        break missingId;
      }

      id = R.id.layoutRecyclerView;
      RelativeLayout layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView1;
      NestedScrollView nestedScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewDeleteAccount;
      EpoxyRecyclerView recyclerViewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.toolbarDeleteAccount;
      EvmeToolbar toolbarDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirmDelete;
      MaterialTextView tvConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDelete == null) {
        break missingId;
      }

      id = R.id.tvDescOne;
      MaterialTextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tvDescThree;
      MaterialTextView tvDescThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDescThree == null) {
        break missingId;
      }

      id = R.id.tvDescTwo;
      MaterialTextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      MaterialTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root cast comes only after all thirteen lookups pass, so a root of another class
      // raises ClassCastException rather than the missing-view error.
      return new DeleteAccountBinding((BaseFrameOverlayPattern) rootView, btnDeleteAccount,
          edtTextOthers, etDeleteConfirmation, recyclerViewDeleteAccount, toolbarDeleteAccount,
          tvConfirmDelete, tvDescOne, tvDescThree, tvDescTwo, tvErrorMessage);
    }
    // Reached only via break; id holds the ID whose lookup returned null, converted here to its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
