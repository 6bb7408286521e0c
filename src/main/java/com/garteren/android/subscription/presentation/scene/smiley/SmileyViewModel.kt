/*
 * Holds the state of a car registration form and sends it to the server as a multipart request.
 * Choice lists, the customer's reject data and the hint image come from fetchers or remote config,
 * and each result reaches the screen through a one-shot event instead of a return value. The
 * screen fills the public fields, then calls submitSmileyRegistrationForm for a first submission,
 * or updateSmileyRegistrationForm after getCustomerSmiley has loaded rejected data. Both calls
 * build the same form through buildFormBody. packageCustomerId and the localized string view model
 * must be set before the calls that read them.
 */
package com.garteren.android.subscription.presentation.scene.smiley

import androidx.lifecycle.DefaultLifecycleObserver
import app.analytics2.RemoteConfigAccessor
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.SmileyChoiceData
import com.garteren.android.subscription.data.model.SmileyHintImageModel
import com.garteren.android.subscription.data.model.SmileyPackage
import event.SingleLiveEvent
import subscription.api.CarBrandFetcher
import subscription.api.ProvinceFetcher
import subscription.api.SmileyCustomersFetcher
import subscription.api.SmileyRegistrationSubmitter
import subscription.api.SmileyRegistrationUpdater
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SmileyViewModel(
    private val schedulersFacade: Schedulers,
    private val getCarBrandUseCase: CarBrandFetcher,
    private val getSmileyProvinceUseCase: ProvinceFetcher,
    private val getCustomerSmileyPackageUseCase: SmileyCustomersFetcher,
    private val submitRegistrationUseCase: SmileyRegistrationSubmitter,
    private val updateSmileyRegistrationUseCase: SmileyRegistrationUpdater,
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * Each screen outcome has its own one-shot event, created on first access; the messages
     * carried by errorEvent may be empty.
     */
    val smileyHintImageEvent by lazy { SingleLiveEvent<SmileyHintImageModel>() }
    val errorEvent by lazy { SingleLiveEvent<String>() }
    val rejectReasonEvent by lazy { SingleLiveEvent<String>() }
    val submitRegistrationFailEvent by lazy { SingleLiveEvent<String>() }
    val submitRegistrationSuccessEvent by lazy { SingleLiveEvent<String>() }
    val choiceDataEvent by lazy { SingleLiveEvent<SmileyChoiceData>() }

    /**
     * Must be assigned before getCustomerSmiley or submitSmileyRegistrationForm runs, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var packageCustomerId: String

    /**
     * Its id is sent as privilegeId; while this is null an empty string is sent instead.
     */
    var packagePrivilege: PackagePrivilege? = null

    /**
     * Set to true by getCustomerSmiley whenever the server returns customer data, together with
     * rejectCustomerData, and never reset here; updateSmileyRegistrationForm reads the redemption
     * id from that data.
     */
    var isRejectStatus: Boolean = false
    var rejectCustomerData: SmileyPackage? = null

    /**
     * Assigned through setLsViewModel; getCustomerSmiley reads it only when a reject code is
     * present, so it must be set before that response arrives.
     */
    lateinit var localizedStringViewModel: LocalizedStringViewModel

    /*Fields*/
    var selectedBrand: String? = null
    /**
     * Form values picked or typed by the user; each null value is sent as a form field with an
     * empty value.
     */
    var selectedModel: String? = null
    var plateNumber: String? = null
    var carId: String? = null
    var mileage: String? = null
    var selectedYear: String? = null
    var selectedProvince: String? = null

    /**
     * Photo files sent as attachment1 to attachment4 in this order; a null file adds no part at
     * all.
     */
    var carBookImage: File? = null
    var carMileInstImage: File? = null
    var carDashBoardImage: File? = null
    var carFrontImage: File? = null

    /**
     * Contact fields are not touched by clearSaveValue, so they survive a reset of the car data.
     */
    var customerName: String? = null
    var customerLastName: String? = null
    var phoneCode: String? = null
    var phoneNumber: String? = null
    var email: String? = null

    /**
     * Resets only the car fields and photos; each photo is deleted from disk as well as
     * dereferenced, while privilege and contact fields keep their values.
     */
    fun clearSaveValue() {
        selectedBrand = null
        selectedModel = null
        plateNumber = null
        carId = null
        mileage = null
        selectedYear = null
        selectedProvince = null

        deleteCarBookImage()
        deleteMileInstImage()
        deleteCarDashboardImage()
        deleteCarFrontImage()
    }

    fun deleteCarBookImage() {
        // The file is deleted if present, and the reference is always cleared so buildFormBody
        // no longer attaches it.
        carBookImage?.delete()
        carBookImage = null
    }

    /**
     * Follows the same rule as deleteCarBookImage, for the mileage photo.
     */
    fun deleteMileInstImage() {
        carMileInstImage?.delete()
        carMileInstImage = null
    }

    fun deleteCarDashboardImage() {
        carDashBoardImage?.delete()
        carDashBoardImage = null
    }

    fun deleteCarFrontImage() {
        carFrontImage?.delete()
        carFrontImage = null
    }

    // Builds the multipart registration form; the redemption id is only sent when given.
    private fun buildFormBody(customerRedemptionId: String?): MultipartBody {
        // All four file parts share this one media type.
        val mediaType = "multipart/form-data".toMediaTypeOrNull()

        // The text parts are always present, so the server receives all thirteen fields; for
        // example, a null plateNumber yields carLicensePlate with an empty value.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("privilegeId", packagePrivilege?.id ?: "")
            .addFormDataPart("carManufacturer", selectedBrand ?: "")
            .addFormDataPart("carModel", selectedModel ?: "")
            .addFormDataPart("carLicensePlate", plateNumber ?: "")
            .addFormDataPart("carLicensePlateProvince", selectedProvince ?: "")
            .addFormDataPart("carVin", carId ?: "")
            .addFormDataPart("carCurrentMeterKm", mileage ?: "")
            .addFormDataPart("carRegistrationYear", selectedYear ?: "")
            .addFormDataPart("firstName", customerName ?: "")
            .addFormDataPart("lastName", customerLastName ?: "")
            .addFormDataPart("phoneCode", phoneCode ?: "")
            .addFormDataPart("phoneNumber", phoneNumber ?: "")
            .addFormDataPart("email", email ?: "")

        // Each file part uses the file's name on disk as its filename; with only carFrontImage
        // set, the body holds the thirteen text parts plus attachment4.
        carBookImage?.let {
            val carBookImageBody = it.asRequestBody(mediaType)
            body.addFormDataPart(
                "attachment1",
                it.name,
                carBookImageBody
            )
        }
        carMileInstImage?.let {
            val carMileInstBody = it.asRequestBody(mediaType)
            body.addFormDataPart(
                "attachment2",
                it.name,
                carMileInstBody
            )
        }
        carDashBoardImage?.let {
            val carDashboardBody = it.asRequestBody(mediaType)
            body.addFormDataPart(
                "attachment3",
                it.name,
                carDashboardBody
            )
        }
        carFrontImage?.let {
            val carFrontBody = it.asRequestBody(mediaType)
            body.addFormDataPart(
                "attachment4",
                it.name,
                carFrontBody
            )
        }

        // submitSmileyRegistrationForm passes null, so this part is left out; the update passes
        // the id from rejectCustomerData.
        customerRedemptionId?.let { body.addFormDataPart("customerRedemptionId", it) }

        return body.build()
    }

    /**
     * Both fetches run together, and zip emits only after both succeed; if either fails, onError
     * emits an empty message and no choice data is sent.
     */
    fun getChoiceData() {
        // The subscription is kept in disposables; loading is shown on subscribe and hidden by
        // doOnEvent on either success or error.
        disposables += Single.zip(
            getCarBrandUseCase.execute(),
            getSmileyProvinceUseCase.execute(),
            ChoiceDataZipper
        ).observeOn(schedulersFacade.ui)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    errorEvent.emit("")
                },
                onSuccess = {
                    choiceDataEvent.emit(it)
                }
            )
    }

    /**
     * Loads the customer's existing registration; any non-null data is treated as rejected and
     * stored for updateSmileyRegistrationForm.
     */
    fun getCustomerSmiley() {
        disposables += getCustomerSmileyPackageUseCase.execute(packageCustomerId)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { throwable ->
                    errorEvent.emit(throwable.message.orEmpty())
                },
                onSuccess = { response ->
                    val customerSmileyData = response.data

                    customerSmileyData?.let { customerData ->
                        isRejectStatus = true
                        rejectCustomerData = customerData
                        // A null or empty reject code emits no reason, but isRejectStatus and
                        // rejectCustomerData are still set.
                        customerData.rejectCode?.let { code ->
                            if (code.isNotEmpty()) {
                                // Codes ER01 to ER06 each map to their own localized text; any
                                // other code, for example ER09, falls back to the seventh text.
                                val string = when (code) {
                                    "ER01" -> {
                                        localizedStringViewModel.textSubscriptionSmileyDetailRejectError01.value
                                    }
                                    "ER02" -> {
                                        localizedStringViewModel.textSubscriptionSmileyDetailRejectError02.value
                                    }
                                    "ER03" -> {
                                        localizedStringViewModel.textSubscriptionSmileyDetailRejectError03.value
                                    }
                                    "ER04" -> {
                                        localizedStringViewModel.textSubscriptionSmileyDetailRejectError04.value
                                    }
                                    "ER05" -> {
                                        localizedStringViewModel.textSubscriptionSmileyDetailRejectError05.value
                                    }
                                    "ER06" -> {
                                        localizedStringViewModel.textSubscriptionSmileyDetailRejectError06.value
                                    }
                                    else -> {
                                        localizedStringViewModel.textSubscriptionSmileyDetailRejectError07.value
                                    }
                                }
                                rejectReasonEvent.emit(string.toString())
                            }
                        }
                    }
                }
            )
    }

    /**
     * Reads the hint image setting synchronously from remote config and emits it at once, with no
     * loading indicator.
     */
    fun getHintImage() {

        val hintImage: SmileyHintImageModel =
            firebaseRemoteConfigManager.smileyHintImageConfig

        smileyHintImageEvent.emit(hintImage)
    }

    fun setLsViewModel(viewModel: LocalizedStringViewModel) {
        this.localizedStringViewModel = viewModel
    }

    /**
     * The body is built before subscribing, so the field values at this moment are what is sent;
     * success emits the server's redemption id, or an empty string when the response has none.
     */
    fun submitSmileyRegistrationForm() {

        val body = buildFormBody(null)

        disposables += submitRegistrationUseCase.execute(
            packageCustomerId,
            body
        ).observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { throwable ->
                    submitRegistrationFailEvent.emit(throwable.message.orEmpty())
                },
                onSuccess = { response ->
                    submitRegistrationSuccessEvent.emit(
                        response.data?.customerRedemptionId.orEmpty()
                    )
                }
            )
    }

    fun updateSmileyRegistrationForm() {
        // If getCustomerSmiley has stored no reject data, the redemption id is null and the body
        // goes without it; unlike the first submission, no customer id is passed here.
        val body = buildFormBody(rejectCustomerData?.customerRedemptionId)
        disposables += updateSmileyRegistrationUseCase.execute(
            body
        ).observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { throwable ->
                    submitRegistrationFailEvent.emit(throwable.message.orEmpty())
                },
                onSuccess = { response ->
                    submitRegistrationSuccessEvent.emit(
                        response.data?.customerRedemptionId.orEmpty()
                    )
                }
            )
    }
}
