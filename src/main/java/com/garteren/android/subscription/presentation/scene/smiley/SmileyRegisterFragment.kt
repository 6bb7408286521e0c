/*
 * Collects car details, customer details and four car photos for a registration form, checks them
 * when confirm is pressed, and then either submits a new form or updates a rejected one through
 * SmileyViewModel. Field values and selections are kept in the activity-scoped view model, so they
 * outlive this fragment's view. The fragment also keeps its first inflated view and returns it
 * again, so the listeners and texts in init are set up only on that first creation. Picking an
 * image is split across calls: handlePickImage records pendingImageKey and opens the picker, and
 * the result reaches onImageFileSelected and showSelectedImage, which both choose the image slot
 * by that same key. clickRegisterButton runs every check without stopping early, so all errors are
 * shown at once, and it sends the form only when every group passes.
 */
package com.garteren.android.subscription.presentation.scene.smiley

import app.analytics2.AnalyticsTracker
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.navigation.result.SavedStateResultObserver as BackStackEntryObserver
import app.choice.model.ChoiceModel
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.BrandsItem
import com.garteren.android.subscription.data.model.CarBrandDataResponse
import com.garteren.android.subscription.data.model.ProvinceDataResponse
import com.garteren.android.subscription.data.model.SmileyHintImageModel
import com.garteren.android.subscription.presentation.scene.smiley.model.ChoiceState
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SmileyRegisterBinding
import app.dialog.AlertDialogModel
import app.analytics.AnalyticsEvent
import app.smiley.BackButtonListener
import com.garteren.android.subscription.presentation.scene.smiley.BrandSelectionHandler as BrandClickHandler
import com.garteren.android.subscription.presentation.scene.smiley.ModelSelectionHandler as ModelClickHandler
import com.garteren.android.subscription.presentation.scene.smiley.ProvinceSelectionHandler as ProvinceClickHandler
import app.smiley.ErrorForwarderSix as CarBookAddClickErrorLogger
import app.smiley.PickCarBookImageAction as CarBookAddClickHandler
import app.smiley.ErrorForwarderNine as CarBookDeleteClickErrorLogger
import app.smiley.DeleteCarBookImageDialog as CarBookDeleteClickHandler
import app.smiley.ErrorForwarderEight as CarBookHintClickErrorLogger
import app.smiley.ViewCarRestorationBookHintAction as CarBookHintClickHandler
import app.smiley.ErrorForwarderSeven as CarBookImageClickErrorLogger
import app.smiley.ViewCarBookPhotoAction as CarBookImageClickHandler
import app.smiley.CarIdTextWatcher
import app.smiley.ChoiceDataLoadedHandler
import app.smiley.ErrorForwarderFive as ConfirmClickErrorLogger
import app.smiley.RegisterClickHandler as ConfirmClickHandler
import app.smiley.CustomerNameTextWatcher
import app.smiley.ThrowableForwarderFour as DashboardAddClickErrorLogger
import app.smiley.PickDashboardImageAction as DashboardAddClickHandler
import app.smiley.ThrowableForwarderSeven as DashboardDeleteClickErrorLogger
import app.smiley.DeleteImageDialogLambda as DashboardDeleteClickHandler
import app.smiley.ThrowableForwarderSix as DashboardHintClickErrorLogger
import app.smiley.PhotoHintLambda as DashboardHintClickHandler
import app.smiley.ThrowableForwarderFive as DashboardImageClickErrorLogger
import app.smiley.DashboardPhotoLambda as DashboardImageClickHandler
import handlers.DelayedUiAction
import app.smiley.ThrowableForwarderM as FrontAddClickErrorLogger
import app.smiley.PickCarFrontImageAction as FrontAddClickHandler
import app.smiley.ThrowableForwarderR as FrontDeleteClickErrorLogger
import app.smiley.DeleteCarFrontImageDialog as FrontDeleteClickHandler
import app.smiley.ThrowableForwarderP as FrontHintClickErrorLogger
import app.smiley.ViewCarFrontHintAction as FrontHintClickHandler
import app.smiley.ThrowableForwarderN as FrontImageClickErrorLogger
import app.smiley.ViewCarFrontPhotoAction as FrontImageClickHandler
import app.smiley.GeneralErrorDialogAction
import app.smiley.HintImageModelSetter
import app.smiley.LastNameWatcher
import app.smiley.ErrorForwarderTen as MileageInstAddClickErrorLogger
import app.smiley.PickCarMileageImageAction as MileageInstAddClickHandler
import app.smiley.ThrowableForwarderThree as MileageInstDeleteClickErrorLogger
import app.smiley.DeleteCarMileInstImageDialog as MileageInstDeleteClickHandler
import app.smiley.ThrowableForwarderTwo as MileageInstHintClickErrorLogger
import app.smiley.NavigateMileageInstrumentalHintAction as MileageInstHintClickHandler
import app.smiley.ThrowableForwarderOne as MileageInstImageClickErrorLogger
import app.smiley.NavigateCarMileInstImageAction as MileageInstImageClickHandler
import app.smiley.MileageTextWatcher
import app.smiley.ErrorForwarderTwo as ModelClickErrorLogger
import app.smiley.ErrorForwarderOne as BrandClickErrorLogger
import app.smiley.PlateNumberTextWatcher
import app.smiley.ErrorForwarderThree as ProvinceClickErrorLogger
import app.smiley.RegistrationErrorWarningAction
import app.smiley.ErrorForwarderFour as VinHintClickErrorLogger
import app.smiley.NavigateCarIdentificationHintAction as VinHintClickHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import app.inject.profile.FragmentLayoutListener as GlobalLayoutListener
import app.navigation.RemoveObserverOnDestroy as ObserverCleanup
import app.profile.payment.ConfigCompleteListener as MediaPickedCallback
import app.home.callbacks.ScrollChangeListener
import app.registration.MainState
import app.util4.UserPreferences
import util.ImageUtils
import app.validation.ValidationPatterns as ValidationRegex
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@AndroidEntryPoint
class SmileyRegisterFragment : HiltSmileyRegisterFragment(R.layout.fragment_smiley_register) {
    companion object {
        const val defaultFlags = 0
    }

