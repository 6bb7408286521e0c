package com.garteren.android.base.common.application

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.dialog.AlertDialogModel
import app.util4.Schedulers
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.CompletableSubject
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base of the app's screens: Hilt injection (through [HiltInjectableFragment]), the Rx schedulers
 * and subscriptions that end with the view, navigation with the app's transitions, back handling,
 * status bar colours and the shared overlays of the activity.
 */
abstract class BaseFragment : HiltInjectableFragment, ViewModelHost {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var schedulersFacade: Schedulers

    @Inject
    lateinit var navOptionsBack: Provider<NavOptions>

    @Inject
    lateinit var navOptionsModal: Provider<NavOptions>

    @Inject
    lateinit var navOptionsNext: Provider<NavOptions>

    /** Subscriptions of the view; cleared when the view is destroyed. */
    val subscriptions = CompositeDisposable()

    /** Dark status bar icons while this screen shows. */
    open var shouldChangeStatusBarTintToDark: Boolean = true

    /** Sets up the screen; runs on each new view. */
    open fun init() {}

    open fun init(savedInstanceState: Bundle?) {
        init()
    }

    open fun initData() {}

    /** While true, back does nothing on this screen. */
    open var isCannotGoBack: Boolean = false

    /** Back: one step back in the navigation, or the screen closes when there is none. */
    open fun onBackPressed() {
        if (isCannotGoBack) return
        if (!findNavController().popBackStack()) onFinishScreen()
    }

