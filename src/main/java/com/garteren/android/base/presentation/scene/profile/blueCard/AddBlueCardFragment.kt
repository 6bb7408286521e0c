/*
 * Builds the add-blue-card form: a birthday chosen through a date picker dialog, a fixed +66 phone
 * prefix with its flag, a local phone number, and an agreement checkbox whose text carries a
 * clickable link. Clicks on the birthday row, the checkbox and the add button are throttled Rx
 * streams kept in subscriptions and handled on the UI scheduler. Submitting, picking a date,
 * success and failure are handed to lambda classes built with this fragment. The add button is
 * enabled only while its three conditions hold, so each input change re-runs
 * updateSubmitButtonState.
 */
package com.garteren.android.base.presentation.scene.profile.blueCard

import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import app.binding.AddBlueCardBinding
import app.bluecard.AddBlueCardFragmentArgs
import app.bluecard.AddBlueCardSubmitLambda
import app.bluecard.AgreementDocumentNavigationLambda
import app.bluecard.BlueCardAddedLambda
import app.bluecard.DatePickedLambda
import app.bluecard.UnableToAddBlueCardDialogLambda
import app.home.callbacks.ScrollChangeListener
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.profile.model.ShareProfileViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import androidx.core.content.ContextCompat
import app.dialog.DatePickerDialogFragment
import app.datetime.displayDMMMMYYYY
import app.datetime.text
import editoraction.InputListener
import timber.log.Timber
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import app.util4.SpanHelper
import app.util4.UserPreferences
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddBlueCardFragment : AddBlueCardBaseFragment(R.layout.fragment_add_blue_card) {

    val binding by viewBinding(AddBlueCardBinding::bind)
    val addBlueCardViewModel by viewModels<AddBlueCardViewModel>()
    /**
     * Null until a date is picked; as a fragment field it outlives the view, and init redraws the
     * birthday row from it.
     */
    var selectedBirthday: LocalDate? = null
    /**
     * Mirrors the checkbox so that init can put the tick back on a rebuilt view.
     */
    var blueCardAgreementChecked: Boolean = false
    @Inject lateinit var identityUtil: UserPreferences
    override var shouldChangeStatusBarTintToDark: Boolean = true
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val shareProfileViewModel by activityViewModels<ShareProfileViewModel>()
    val navArgs by navArgs<AddBlueCardFragmentArgs>()

    /**
     * Adds this screen's view model and the activity-scoped localized-string view model to the
     * base class list; shareProfileViewModel is not added.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModels = super.getViewModelList().toMutableList()
        viewModels.add(addBlueCardViewModel)
        viewModels.add(lsViewModel)
        return viewModels
    }

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        // throttleLast emits only the last click of each 700 ms window, so a burst of taps opens a
        // single picker, at the end of the window.
        subscriptions += binding.birthdayContainer.clicks()
            .throttleLast(700L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e) {
                onSelectBirthday()
            }
        subscriptions += binding.agreementCheckBox.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e) {
                // Stores the checkbox state, then re-checks whether the add button may be enabled.
                blueCardAgreementChecked = binding.agreementCheckBox.isChecked
                updateSubmitButtonState()
            }
        subscriptions += binding.addButton.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e) {
                AddBlueCardSubmitLambda(this).invoke(Unit)
            }
        addBlueCardViewModel.countryCodes.observe(viewLifecycleOwner, ::updateCountryCodes)
        addBlueCardViewModel.navBackToProfile.observe(viewLifecycleOwner, BlueCardAddedLambda(this))
        addBlueCardViewModel.memberNotFoundError.observe(viewLifecycleOwner, UnableToAddBlueCardDialogLambda(this))
        // Labels are read once here; a null title becomes an empty string.
        binding.toolbar.setMessageTitle(lsViewModel.addBlueCardTitle.value.orEmpty())
        binding.birthdayTitle.text = lsViewModel.commonBirthday.text()
        binding.phoneNumberTitle.text = lsViewModel.textCommonPhoneNumber.text()
        binding.addButton.text = lsViewModel.commonAdd.text()
        binding.agreementCheckBox.apply {
            // LinkMovementMethod is what lets the clickable span inside the checkbox text receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            // The full text is the read-and-agree prefix followed by the agreement name, and only
            // the agreement name is underlined and opens the document.
            text = SpanHelper.getStringWithClickableSpan(
                context,
                text = (lsViewModel.addBlueCardReadAndAgree.text() + lsViewModel.addBlueCardAgreement.text()),
                clickable = lsViewModel.addBlueCardAgreement.text(),
                underline = true,
                onClick = AgreementDocumentNavigationLambda(this@AddBlueCardFragment)
            )
        }
        // Passing null makes updateCountryCodes fall back to the stored country codes, so a cached
        // flag shows at once.
        updateCountryCodes(null)
        updateBirthdayView()
        binding.agreementCheckBox.isChecked = blueCardAgreementChecked
        updateSubmitButtonState()
        // Codes are fetched only when none are stored; the result arrives through the countryCodes
        // observer registered above.
        if (identityUtil.phoneCountryCodes.isEmpty()) addBlueCardViewModel.loadCountryCodes()
    }

    private val scrollChangeListener = ScrollChangeListener(ScrollChangeListener.ADD_BLUE_CARD, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollContainer.setOnScrollChangeListener(scrollChangeListener)
    }

    fun onSelectBirthday() {
        // Nothing is shown if the activity has no fragment manager.
        nonNullActivity.supportFragmentManager?.let { supportFragmentManager ->
            // Earliest selectable birthday is 100 years ago
            val instance = Calendar.getInstance()
            // Called on, say, 5 March 2024, this sets the earliest selectable date to 5 March
            // 1924.
            instance.add(Calendar.YEAR, -100)
            val languageCode = identityUtil.languageCode
            DatePickerDialogFragment(
                minDate = instance,
                initialDate = selectedBirthday,
                onDateSetCallback = DatePickedLambda(this),
                localeTag = languageCode
            ).show(supportFragmentManager, "date_picker")
        }
    }

    /**
     * Example: checkbox ticked, a birthday chosen and "812345678" typed gives enabled; a tenth
     * character, a cleared birthday or an unticked box disables it.
     */
    fun updateSubmitButtonState() {
        // The local phone number part must have exactly nine digits
        binding.addButton.isEnabled = binding.agreementCheckBox.isChecked &&
            selectedBirthday != null && binding.phoneNumberInput.text.toString().length == 9
    }

    fun updateBirthdayView() {
        // With a birthday, the row shows the formatted date in dark grey on the filled background;
        // without one, it shows the placeholder in light grey on the plain background.
        selectedBirthday?.let {
            binding.birthdayInput.apply {
                text = displayDMMMMYYYY(it, identityUtil.languageCode)
                setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800))
            }
            binding.birthdayContainer.background = ContextCompat.getDrawable(nonNullContext, R.drawable.shape_text_enabled_not_empty)
        } ?: binding.birthdayInput.apply {
            text = lsViewModel.commonBirthdayPlaceholder.text()
            setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_300))
            binding.birthdayContainer.background = ContextCompat.getDrawable(context, R.drawable.shape_text_enabled)
        }
    }

    /**
     * The prefix is always "+66"; the list only supplies the flag. When the list is null, the
     * stored codes are used instead.
     */
    fun updateCountryCodes(list: List<CountryCodeModel>?) {
        binding.countryCodeSelectBox.text = "+66"
        (list ?: identityUtil.phoneCountryCodes)
            .filter { it.code == "66" }
            .also { countryCodeModelList ->
                if (countryCodeModelList.isNotEmpty()) {
                    // The flag comes from the first entry whose code is "66"; if no entry matches,
                    // no image is loaded, and a failed load shows the placeholder.
                    Glide.with(nonNullContext)
                        .load(countryCodeModelList.first().imageFlagUrl)
                        .placeholder(R.drawable.ic_flag_placeholder)
                        .error(R.drawable.ic_flag_placeholder)
                        .dontTransform()
                        .into(binding.phoneCountryFlag)
                }
            }
        binding.phoneNumberInput.setHintText(lsViewModel.textCommonPhonePlaceholder.text())
        // Every text change re-evaluates the add button, except when the editable is null.
        binding.phoneNumberInput.addOnListener(object : InputListener {
            override fun onTextChange(editable: Editable?) {
                editable?.let {
                    updateSubmitButtonState()
                }
            }
        })
    }

    companion object
}