    override var shouldChangeStatusBarTintToDark = true

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Both view models are scoped to the activity, so each fragment of that activity sees the same
     * instance, and values written here remain after this fragment's view is destroyed and
     * rebuilt.
     */
    val smileyViewModel: SmileyViewModel by activityViewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    var carBrandData: CarBrandDataResponse? = null
    var smileyHintImage: SmileyHintImageModel? = null
    var registerClicked: Boolean = false
    /**
     * These four paths are read only in reject status. showRejectedCustomerDetail seeds them from
     * the rejected form's attachments, and onImageFileSelected replaces one with the absolute path
     * of a newly picked file. In reject status, clickRegisterButton reads these paths before the
     * view model's File values.
     */
    var carBookImagePath: String? = null
    var carMileInstImagePath: String? = null
    var dashboardImagePath: String? = null
    var frontImagePath: String? = null

    lateinit var binding: SmileyRegisterBinding
    /**
     * Holds the first inflated view. onCreateView returns it again on later calls, so widget state
     * such as typed text and loaded images carries over when the user returns to this screen.
     */
    var rootView: ConstraintLayout? = null
    /**
     * Set on every onCreateView call. It is true only when a new view was inflated, and init uses
     * it to decide whether listeners and texts still need to be set up.
     */
    var isFirstCreate = false

    val choiceState = ChoiceState(ArrayList())
    val carBrandChoices = arrayListOf<ChoiceModel>()
    val modelChoices = arrayListOf<ChoiceModel>()
    val provinceChoices = arrayListOf<ChoiceModel>()
    /**
     * Rebuilt by setupYearSpinner. Index 0 is the prompt text and the years follow it, so spinner
     * positions map directly to this list.
     */
    var yearChoices: ArrayList<String> = ArrayList()
    var isYearValid = true

    var plateNumberError = ""
    var carIdError = ""
    var mileageError = ""

    var carIdValidated = false
    var mileageValidated = false
    var plateNumberValidated = false
    var provinceDataResponse: ProvinceDataResponse? = null

    /**
     * Each pattern is compiled once and ignores case. The checks call find(), which succeeds when
     * any part of the input matches, so each check is only as strict as the anchors in its regex.
     */
    val plateNumberPattern: Pattern =
        Pattern.compile(ValidationRegex.validateCarPlate, Pattern.CASE_INSENSITIVE)
    val namePattern: Pattern =
        Pattern.compile(ValidationRegex.nameWithSpace, Pattern.CASE_INSENSITIVE)
    val carIdPattern: Pattern =
        Pattern.compile(ValidationRegex.validateCarId, Pattern.CASE_INSENSITIVE)

    // Key of the image slot that the next picked image belongs to
    var pendingImageKey: String = ""

    /**
     * Created lazily on first access and then kept, so the same listener instance is reused if the
     * scroll view is wired again.
     */
    val scrollListener: NestedScrollView.OnScrollChangeListener by lazy {
        ScrollChangeListener(17, this)
    }

