/*
 * Shows a list of choices and returns the one the user picks to the previous screen, keyed by the
 * choiceFlag navigation argument. The title is picked from LocalizedStringViewModel by flag, and
 * the rows come from the controller fed with choiceState. Clicks from the controller's stream are
 * throttled and moved to the UI scheduler. There the pick is stored, the list is refreshed, and
 * the result is written into the previous back stack entry before popping. The controller is
 * lateinit and must be assigned before init runs.
 */
package com.garteren.android.subscription.presentation.scene.smiley

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.SmileyChoiceSelectionBinding
import app.choice.model.ChoiceModel
import app.smiley.SmileyChoiceSelectionFragmentArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.presentation.scene.smiley.controller.SmileyChoiceSelectionController
import com.pttplc.EVme.R
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class SmileyChoiceSelectionFragment :
    HiltSmileyChoiceSelectionFragment(R.layout.fragment_smiley_choice_selection) {
    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Scoped to the activity, so this screen reads the same localized texts instance as other
     * screens in that activity.
     */
    private val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val binding by viewBinding(SmileyChoiceSelectionBinding::bind)

    internal val argsNav: SmileyChoiceSelectionFragmentArgs by navArgs()

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, and init reads it
     * immediately.
     */
    lateinit var smileyChoiceSelectionController: SmileyChoiceSelectionController

    /**
     * Stays null until the first click gets through the throttle.
     */
    internal var selectedItem: ChoiceModel? = null

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)

        // An unknown flag gives an empty title, and so does a localized text whose value is still
        // null.
        binding.toolbar.messageTitle = when (argsNav.choiceFlag) {
            "select_car_brand" -> lsViewModel.textsubscriptionSmileyCarBrandTitle.value ?: ""
            "select_car_model" -> lsViewModel.textsubscriptionSmileyCarModelTitle.value ?: ""
            "select_province" -> lsViewModel.textsubscriptionSmileyCarProvinceTitle.value ?: ""
            else -> ""
        }

        binding.choiceRecyclerView.adapter = smileyChoiceSelectionController.adapter
        smileyChoiceSelectionController.setData(argsNav.choiceState)

        // throttleLast emits only the latest click in each 500 ms window, so two taps 100 ms apart
        // yield one pick, the second. An error is logged and ends the stream, and no further
        // clicks are handled.
        subscriptions += smileyChoiceSelectionController.clickSelectChoice
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {
                Timber.e(it)
            }, onNext = { choiceItem ->
                selectedItem = choiceItem
                updateController()
                handlePopBackStack()
            })
    }

    /**
     * Sends the unchanged choiceState from the arguments again; selectedItem is not passed to the
     * controller here.
     */
    internal fun updateController() {
        smileyChoiceSelectionController.setData(argsNav.choiceState)
    }

    // Hands the selected code (or the name when there is no code) back to the previous screen under the choice flag.
    internal fun handlePopBackStack() {
        val navController = findNavController()
        // If there is no previous entry, nothing is stored but the pop still happens. A null
        // selectedItem stores null under the flag.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            argsNav.choiceFlag,
            selectedItem?.code ?: selectedItem?.name
        )
        // Popping after the set lets the previous screen find the value in its SavedStateHandle
        // when it becomes active again.
        navController.popBackStack()
    }
}
