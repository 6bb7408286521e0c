/*
 * Start-up screen that plays an animation, records the login state passed in its navigation
 * arguments on the activity-scoped view model and, for a logged-in user, requests the accepted
 * document list. Two activity-scoped view models, shared with other screens of the same activity,
 * pass events to each other through observers registered here, and the fragment leaves for home or
 * onboarding whenever either of them emits a navigation event. The back button is swallowed, and
 * the window is set to draw behind a transparent status bar.
 */
package com.garteren.android.base.presentation.scene.firstScreen

import android.animation.Animator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.login.firstscreen.FirstScreenFragmentArgs
import app.binding.FirstScreenFragmentBinding
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.shared_ui.MainActivityViewModel
import com.pttplc.EVme.R
import kotlinx.coroutines.launch

class FirstScreenFragment : Fragment(R.layout.fragment_first_screen) {

    private lateinit var binding: FirstScreenFragmentBinding

    private val navArgs: FirstScreenFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the state written here, such as loginState, is shared with other
     * fragments of that activity.
     */
    val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    private val documentGroupViewModel by activityViewModels<DocumentGroupViewModel>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigation is disabled on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                // The empty body consumes the press; because the callback is tied to this
                // fragment's lifecycle, it only intercepts while the fragment is started.
                override fun handleOnBackPressed() {
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FirstScreenFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to NormalLogin; this must run first because the check on
        // the next line reads the value.
        mainActivityViewModel.loginState = navArgs.loginState ?: LoginState.NormalLogin

        // Only the forced-logout case calls observeViewModel here.
        if(mainActivityViewModel.loginState == LoginState.ForceLogoutToHome) mainActivityViewModel.observeViewModel()

        binding.animationView.apply {
            this.setSafeMode(true)

            // The flag is raised before the listener is added, and only onAnimationEnd lowers it
            // again.
            mainActivityViewModel.updateAnimation(true)
            mainActivityViewModel.setLsViewModel(lsViewModel)

            this.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    mainActivityViewModel.updateAnimation(false)
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
        }

        val isLoggedIn = mainActivityViewModel.isLoggedIn()

        /**
         * Nếu đã đăng nhập rồi thì g đến docu api
         */
        if (isLoggedIn) {
            documentGroupViewModel.getAcceptedDocumentListOnLaunchApp()
        }

        // Each document-list emission is copied into the main view model before
        // checkDocumentsIfWasLate runs on the same list.
        documentGroupViewModel.navigateLoginStayWithDocuments.observe(viewLifecycleOwner) {
            mainActivityViewModel.acceptedDocuments.value = it
            mainActivityViewModel.checkDocumentsIfWasLate(it)
        }

        // Relays in the opposite direction, so each view model reacts to the other's events.
        mainActivityViewModel.navigateToDocument.observe(viewLifecycleOwner) {
            documentGroupViewModel.navigationToDocument(it)
        }

        //region mainActivityViewModel
        mainActivityViewModel.connectionFirebaseConfig.observe(viewLifecycleOwner) { state ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Launched in the view's lifecycle scope, so the work is cancelled when the view
                // is destroyed.
                mainActivityViewModel.processMainState(state)
            }
        }

        documentGroupViewModel.gotoHome.observe(viewLifecycleOwner) {
            // Both this event and navigateToHomeEvent below lead to the same home action.
            findNavController().navigate(FirstScreenFragmentDirections.actionFirstScreenFragmentToHomeFragment())
        }

        mainActivityViewModel.navigateToHomeEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(FirstScreenFragmentDirections.actionFirstScreenFragmentToHomeFragment())
        }

        mainActivityViewModel.navigateToOnBoardScreen.observe(viewLifecycleOwner) {
            findNavController().navigate(FirstScreenFragmentDirections.actionFirstScreenFragmentToOnBoardFragment())
        }

        //endregion

        //region setup status bar
        requireActivity().window.let {
            // Below API 30 the legacy flags make the status bar transparent and let content lay
            // out behind it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it.statusBarColor = Color.TRANSPARENT
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else {
                it.statusBarColor = Color.TRANSPARENT
                // From API 30 this single call gives the same edge-to-edge layout.
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
        }
        //endregion
    }

}
