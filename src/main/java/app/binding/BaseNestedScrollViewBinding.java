/*
 * Abstract data-binding base for the base_nested_scroll_view layout. Both static bind methods end
 * in ViewDataBinding.bind with that layout id and cast the result to this type, so a concrete
 * subclass for the layout does the actual view wiring.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pttplc.EVme.R;

public abstract class BaseNestedScrollViewBinding extends ViewDataBinding  {

    /**
     * The NestedScrollView argument is accepted but not stored. Only the component, the root and
     * the local field count reach the superclass.
     */
    public BaseNestedScrollViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView baseNestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseNestedScrollViewBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component from DataBindingUtil, so callers without a component
        // of their own get the same result as the two-argument form.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseNestedScrollViewBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        return (BaseNestedScrollViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.base_nested_scroll_view);
    }

}
