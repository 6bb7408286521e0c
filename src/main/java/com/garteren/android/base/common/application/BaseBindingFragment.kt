package com.garteren.android.base.common.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base fragment class used in app to reduce common functionality
 * from superclass to subclass.
 */
abstract class BaseBindingFragment<T : ViewDataBinding, ViewModel : BaseViewModel, Fragment : androidx.fragment.app.Fragment>(
        @LayoutRes private val layoutId: Int
) : BaseFragment(layoutId) {

    lateinit var binding: T

    private var rootView: View? = null
    open var mIsFirstLoad: Boolean = false

    abstract val mViewModel: ViewModel

    abstract val fragment: Fragment

    open fun setSavedInstanceState(savedInstanceState: Bundle?) {
    }

    /**
     * Called after the view willl be destoy
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Indicate how this fragment will close
     */
    override fun onFinishScreen() {
        // Closing the screen finishes the whole hosting activity, not just this fragment.
        getNonNullActivity().finish()
    }

    /**
     * Binds the lifecycle owner, the view model and the fragment to the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner must be the view's lifecycle so LiveData bindings stop when the view
        // is destroyed, not the fragment.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // data binding variable ids of the view model and the fragment
        binding.setVariable(11, mViewModel)
        binding.setVariable(2, fragment)
        // Forces the bindings to run now so the first frame shows bound values instead of waiting
        // for the next frame.
        binding.executePendingBindings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setSavedInstanceState(savedInstanceState)
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The root is inflated again on every call, so rootView only records whether this fragment
        // has created a view before; the first call sets mIsFirstLoad true and later calls set it
        // false.
        if (rootView == null) {
            rootView = binding.root
            mIsFirstLoad = true
        } else {
            mIsFirstLoad = false
        }
        return binding.root
    }
}
