/*
 * Data-binding class for a layout with a root ConstraintLayout and one mapped FrameLayout. It
 * declares no variables, so a rebind only clears a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pttplc.EVme.R;

public final class QuabeNexFrameBinding extends LoginPdpaBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, which is nonzero, so the binding counts as pending from the moment it is
   * created.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.frameLayout, 1);
  }

  public QuabeNexFrameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 gets the root and slot 1 the FrameLayout, placed
    // there through viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,  null, viewIdMap));
  }
  private QuabeNexFrameBinding(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set before requestRebind, so hasPendingBindings reports true until executeBindings clears
      // the flag to zero.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
