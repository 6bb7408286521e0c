/*
 * Shows a screen where the user edits their first and last name. init sets up the save button
 * click stream, asks the view model to load the current name, sets the localized labels and
 * observes the view model's profile and update events through lambda classes built with this
 * fragment. setProfileInfo fills the inputs, then either drives the save button from input
 * validation or, when the name is locked, shows a note with a tappable support phone number. The
 * fragment keeps mainState.forceConsentDocumentPdpa false while it is initialized and resumed, and
 * sets it true again in onDestroy.
 */
package com.garteren.android.base.presentation.scene.profile.updateName

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.UserResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.UpdateNameBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R

import app.analytics2.RemoteConfigAccessor

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import app.datetime.text

import timber.log.Timber

import app.registration.MainState

import app.util4.SpanHelper
import app.util4.UserPreferences

import app.di.updatename.DialPhoneLambda
import app.di.updatename.ProfileInfoLoadedLambda
import app.di.updatename.TextSuccessToastLambda
import app.di.updatename.UpdateButtonStateLambda
import app.di.updatename.UpdateButtonStateSwappedLambda
import validation.InputRule
import validation.InputValidator
import validation.ValidatedObservable

class UpdateNameFragment : UpdateNameBaseFragment(R.layout.fragment_update_name) {

    /**
     * Supplies the customer support phone number shown in the locked-name note.
     */
    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Read only in setProfileInfo, for the KYC_ALLOW_EDIT_NAME_FEATURE toggle.
     */
    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    /**
     * Shared state whose PDPA consent flag this fragment switches in init, onResume and onDestroy.
     */
    @Inject
    lateinit var mainState: MainState

    /**
     * Gates save clicks on a stored profile response and supplies the KYC-verified flag.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Activity-scoped, so the same localized-string instance is shared with other fragments of the
     * host activity.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Fragment-scoped, so it lives as long as this fragment.
     */
    val updateNameViewModel by viewModels<UpdateNameViewModel>()

    val binding by viewBinding(UpdateNameBinding::bind)

    /**
     * Holds the names from the last setProfileInfo call or the last accepted save click, and is
     * empty until either happens.
     */
    var firstName: String = ""
    var lastName: String = ""

