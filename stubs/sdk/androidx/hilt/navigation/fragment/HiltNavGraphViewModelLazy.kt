// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): hiltNavGraphViewModels, a
// ViewModel scoped to a navigation graph's back-stack entry, made by Hilt's ViewModel factory
// (hilt-android's HiltViewModelFactory, as the real one does: here the activity's).
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        // the activity's Hilt factory (the same view-model map and component builder that
        // createInternal reads from the activity component's ActivityCreatorEntryPoint, which the
        // app's DI root does not implement), creating from the entry's extras and arguments
        { requireActivity().defaultViewModelProviderFactory }
    )
}