    open fun onFinishScreen() {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A screen that handles the phone's back itself (BackPressHandler) gets it
                if (this@BaseFragment is BackPressHandler) this@BaseFragment.handleOnBackPressed() else onBackPressed()
            }
        })
        initData()
        init(savedInstanceState)
        // The screen's view models (getViewModelList) show their loading and the general error through this base
        getViewModelList().forEach { vm ->
            if (vm is BaseViewModel) loadingFragment(vm)
            if (vm is BaseErrorEventViewModel) {
                loadingFragment(vm)
                vm.showErrorEvent.observe(viewLifecycleOwner) { if (it.getContentIfNotHandled() != null) onShowGeneralErrorDialog() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.let { window ->
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                shouldChangeStatusBarTintToDark
        }
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    fun navigateNext(directions: NavDirections) {
        findNavController().navigate(directions, navOptions(navOptionsNext))
    }

    fun navigateModal(directions: NavDirections) {
        findNavController().navigate(directions, navOptions(navOptionsModal))
    }

    fun navigateSelf(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun navigateBack(directions: NavDirections) {
        findNavController().navigate(directions, navOptions(navOptionsBack))
    }

    /** Navigates by action or destination id (with optional arguments), with the forward transitions. */
    fun navigateNext(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = navOptions(navOptionsNext)) {
        findNavController().navigate(resId, args, navOptions)
    }

    fun navigateModal(@IdRes resId: Int, args: Bundle? = null) {
        findNavController().navigate(resId, args, navOptions(navOptionsModal))
    }

    fun navigateSelf(@IdRes resId: Int) {
        findNavController().navigate(resId)
    }

    fun navigateSceneWithArgs(@IdRes destinationId: Int, args: Bundle?) {
        findNavController().navigate(destinationId, args, navOptions(navOptionsNext))
    }

    private fun navOptions(provider: Provider<NavOptions>?): NavOptions? = provider?.get()

    /**
     * The toolbar's back button does what the phone's back does: a [BackPressHandler] screen's own
     * handleOnBackPressed, else [onBackPressed]. The toolbar (EvmeToolbar) is taken as a View
     * and its setListener(OnBackPressedListener) found at run time, so that this base class does not
     * depend on the toolbar's own dependencies.
     */
    fun setEvmeToolbarListener(toolbar: View) {
        val setListener = toolbar.javaClass.methods.firstOrNull {
            it.name == "setListener" && it.parameterTypes.size == 1 && it.parameterTypes[0].isInterface
        } ?: return
        val listenerType = setListener.parameterTypes[0]
        val listener = java.lang.reflect.Proxy.newProxyInstance(listenerType.classLoader, arrayOf(listenerType)) { proxy, method, args ->
            when (method.name) {
                "onBackPressed" -> { if (this is BackPressHandler) handleOnBackPressed() else onBackPressed(); null }
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "toolbar back listener"
                else -> null
            }
        }
        setListener.invoke(toolbar, listener)
    }

    /** Status bar colour; [isAppearance] draws the screen behind the status bar too. */
    fun setStatusBarColor(@ColorRes color: Int, isAppearance: Boolean = false) {
        val window = activity?.window ?: return
        window.statusBarColor = ContextCompat.getColor(requireContext(), color)
        WindowCompat.setDecorFitsSystemWindows(window, !isAppearance)
    }

    /** Navigation bar colour; null leaves the theme's. */
    fun setNavigationBarColor(@ColorRes color: Int?) {
        val window = activity?.window ?: return
        if (color != null) window.navigationBarColor = ContextCompat.getColor(requireContext(), color)
    }

    /** The general error dialog; [design] names the dialog design (DESIGN_V2 when none). */
    fun onShowGeneralErrorDialog(design: Enum<*>? = null) {
        (activity as? OverlayHost)?.onShowGeneralErrorDialog(design)
    }

    /** The general error dialog with the caller's callbacks and design; texts it leaves out are the general error's. */
    fun onShowGeneralErrorDialog(model: AlertDialogModel) {
        (activity as? OverlayHost)?.onShowGeneralWarningDialog(
            model.copy(
                title = model.title ?: getString(R.string.general_error_title),
                content = model.content ?: getString(R.string.general_error_content),
                titleButtonOk = model.titleButtonOk ?: getString(android.R.string.ok),
            )
        )
    }

    fun showGeneralErrorDialog(@Suppress("UNUSED_PARAMETER") any: Any? = null) {
        onShowGeneralErrorDialog()
    }

    fun onShowGeneralWarningDialog(model: AlertDialogModel) {
        (activity as? OverlayHost)?.onShowGeneralWarningDialog(model)
    }

    fun onShowConfirmDialog(model: AlertDialogModel) {
        (activity as? OverlayHost)?.onShowConfirmDialog(model)
    }

    fun onShowToastDialog(model: AlertDialogModel) {
        (activity as? OverlayHost)?.onShowToastDialog(model)
    }

    fun showLoading() {
        (activity as? OverlayHost)?.showLoading()
    }

    fun hideLoading() {
        (activity as? OverlayHost)?.hideLoading()
    }

    /** The activity's animated loading indicator (MainActivity's progress dialog). */
    fun showAnimationLoading() {
        (activity as? MainActivity)?.showAnimationLoading()
    }

    fun hideAnimationLoading() {
        (activity as? MainActivity)?.hideAnimationLoading()
    }

    /** Full screen: the status and navigation bars hide (a swipe shows them for a while). */
    fun hideUIBar() {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun showUIBar() {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    /** Dark status bar icons once the content has scrolled under the bar; at the top the screen's own tint. */
    fun changeStatusBarTintWithScrollY(scrollY: Int) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            scrollY > 0 || shouldChangeStatusBarTintToDark
    }

    /** Shows the loading indicator while [viewModel] is loading. */
    fun loadingFragment(viewModel: BaseViewModel) {
        viewModel.isLoading.observe(viewLifecycleOwner) { if (it == true) showLoading() else hideLoading() }
    }

    fun loadingFragment(viewModel: BaseErrorEventViewModel) {
        viewModel.isLoading.observe(viewLifecycleOwner) { if (it == true) showLoading() else hideLoading() }
    }

    /** Observes this LiveData on the view's lifecycle: [callback] gets each value while the view exists. */
    fun <T> LiveData<T>.observeToUI(callback: (T) -> Unit) {
        observe(viewLifecycleOwner) { callback(it) }
    }

    /**
     * [observable], delivered on the UI thread (a click stream throttled on a timer's thread touches
     * views), until [owner] is destroyed (this fragment's own lifecycle when owner is this fragment:
     * a screen that keeps its view across the back stack subscribes once and keeps them).
     */
    fun <T : Any> bindToLifecycle(owner: LifecycleOwner, observable: Observable<T>): Observable<T> {
        val destroyed = CompletableSubject.create()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
        })
        return observable.observeOn(schedulersFacade.ui).takeUntil(destroyed.toObservable<Any>())
    }

    override fun getViewModelList(): List<ViewModel> = ArrayList()
}