    /**
     * Keeps the base class's view models and appends this screen's two after them.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(updateNameViewModel)
        list.add(lsViewModel)
        return list
    }

    override fun init() {
        shouldChangeStatusBarTintToDark = true

        LinearLayoutManager(nonNullContext)
        setEvmeToolbarListener(binding.toolbar)

        // Starts disabled; only the validation subscriptions set up in setProfileInfo can change
        // it afterwards.
        binding.saveButton.isEnabled = false
        // throttleLast emits only the last click in each 500 ms window. For example, three taps
        // within 200 ms cause one update call at the end of that window.
        subscriptions += binding.saveButton
            .clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    if (identityUtil.getUserProfileResponse() != null) {
                        // Clicks are ignored while no profile response is stored. The fields are
                        // copied only after the update call, so they record what was submitted.
                        updateNameViewModel.updateName(
                            firstName = binding.firstNameInput.text.toString(),
                            lastName = binding.lastNameInput.text.toString()
                        )
                        firstName = binding.firstNameInput.text.toString()
                        lastName = binding.lastNameInput.text.toString()
                    }
                }
            )

        updateNameViewModel.loadCurrentName()

        binding.apply {
            // All four texts come from the activity-scoped localized strings and are set once,
            // when the screen is initialized.
            saveButton.text = text(lsViewModel.textCommonSave)
            toolbar.setMessageTitle(text(lsViewModel.textTalnoTorEditName))
            firstNameInput.setLabel(text(lsViewModel.textFirstName))
            lastNameInput.setLabel(text(lsViewModel.textLastName))
        }

        // Both observers are bound to viewLifecycleOwner, so they stop receiving events when the
        // view is destroyed.
        updateNameViewModel.profileEvent.observe(viewLifecycleOwner, ProfileInfoLoadedLambda(this))
        updateNameViewModel.updateProfileEvent.observe(viewLifecycleOwner, TextSuccessToastLambda(this))

        // Cleared here and again in onResume, because onDestroy turns it back on.
        mainState.forceConsentDocumentPdpa = false
    }

    /**
     * Fills the name inputs. Editing is locked for KYC-verified users unless the
     * edit-name feature toggle allows it; a locked screen shows the support note instead of the save button.
     */
    fun setProfileInfo(response: UserResponse?) {
        // A null response or null name gives an empty string.
        firstName = response?.firstName ?: ""
        lastName = response?.lastName ?: ""
        val isEditNameAvailable = featureToggleManager.isAvailable(FeatureToggle.KYC_ALLOW_EDIT_NAME_FEATURE)
        // Locked only when the user is KYC verified and the toggle is off. Verified with the
        // toggle on, or not verified at all, leaves the name editable.
        val isNameLocked = identityUtil.isKycVerified && !isEditNameAvailable

        val firstNameInput = binding.firstNameInput
        firstNameInput.setText(firstName)
        firstNameInput.setLabelHint(text(lsViewModel.textFirstNamePlaceholder))
        firstNameInput.setDisableInput(isNameLocked)

        val lastNameInput = binding.lastNameInput
        lastNameInput.setText(lastName)
        lastNameInput.setLabelHint(text(lsViewModel.textLastNamePlaceholder))
        lastNameInput.setDisableInput(isNameLocked)

        binding.verifiedNoteTextView.visibility = if (isNameLocked) View.VISIBLE else View.GONE
        binding.saveButton.visibility = if (isNameLocked) View.GONE else View.VISIBLE

        if (!isNameLocked) {
            val firstNameValidator = InputValidator(binding.firstNameInput)
            firstNameValidator.add(InputRule(""))
            // Prepending a false value makes the stream emit before the user types anything.
            val firstNameObservable = firstNameValidator.asObservable(validateOnChange = true)
                .startWith(Single.just(false))

            val lastNameValidator = InputValidator(binding.lastNameInput)
            lastNameValidator.add(InputRule(""))
            val lastNameObservable = lastNameValidator.asObservable(validateOnChange = true)
                .startWith(Single.just(false))

            // Both name streams are combined, so save is enabled only while both inputs are valid;
            // both start at false, which keeps save disabled until both inputs validate.
            subscriptions += ValidatedObservable(firstNameObservable, lastNameObservable).asObservable()
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = UpdateButtonStateLambda(this)
                )

            // A second subscription over the same two streams that passes each combined value to a
            // different lambda; each subscription subscribes to the streams on its own.
            subscriptions += ValidatedObservable(firstNameObservable, lastNameObservable).asObservable()
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = UpdateButtonStateSwappedLambda(this)
                )
        } else {
            // The same number is appended to the note and passed as the clickable part, so the
            // span covers the text that was appended.
            val customerSupportPhoneNumber = firebaseRemoteConfigManager.customerSupportPhoneNumber
            val noteText = text(lsViewModel.talnoTorEditNameVerifiedNote) + " " + customerSupportPhoneNumber
            val string = SpanHelper.getStringWithClickableSpan(
                nonNullContext,
                noteText,
                customerSupportPhoneNumber,
                onClick = DialPhoneLambda(customerSupportPhoneNumber, this)
            )
            // Without LinkMovementMethod the clickable span would not receive taps.
            binding.verifiedNoteTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.verifiedNoteTextView.text = string
        }
    }

    // Turns the forced PDPA consent check back on once this screen is gone.
    override fun onDestroy() {
        super.onDestroy()
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onResume() {
        super.onResume()
        // Resets the flag on each resume, so it is false whenever this screen is in front.
        mainState.forceConsentDocumentPdpa = false
    }

    companion object
}