    /**
     * The launcher is registered in a field initializer, so it exists before the fragment reaches
     * STARTED, which the Activity Result API requires. The picker's result goes to the callback
     * object's onActivityResult.
     */
    val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), MediaPickedCallback(this, 17)::onActivityResult)

    /**
     * Adds the two activity-scoped view models to the list that the base class supplies.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(smileyViewModel)
        list.add(lsViewModel)
        return list
    }

    /**
     * The system back action runs the same unsaved-input check and confirm dialog as handleCancel.
     */
    override fun onBackPressed() {
        handleCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a view already exists, it is returned unchanged and no new binding is made, so
        // binding keeps pointing at the widgets of that first view.
        if (rootView == null) {
            binding = SmileyRegisterBinding.inflate(inflater, container, false)
            rootView = binding.root
            isFirstCreate = true
        } else {
            isFirstCreate = false
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // If no year has been chosen yet, the spinner is rebuilt, which shows the prompt entry
        // again. A year that is already chosen is left alone.
        if (smileyViewModel.selectedYear == null) {
            setupYearSpinner()
        }
        // A 100 ms timer on the UI scheduler runs DelayedUiAction with argument 0. It is added to
        // subscriptions, so it is disposed together with them.
        subscriptions += Completable.timer(100L, TimeUnit.MILLISECONDS, schedulersFacade.ui).subscribe(DelayedUiAction(this, 0))
    }

    override fun init() {
        // These observers are registered on every init, not only on first creation, because each
        // new view lifecycle gets a new viewLifecycleOwner, and observers tied to the old owner
        // stop when that view is destroyed.
        smileyViewModel.choiceDataEvent.observe(viewLifecycleOwner, ChoiceDataLoadedHandler(this))
        smileyViewModel.errorEvent.observe(viewLifecycleOwner, GeneralErrorDialogAction(this))
        smileyViewModel.smileyHintImageEvent.observe(viewLifecycleOwner, HintImageModelSetter(this))
        smileyViewModel.submitRegistrationSuccessEvent.observe(viewLifecycleOwner, SubscriptionSuccessHandler(this))
        smileyViewModel.submitRegistrationFailEvent.observe(viewLifecycleOwner, RegistrationErrorWarningAction(this))

        // Text watchers, toolbar listeners, texts and click streams are attached only when a new
        // view was inflated. On a reused view they are still in place, and adding them again would
        // make each event fire twice.
        if (isFirstCreate) {
            binding.plateNumberInput.addTextChangedListener(PlateNumberTextWatcher(this))
            binding.vinInput.addTextChangedListener(CarIdTextWatcher(this))
            binding.mileageInput.addTextChangedListener(MileageTextWatcher(this))
            binding.firstNameInput.addTextChangedListener(CustomerNameTextWatcher(this))
            binding.lastNameInput.addTextChangedListener(LastNameWatcher(this))
            setEvmeToolbarListener(binding.toolbar)
            binding.toolbar.setListener(BackButtonListener(this))
            binding.scrollView.setOnScrollChangeListener(scrollListener)

            // The localized texts are read once here. A later change to any of these values does
            // not update the views.
            binding.toolbar.setMessageTitle(lsViewModel.textsubscriptionSmileyRegistrationPageTitle.value)
            binding.carDetailTitleText.text = lsViewModel.textsubscriptionSmileyCarDetailsSectionHeader.value
            binding.bannerInfoButton.text = lsViewModel.textsubscriptionSmileyCarRegistrationWarning.value
            binding.brandText.text = lsViewModel.textsubscriptionSmileyCarBrandTitle.value
            binding.brandInput.text = lsViewModel.textsubscriptionSmileyCarBrandSelect.value
            binding.modelText.text = lsViewModel.textsubscriptionSmileyCarModelTitle.value
            binding.modelInput.text = lsViewModel.textsubscriptionSmileyCarModelSelect.value
            binding.plateNumberText.text = lsViewModel.textsubscriptionSmileyCarPlateNumberTitle.value
            binding.plateNumberInput.hint = lsViewModel.textsubscriptionSmileyCarPlateNumberTitle.value.orEmpty()
            binding.vinText.text = lsViewModel.textsubscriptionSmileyCarIdentificationTitle.value
            binding.vinInput.hint = lsViewModel.textsubscriptionSmileyCarIdentificationSelect.value.orEmpty()
            binding.mileageText.text = lsViewModel.textsubscriptionSmileyCarMileageTitle.value
            binding.mileageInput.hint = lsViewModel.textsubscriptionSmileyCarMileageSelect.value.orEmpty()
            binding.mileageNotedText.text = lsViewModel.textsubscriptionSmileyCarMileageInfo.value.orEmpty()
            binding.yearText.text = lsViewModel.textsubscriptionSmileyCarYearTitle.value
            binding.yearNotedText.text = lsViewModel.textsubscriptionSmileyCarYearInfo.value.orEmpty()
            binding.provinceText.text = lsViewModel.textsubscriptionSmileyCarProvinceTitle.value
            binding.provinceInput.text = lsViewModel.textsubscriptionSmileyCarProvinceSelect.value
            binding.confirmButton.text = lsViewModel.textCommonConfirm.value
            binding.customerDetailTitleText.text = lsViewModel.textSubscriptionSmileyCustomerDetailHeader.value
            binding.customerBannerInfoButton.text = lsViewModel.textSubscriptionSmileydetailWarning.value
            binding.firstNameText.text = lsViewModel.textFirstName.value
            binding.lastNameText.text = lsViewModel.textLastName.value
            binding.firstNameNotedText.text = lsViewModel.textSubscriptionSmileydetailNameInfo.value
            binding.lastNameNotedText.text = lsViewModel.textSubscriptionSmileydetailNameInfo.value
            binding.firstNameInput.hint = lsViewModel.textFirstName.value
            binding.lastNameInput.hint = lsViewModel.textLastName.value
            binding.emailText.text = lsViewModel.textEmail.value
            binding.phoneNumberText.text = lsViewModel.textCommonPhoneNumber.value
            binding.carImageTitleText.text = lsViewModel.textSubscriptionSmileyCarImageHeader.value
            binding.carRegBookText.text = lsViewModel.textSubscriptionSmileyRegBookImage.value
            binding.carMileageInstText.text = lsViewModel.textSubscriptionSmileyMileageImage.value
            binding.carDashboardText.text = lsViewModel.textSubscriptionSmileyDashboardImage.value
            binding.carFrontText.text = lsViewModel.textSubscriptionSmileyFrontWithPlateImage.value

            // The same Timber logger is passed to every error logger below.
            val logger = timber.log.Timber.Forest
            // throttleLast emits only the last click in each 500 ms window, so a burst of taps
            // reaches the handler once, at the end of that window. Each button has its own error
            // logger and its own click handler.
            bindToLifecycle(this, binding.brandButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = BrandClickErrorLogger(logger), onNext = BrandClickHandler(this))
            bindToLifecycle(this, binding.modelButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = ModelClickErrorLogger(logger), onNext = ModelClickHandler(this))
            bindToLifecycle(this, binding.provinceButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = ProvinceClickErrorLogger(logger), onNext = ProvinceClickHandler(this))
            bindToLifecycle(this, binding.vinButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = VinHintClickErrorLogger(logger), onNext = VinHintClickHandler(this))
            bindToLifecycle(this, binding.confirmButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = ConfirmClickErrorLogger(logger), onNext = ConfirmClickHandler(this))
            bindToLifecycle(this, binding.carRegBookButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = CarBookAddClickErrorLogger(logger), onNext = CarBookAddClickHandler(this))
            bindToLifecycle(this, binding.carRegBookImage.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = CarBookImageClickErrorLogger(logger), onNext = CarBookImageClickHandler(this))
            bindToLifecycle(this, binding.carRegBookHintButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = CarBookHintClickErrorLogger(logger), onNext = CarBookHintClickHandler(this))
            bindToLifecycle(this, binding.carRegBookDeleteButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = CarBookDeleteClickErrorLogger(logger), onNext = CarBookDeleteClickHandler(this))
            bindToLifecycle(this, binding.carMileageInstButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = MileageInstAddClickErrorLogger(logger), onNext = MileageInstAddClickHandler(this))
            bindToLifecycle(this, binding.carMileageInstImage.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = MileageInstImageClickErrorLogger(logger), onNext = MileageInstImageClickHandler(this))
            bindToLifecycle(this, binding.carMileageInstHintButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = MileageInstHintClickErrorLogger(logger), onNext = MileageInstHintClickHandler(this))
            bindToLifecycle(this, binding.carMileageInstDeleteButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = MileageInstDeleteClickErrorLogger(logger), onNext = MileageInstDeleteClickHandler(this))
            bindToLifecycle(this, binding.carDashboardButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = DashboardAddClickErrorLogger(logger), onNext = DashboardAddClickHandler(this))
            bindToLifecycle(this, binding.carDashboardImage.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = DashboardImageClickErrorLogger(logger), onNext = DashboardImageClickHandler(this))
            bindToLifecycle(this, binding.carDashboardHintButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = DashboardHintClickErrorLogger(logger), onNext = DashboardHintClickHandler(this))
            bindToLifecycle(this, binding.carDashboardDeleteButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = DashboardDeleteClickErrorLogger(logger), onNext = DashboardDeleteClickHandler(this))
            bindToLifecycle(this, binding.carFrontButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = FrontAddClickErrorLogger(logger), onNext = FrontAddClickHandler(this))
            bindToLifecycle(this, binding.carFrontImage.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = FrontImageClickErrorLogger(logger), onNext = FrontImageClickHandler(this))
            bindToLifecycle(this, binding.carFrontHintButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = FrontHintClickErrorLogger(logger), onNext = FrontHintClickHandler(this))
            bindToLifecycle(this, binding.carFrontDeleteButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS))
                .subscribeBy(onError = FrontDeleteClickErrorLogger(logger), onNext = FrontDeleteClickHandler(this))

            // The year spinner is set up before the data requests. The choice data and the hint
            // image arrive later through the observers registered at the top of init.
            setupYearSpinner()
            binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, 4))
            smileyViewModel.getChoiceData()
            smileyViewModel.getHintImage()
            smileyViewModel.clearSaveValue()
        } else {
            // On a reused view, an observer is added to the current back stack entry's lifecycle.
            // A second object, given the same entry and observer, is added to the view lifecycle.
            // Nothing is added when there is no current entry.
            val currentBackStackEntry = findNavController().currentBackStackEntry
            if (currentBackStackEntry != null) {
                val observer = BackStackEntryObserver(20, currentBackStackEntry, this)
                currentBackStackEntry.lifecycle.addObserver(observer)
                viewLifecycleOwner.lifecycle.addObserver(ObserverCleanup(currentBackStackEntry, observer, 17))
            }
        }

        // The page-view event is logged on every init, on both branches, with the reject flag.
        analyticManager.logSmileyRegistrationAnalytic(
            smileyViewModel.isRejectStatus,
            AnalyticsEvent.SMILEY_REGISTRATION_DETAIL_PAGE_VIEWED
        )
    }

    /**
     * Adds one entry per brand to carBrandChoices without clearing the list first, so each call
     * adds the full set again.
     */
    fun buildCarBrandAndModelChoiceList(response: CarBrandDataResponse) {
        response.brands.map { item ->
            carBrandChoices.add(ChoiceModel(item.name))
        }
    }

    /**
     * Clears modelChoices first, so the list holds only the models of the given brand.
     */
    fun buildModelList(item: BrandsItem) {
        modelChoices.clear()
        item.models.map { model ->
            modelChoices.add(ChoiceModel(model))
        }
    }

    fun buildProvinceChoiceList(response: ProvinceDataResponse) {
        response.provinces.map { item ->
            val name = item.nameEn.takeIf { identityUtil.isEngLanguage } ?: item.nameTh
            provinceChoices.add(ChoiceModel(name, item.code))
        }
    }

    /**
     * registerClicked is set before any check runs and is not reset in this method.
     */
    fun clickRegisterButton() {
        registerClicked = true
        val mileage = smileyViewModel.mileage
        // A null or empty mileage becomes "0", and text that does not parse becomes 0.0. For
        // example, "250000" gives 250000.0, which fails the limit below, while "abc" gives 0.0 and
        // passes it.
        val mileageValue = (mileage?.takeIf { it.isNotEmpty() } ?: "0").toDoubleOrNull() ?: 0.0
        var isCarDetailValid = true
        if (smileyViewModel.selectedBrand == null) {
            binding.brandButton.background =
                ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_error)
            binding.brandErrorMessage.visibility = View.VISIBLE
            binding.brandErrorMessage.text = lsViewModel.textSmileyErrorRequire.value
            isCarDetailValid = false
        }
        // A missing model always fails the car details. Its error is drawn only when a brand is
        // chosen, so with no brand only the brand error is shown.
        if (smileyViewModel.selectedModel == null) {
            if (smileyViewModel.selectedBrand != null) {
                binding.modelButton.background =
                    ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_error)
                binding.modelErrorMessage.visibility = View.VISIBLE
                binding.modelErrorMessage.text = lsViewModel.textSmileyErrorRequire.value
            }
            isCarDetailValid = false
        }
        // The empty check and the format check are mutually exclusive, so a plate shows either the
        // required message or the invalid-format message, never both.
        if (smileyViewModel.plateNumber.isNullOrEmpty()) {
            val message = lsViewModel.textSmileyErrorRequire.value.orEmpty()
            plateNumberError = message
            showFieldError(binding.plateNumberInput, binding.plateErrorMessage, message, false)
            isCarDetailValid = false
        }
        if (!smileyViewModel.plateNumber.isNullOrEmpty()) {
            if (!plateNumberPattern.matcher(smileyViewModel.plateNumber.orEmpty()).find()) {
                val message = lsViewModel.errorInvalidFormat.value.orEmpty()
                plateNumberError = message
                showFieldError(binding.plateNumberInput, binding.plateErrorMessage, message, false)
                isCarDetailValid = false
            }
        }
        if (smileyViewModel.carId.isNullOrEmpty()) {
            val message = lsViewModel.textSmileyErrorRequire.value.orEmpty()
            carIdError = message
            showFieldError(binding.vinInput, binding.carIdErrorMessage, message, false)
            isCarDetailValid = false
        }
        if (!smileyViewModel.carId.isNullOrEmpty()) {
            if (!carIdPattern.matcher(smileyViewModel.carId.orEmpty()).find()) {
                val message = lsViewModel.errorInvalidFormat.value.orEmpty()
                carIdError = message
                showFieldError(binding.vinInput, binding.carIdErrorMessage, message, false)
                isCarDetailValid = false
            }
        }
        // Both mileage errors hide the explanatory note under the field, so the error message
        // replaces it.
        if (smileyViewModel.mileage.isNullOrEmpty()) {
            val message = lsViewModel.textSmileyErrorRequire.value.orEmpty()
            mileageError = message
            showFieldError(binding.mileageInput, binding.mileageErrorMessage, message, false)
            binding.mileageNotedText.visibility = View.GONE
            isCarDetailValid = false
        }
        // The limit is exclusive: 200000 passes and 200000.1 fails.
        if (!smileyViewModel.mileage.isNullOrEmpty() && mileageValue > 200000.0) {
            val message = lsViewModel.textSmileyErrorOverCriteria.value.orEmpty()
            mileageError = message
            showFieldError(binding.mileageInput, binding.mileageErrorMessage, message, false)
            binding.mileageNotedText.visibility = View.GONE
            isCarDetailValid = false
        }
        // The year check only looks at whether selectedYear is null. The spinner never stores the
        // prompt entry, so having only the prompt showing counts as no year.
        if (smileyViewModel.selectedYear == null) {
            showYearError()
            isYearValid = false
            isCarDetailValid = false
        }
        // A missing province also sets isYearValid to false.
        if (smileyViewModel.selectedProvince == null) {
            binding.provinceButton.background =
                ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_error)
            binding.provinceErrorMessage.visibility = View.VISIBLE
            binding.provinceErrorMessage.text = lsViewModel.textSmileyErrorRequire.value
            isYearValid = false
            isCarDetailValid = false
        }

        // A rejected registration may keep the previously uploaded images
        val carBookImage = carBookImagePath.takeIf { smileyViewModel.isRejectStatus }
            ?: smileyViewModel.carBookImage
        val carMileInstImage = carMileInstImagePath.takeIf { smileyViewModel.isRejectStatus }
            ?: smileyViewModel.carMileInstImage
        val carDashBoardImage = dashboardImagePath.takeIf { smileyViewModel.isRejectStatus }
            ?: smileyViewModel.carDashBoardImage
        val carFrontImage = frontImagePath.takeIf { smileyViewModel.isRejectStatus }
            ?: smileyViewModel.carFrontImage

        // Each missing image marks its frame with the image-frame error background. All four
        // images are checked even after one fails.
        var isImageValid = true
        if (carBookImage == null) {
            showFieldError(
                binding.carBookImageFrame,
                binding.firstBookPageImageErrorMessage,
                lsViewModel.textSmileyErrorRequire.value.orEmpty(),
                true
            )
            isImageValid = false
        }
        if (carMileInstImage == null) {
            showFieldError(
                binding.mileageInstImageFrame,
                binding.mileageImageErrorMessage,
                lsViewModel.textSmileyErrorRequire.value.orEmpty(),
                true
            )
            isImageValid = false
        }
        if (carDashBoardImage == null) {
            showFieldError(
                binding.dashboardImageFrame,
                binding.dashboardImageErrorMessage,
                lsViewModel.textSmileyErrorRequire.value.orEmpty(),
                true
            )
            isImageValid = false
        }
        if (carFrontImage == null) {
            showFieldError(
                binding.carFrontImageFrame,
                binding.carFrontImageErrorMessage,
                lsViewModel.textSmileyErrorRequire.value.orEmpty(),
                true
            )
            isImageValid = false
        }

        // Both names are validated before the final decision, so errors for both name fields
        // appear together with the others.
        val isFirstNameValid = validateName(
            smileyViewModel.customerName,
            binding.firstNameInput,
            binding.firstNameErrorMessage,
            binding.firstNameNotedText
        )
        val isLastNameValid = validateName(
            smileyViewModel.customerLastName,
            binding.lastNameInput,
            binding.lastNameErrorMessage,
            binding.lastNameNotedText
        )
        // The form is sent only when all four groups pass. Reject status chooses an update of the
        // existing form; otherwise a new form is submitted.
        if (isCarDetailValid && isImageValid && isFirstNameValid && isLastNameValid) {
            if (smileyViewModel.isRejectStatus) {
                smileyViewModel.updateSmileyRegistrationForm()
            } else {
                smileyViewModel.submitSmileyRegistrationForm()
            }
        }
    }

    /**
     * pendingImageKey must be set before the picker opens, because the result handlers choose the
     * image slot by it. ImageOnly limits the picker to images. forceConsentDocumentPdpa on the
     * shared MainState is cleared before launching.
     */
    fun handlePickImage(imageKey: String) {
        mainState.forceConsentDocumentPdpa = false
        pendingImageKey = imageKey
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Opens the photo view with a one-element array that holds the given path.
     */
    fun navigateToPhotoViewScreen(imagePath: String) {
        navigateNext(SmileyRegisterFragmentDirections.actionGlobalToPhotoViewFragment(arrayOf(imagePath)))
    }

    /**
     * Puts a slot back in its empty look: the add button is shown, delete is hidden and the bitmap
     * is cleared. It does not change the view model or the stored paths.
     */
    fun setDefaultImageUI(addView: View, deleteView: View, imageView: ImageView) {
        addView.visibility = View.VISIBLE
        deleteView.visibility = View.GONE
        imageView.setImageBitmap(null)
    }

    /**
     * Fills the customer section from the stored user profile and copies email and phone into the
     * view model, because those fields are set here rather than typed by the user.
     */
    fun showCustomerDetail() {
        binding.firstNameInput.setText(identityUtil.firstName)
        binding.lastNameInput.setText(identityUtil.lastName)
        // The social email is used when it is not empty; otherwise the account email is used.
        val email = identityUtil.userSocialEmail.takeIf { it.isNotEmpty() } ?: identityUtil.userEmail
        binding.emailInput.setText(email)
        smileyViewModel.email = email
        val phoneNumber = identityUtil.phoneNumber
        // The phone number holds a space between the code and the number; with no space, the
        // code is left empty and the whole value is the number.
        val phoneCode = phoneNumber.substringBefore(" ", "")
        // For example, "12 345" gives code "12" and number "345", and "12345" gives an empty code
        // and number "12345". Only the first space splits the value.
        val number = phoneNumber.substringAfter(" ")
        binding.phoneNumberPrefix.setText(phoneCode)
        binding.phoneNumberInput.setText(number)
        smileyViewModel.phoneCode = phoneCode
        smileyViewModel.phoneNumber = number
    }

    /**
     * Refills the form from the rejected registration. Each set call on an input triggers the text
     * watchers added in init, and brand is selected before model because selectBrand clears the
     * model.
     */
    fun showRejectedCustomerDetail() {
        selectBrand(smileyViewModel.rejectCustomerData?.carManufacturer)
        selectModel(smileyViewModel.rejectCustomerData?.carModel)
        binding.plateNumberInput.setText(smileyViewModel.rejectCustomerData?.carLicensePlate)
        binding.vinInput.setText(smileyViewModel.rejectCustomerData?.carVin)
        binding.mileageInput.setText(smileyViewModel.rejectCustomerData?.carCurrentMeterKm?.toString())
        binding.firstNameInput.setText(smileyViewModel.rejectCustomerData?.firstName)
        binding.lastNameInput.setText(smileyViewModel.rejectCustomerData?.lastName)
        binding.phoneNumberPrefix.setText(smileyViewModel.rejectCustomerData?.phoneCode)
        binding.phoneNumberInput.setText(smileyViewModel.rejectCustomerData?.phoneNumber)
        binding.emailInput.setText(smileyViewModel.rejectCustomerData?.email)
        smileyViewModel.phoneCode = smileyViewModel.rejectCustomerData?.phoneCode
        smileyViewModel.phoneNumber = smileyViewModel.rejectCustomerData?.phoneNumber
        smileyViewModel.email = smileyViewModel.rejectCustomerData?.email

        // showSelectedImage reads pendingImageKey, so the key is set before each call. After this
        // sequence the key is left at the front-image slot.
        pendingImageKey = "pick_car_book_image"
        val attachment1 = smileyViewModel.rejectCustomerData?.attachment1
        carBookImagePath = attachment1
        showSelectedImage(imagePath = attachment1)

        pendingImageKey = "pick_car_mile_inst_image"
        val attachment2 = smileyViewModel.rejectCustomerData?.attachment2
        carMileInstImagePath = attachment2
        showSelectedImage(imagePath = attachment2)

        pendingImageKey = "pick_cad_dashboard_image"
        val attachment3 = smileyViewModel.rejectCustomerData?.attachment3
        dashboardImagePath = attachment3
        showSelectedImage(imagePath = attachment3)

        pendingImageKey = "pick_car_front_image"
        val attachment4 = smileyViewModel.rejectCustomerData?.attachment4
        frontImagePath = attachment4
        showSelectedImage(imagePath = attachment4)

        // indexOf gives the position of the stored year string in yearChoices, which is -1 when
        // that year is not in the current list.
        val yearIndex = yearChoices.indexOf(smileyViewModel.rejectCustomerData?.carRegistrationYear)
        binding.yearInput.setSelection(yearIndex)
        selectProvince(smileyViewModel.rejectCustomerData?.carLicensePlateProvince)
        // A 100 ms timer on the UI scheduler runs DelayedUiAction with argument 1.
        subscriptions += Completable.timer(100L, TimeUnit.MILLISECONDS, schedulersFacade.ui)
            .subscribe(DelayedUiAction(this, 1))
    }

    /**
     * Glide loads the bitmap when one is given and the path otherwise. In the matching slot it
     * hides the add button, shows delete, and clears that frame's error. The submit button is
     * enabled even when the key matches no slot.
     */
    fun showSelectedImage(bitmap: Bitmap? = null, imagePath: String? = null) {
        setSubmitEnabled(true)
        val placeholder = ContextCompat.getDrawable(nonNullContext, R.drawable.placeholder)
        // The keys are compared exactly as written, including "pick_cad_dashboard_image", so the
        // dashboard slot works only if every caller uses that same spelling.
        when (pendingImageKey) {
            "pick_car_mile_inst_image" -> {
                binding.carMileageInstButton.visibility = View.GONE
                binding.carMileageInstDeleteButton.visibility = View.VISIBLE
                Glide.with(nonNullContext)
                    .load(bitmap ?: imagePath)
                    .placeholder(placeholder)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .into(binding.carMileageInstImage)
                clearFieldError(binding.mileageInstImageFrame, binding.mileageImageErrorMessage, true)
            }
            "pick_cad_dashboard_image" -> {
                binding.carDashboardButton.visibility = View.GONE
                binding.carDashboardDeleteButton.visibility = View.VISIBLE
                Glide.with(nonNullContext)
                    .load(bitmap ?: imagePath)
                    .placeholder(placeholder)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .into(binding.carDashboardImage)
                clearFieldError(binding.dashboardImageFrame, binding.dashboardImageErrorMessage, true)
            }
            "pick_car_front_image" -> {
                binding.carFrontButton.visibility = View.GONE
                binding.carFrontDeleteButton.visibility = View.VISIBLE
                Glide.with(nonNullContext)
                    .load(bitmap ?: imagePath)
                    .placeholder(placeholder)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .into(binding.carFrontImage)
                clearFieldError(binding.carFrontImageFrame, binding.carFrontImageErrorMessage, true)
            }
            "pick_car_book_image" -> {
                binding.carRegBookButton.visibility = View.GONE
                binding.carRegBookDeleteButton.visibility = View.VISIBLE
                Glide.with(nonNullContext)
                    .load(bitmap ?: imagePath)
                    .placeholder(placeholder)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .into(binding.carRegBookImage)
                clearFieldError(binding.carBookImageFrame, binding.firstBookPageImageErrorMessage, true)
            }
        }
    }

    /**
     * The check covers only the car fields and the four view-model images. Names, email and phone
     * are not part of it, so a form that holds only those is closed without asking.
     */
    fun handleCancel() {
        if (smileyViewModel.selectedBrand == null &&
            smileyViewModel.selectedModel == null &&
            smileyViewModel.plateNumber.isNullOrEmpty() &&
            smileyViewModel.carId.isNullOrEmpty() &&
            smileyViewModel.mileage.isNullOrEmpty() &&
            smileyViewModel.selectedYear == null &&
            smileyViewModel.selectedProvince == null &&
            smileyViewModel.carBookImage == null &&
            smileyViewModel.carMileInstImage == null &&
            smileyViewModel.carDashBoardImage == null &&
            smileyViewModel.carFrontImage == null
        ) {
            findNavController().popBackStack()
            return
        }
        val garageTitle =
            lsViewModel.textsbuscriptionSmileyRegistrationCancelTitle.value

        val message =
            lsViewModel.textsbuscriptionSmileyRegistrationCancelDesc.value

        val cancelTitle = lsViewModel.textCommonCancel.value.orEmpty()
        val actionTitle = lsViewModel.textCommonConfirm.value.orEmpty()

        // Cancel only closes the dialog. OK clears the saved values first, so nothing is carried
        // over to the next visit, and then leaves the screen.
        onShowConfirmDialog(
            AlertDialogModel(
                image = R.drawable.ic_information_warning,
                title = garageTitle,
                content = message,
                titleButtonCancel = cancelTitle,
                titleButtonOk = actionTitle,
                onPressButtonOk = {
                    smileyViewModel.clearSaveValue()
                    findNavController().popBackStack()
                }
            )
        )
    }

    /**
     * Stores the picked file in the view model slot chosen by pendingImageKey. A null file clears
     * that slot. An unknown key changes nothing.
     */
    fun onImageFileSelected(file: File?) {
        when (pendingImageKey) {
            "pick_car_mile_inst_image" -> {
                smileyViewModel.carMileInstImage = file
                // In reject status the absolute path is also kept, because clickRegisterButton
                // reads the path fields first in that mode. A null file sets the path to null too.
                if (smileyViewModel.isRejectStatus) {
                    carMileInstImagePath = file?.absolutePath
                }
            }
            "pick_cad_dashboard_image" -> {
                smileyViewModel.carDashBoardImage = file
                if (smileyViewModel.isRejectStatus) {
                    dashboardImagePath = file?.absolutePath
                }
            }
            "pick_car_front_image" -> {
                smileyViewModel.carFrontImage = file
                if (smileyViewModel.isRejectStatus) {
                    frontImagePath = file?.absolutePath
                }
            }
            "pick_car_book_image" -> {
                smileyViewModel.carBookImage = file
                if (smileyViewModel.isRejectStatus) {
                    carBookImagePath = file?.absolutePath
                }
            }
        }
    }

    /**
     * isNoBorderError chooses the image-frame error background when true and the text-field error
     * background when false. The message view may be null, and then only the background changes.
     */
    fun showFieldError(
        editText: View,
        msgTextView: MaterialTextView?,
        msg: String,
        isNoBorderError: Boolean
    ) {
        val backgroundRes = if (isNoBorderError) {
            R.drawable.bg_image_frame_error
        } else {
            R.drawable.shape_edittext_error
        }
        editText.background = ContextCompat.getDrawable(nonNullContext, backgroundRes)
        msgTextView?.visibility = View.VISIBLE
        msgTextView?.text = msg
    }

    /**
     * This reverses showFieldError with the normal background for each kind. It hides the message
     * but does not clear its text.
     */
    fun clearFieldError(
        layout: View,
        msgTextView: MaterialTextView?,
        isNoBorderError: Boolean
    ) {
        val backgroundRes = if (isNoBorderError) {
            R.drawable.bg_image_frame
        } else {
            R.drawable.selector_edittext_fill
        }
        layout.background = ContextCompat.getDrawable(nonNullContext, backgroundRes)
        msgTextView?.visibility = View.GONE
    }

    /**
     * The note under the year field turns into a red required message; there is no separate error
     * view for the year.
     */
    fun showYearError() {
        binding.yearSelectLayout.background =
            ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_error)
        binding.yearNotedText.text = lsViewModel.textSmileyErrorRequire.value
        binding.yearNotedText.setTextColor(
            ContextCompat.getColor(
                nonNullContext,
                R.color.red_error
            )
        )
    }

    /**
     * Builds a list with the prompt at index 0, then the current year, then the ten years before
     * it. For a current year Y, the list is prompt, Y, Y-1 … Y-10, which is 12 entries.
     */
    fun setupYearSpinner() {
        val years = ArrayList<String>()
        // The year is read from the device clock each time the spinner is built.
        val current = org.threeten.bp.LocalDate.now().year
        years.add(lsViewModel.textsubscriptionSmileyCarYearSelect.value.orEmpty())
        years.add(current.toString())
        for (offset in 1 until 11) {
            years.add((current - offset).toString())
        }
        yearChoices = years
        // The first entry is a non-selectable prompt
        val yearSpinnerAdapter = object : ArrayAdapter<String>(
            nonNullContext,
            R.layout.item_custom_spinner,
            yearChoices
        ) {
            // In the drop-down, the prompt is drawn in the lighter grey and the years in the
            // normal grey, so the prompt looks different from real choices.
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as MaterialTextView
                if (position == 0) {
                    view.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.magnetic_grey_400
                        )
                    )
                } else {
                    view.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.magnetic_grey
                        )
                    )
                }
                return view
            }

            // Disables position 0 in the drop-down, so the user cannot pick the prompt.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
        val yearSpinner = binding.yearInput
        yearSpinner.adapter = yearSpinnerAdapter
        // The listener is replaced each time the spinner is rebuilt, so only one listener is ever
        // active.
        yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Any selection callback, including one for the prompt at position 0, removes the
                // year error styling and restores the info note.
                binding.yearSelectLayout.background =
                    ContextCompat.getDrawable(
                        yearSpinner.context,
                        R.drawable.shape_edittext_fill
                    )
                binding.yearNotedText.setTextColor(
                    ContextCompat.getColor(
                        yearSpinner.context,
                        R.color.magnetic_grey
                    )
                )
                binding.yearNotedText.text =
                    lsViewModel.textsubscriptionSmileyCarYearInfo.value

                // The prompt is never stored. Moving back to position 0 leaves any earlier
                // selectedYear in place.
                if (position != 0) {
                    smileyViewModel.selectedYear = yearChoices[position]
                }
                // Child 0 of the spinner is the view that shows the current selection. It is
                // recoloured so the prompt stays grey_400 and a year shows in the normal grey.
                if (parent?.getChildAt(0) != null) {
                    if (position == 0) {
                        (parent.getChildAt(0) as MaterialTextView).setTextColor(
                            ContextCompat.getColor(
                                yearSpinner.context,
                                R.color.magnetic_grey_400
                            )
                        )
                    } else {
                        (parent.getChildAt(0) as MaterialTextView).setTextColor(
                            ContextCompat.getColor(
                                yearSpinner.context,
                                R.color.magnetic_grey
                            )
                        )
                    }
                }

                // Any spinner selection enables the confirm button.
                setSubmitEnabled(true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Only toggles the confirm button. It does not check whether the form is valid.
     */
    fun setSubmitEnabled(isEnable: Boolean) {
        binding.confirmButton.isEnabled = isEnable
    }

    /**
     * A null or empty code is ignored. Otherwise the code is stored even when no choice entry
     * matches it, and in that case the displayed province text is left as it was.
     */
    fun selectProvince(province: String?) {
        if (!province.isNullOrEmpty()) {
            setSubmitEnabled(true)
            // Every entry is checked and none stops the loop, so with duplicate codes the last
            // match sets the text.
            provinceChoices.map { item ->
                if (item.code == province) {
                    binding.provinceInput.text = item.name
                }
            }
            binding.provinceButton.background =
                ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_fill)
            binding.provinceErrorMessage.visibility = View.GONE
            binding.provinceInput.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.magnetic_grey
                )
            )
            smileyViewModel.selectedProvince = province
        }
    }

    /**
     * Selecting a brand always resets the model to null and shows the model prompt again, because
     * a model chosen for another brand would no longer apply.
     */
    fun selectBrand(brand: String?) {
        if (!brand.isNullOrEmpty()) {
            setSubmitEnabled(true)
            binding.brandInput.text = brand
            binding.brandInput.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.magnetic_grey
                )
            )
            binding.brandButton.background =
                ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_fill)
            binding.brandErrorMessage.visibility = View.GONE
            smileyViewModel.selectedBrand = brand
            smileyViewModel.selectedModel = null
            binding.modelInput.text =
                lsViewModel.textsubscriptionSmileyCarModelSelect.value
            binding.modelInput.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.magnetic_grey_400
                )
            )
            // Enables the model button and gives it the normal background once a brand is set.
            if (!smileyViewModel.selectedBrand.isNullOrEmpty()) {
                binding.modelButton.isClickable = true
                binding.modelButton.background =
                    ContextCompat.getDrawable(
                        nonNullContext,
                        R.drawable.shape_edittext_fill
                    )
            }
        }
    }

    /**
     * A null or empty model is ignored. Otherwise the model is stored and its error styling is
     * cleared; it is not checked against modelChoices.
     */
    fun selectModel(model: String?) {
        if (!model.isNullOrEmpty()) {
            setSubmitEnabled(true)
            binding.modelInput.text = model
            binding.modelInput.setTextColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.magnetic_grey
                )
            )
            binding.modelErrorMessage.visibility = View.GONE
            binding.modelButton.background =
                ContextCompat.getDrawable(nonNullContext, R.drawable.shape_edittext_fill)
            smileyViewModel.selectedModel = model
        }
    }

    /**
     * Returns true only for a non-empty name that matches namePattern. Each failure shows its own
     * message and hides the note view, and success clears the error and shows the note again.
     */
    fun validateName(
        name: String?,
        nameInput: EditText,
        nameInputError: MaterialTextView?,
        nameTextView: MaterialTextView
    ): Boolean {
        if (name.isNullOrEmpty()) {
            showFieldError(
                nameInput,
                nameInputError,
                lsViewModel.textSmileyErrorRequire.value.orEmpty(),
                false
            )
            nameTextView.visibility = View.GONE
        } else if (name.isNotEmpty() && !namePattern.matcher(name).find()) {
            showFieldError(
                nameInput,
                nameInputError,
                lsViewModel.textSmileyErrorInvalidFormat.value.orEmpty(),
                false
            )
            nameTextView.visibility = View.GONE
        } else {
            clearFieldError(
                nameInput,
                nameInputError,
                false
            )
            nameTextView.visibility = View.VISIBLE
            return true
        }
        return false
    }
}
