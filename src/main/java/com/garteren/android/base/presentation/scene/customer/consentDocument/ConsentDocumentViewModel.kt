/*
 * Drives a consent screen. It loads consent documents, either by group type through a use case or
 * from one supplied document, and publishes them through LiveData with joined titles and checkbox
 * view ids. When the user accepts, it submits every answer. Checkbox callbacks re-check the list
 * and signal once every document has an answer. onClickAccept then uses the document group, the
 * answers and the flow flags to choose between submitting with a navigation callback and showing a
 * confirm or warning dialog. Loads and submissions run on the io scheduler and report on the ui
 * one; they toggle the shared loading state and post a general error on failure.
 */
package com.garteren.android.base.presentation.scene.customer.consentDocument

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.DefaultLifecycleObserver
import app.analytics2.AuthRepository
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.KycInfo
import com.garteren.android.base.presentation.model.ConsentDocumentModel
import com.pttplc.EVme.R
import app.consent2.ConsentBackNavigationLambda
import app.consent2.ConsentDocumentCallbacks
import app.consent2.ConsentErrorDialogLambda
import app.consent2.ConsentErrorToastLambda
import app.consent2.PdpaLoginNavigationLambda
import app.consent2.SettingOrPdpaNavigationLambda
import app.usecase.AcceptedConsentDocumentUseCase
import app.usecase2.DocumentGroupsUseCase
import event.Event
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import event.SingleLiveEvent
import app.model.ConsentType
import app.model.DocumentGroupType
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

class ConsentDocumentViewModel(
        private val handle: SavedStateHandle,
        application: Application,
        private val getDocumentGroupsByTypeUseCase: DocumentGroupsUseCase,
        private val acceptedConsentDocumentUseCase: AcceptedConsentDocumentUseCase,
        private val identityUtil: UserPreferences,
        private val schedulersFacade: Schedulers
) : BaseViewModel(application), ConsentDocumentCallbacks, DefaultLifecycleObserver {
    private val context = this.getApplication<Application>().applicationContext

    /**
     * These flow flags are set by the caller and are read only by the marketing branch of
     * onClickAccept to pick a route.
     */
    var isPDPAFlow = false
    var isSettingFlow = false
    var isBookingFlow = false
    var isVerifiedFlow = false
    /**
     * A non-null value also makes acceptedDocument report the IdCardConsent answer to its
     * callback, and it sends the marketing branch of onClickAccept to the dialog paths.
     */
    var kycInfo: KycInfo? = null
    private val consentDocumentListData = MutableLiveData<List<ConsentDocumentModel>>()
    val consentDocumentList: LiveData<List<ConsentDocumentModel>> = consentDocumentListData

    private val eventConsentDocumentListData = MutableLiveData<Event<List<ConsentDocumentModel>>>()
    val eventConsentDocumentList: LiveData<Event<List<ConsentDocumentModel>>> = eventConsentDocumentListData

    private val generalErrorData = MutableLiveData<Event<String>>()
    val displayGeneralError: LiveData<Event<String>> = generalErrorData

    private val confirmDialogData = MutableLiveData<Event<String>>()
    val displayConfirmDialog: LiveData<Event<String>> = confirmDialogData

    private val warningActiveSubscriptionData = MutableLiveData<Event<String>>()

    val displayWarningActiveSubscriptionDialog : LiveData<Event<String>> = warningActiveSubscriptionData

    val goToTalnoTor: LiveData<Event<String>> = MutableLiveData<Event<String>>()

    private val documentTypeData = MutableLiveData<String>()

    private val titleNameData = MutableLiveData<Event<String>>()
    val titleName: LiveData<Event<String>> = titleNameData

    private val enableButtonAcceptData = MutableLiveData<Event<String>>()
    val enableButtonAccept: LiveData<Event<String>> = enableButtonAcceptData

    private val displayBtnScrollToBottomData = MutableLiveData<Event<Int>>()
    val displayBtnScrollToBottom: LiveData<Event<Int>> = displayBtnScrollToBottomData

    private val onFinishLoadWebViewData = MutableLiveData<Event<String>>()
    val onFinishLoadWebView: LiveData<Event<String>> = onFinishLoadWebViewData

    val goToLoginPdpa: SingleEventLiveData<Unit> = SingleEventLiveData()
    /**
     * Null counts as allowed; only false sends a marketing decline to the subscription warning or
     * error-dialog path.
     */
    var canDeclinedSub: Boolean? = null

    val goToSettingData = MutableLiveData<Event<String>>()
    val goToSetting: LiveData<Event<String>> = goToSettingData

    val goToNextVerified by lazy { SingleLiveEvent<Unit>() }

    private val goToDocumentDetailData = MutableLiveData<Event<String>>()
    val goToDocumentDetail: LiveData<Event<String>> = goToDocumentDetailData

    val goToHomePageData = MutableLiveData<Event<String>>()
    val goToHomePage: LiveData<Event<String>> = goToHomePageData

    val navBackToBookingConfirmationPageData = MutableLiveData<Event<Boolean>>()
    val navBackToBookingConfirmationPage: LiveData<Event<Boolean>> = navBackToBookingConfirmationPageData

    val backToKycOnBoardingEvent by lazy { SingleLiveEvent<Boolean>() }

    var adjustedAnswer: Boolean? = null

    /**
     * Holds the enum name of the group last resolved by onClickAccept.
     */
    var documentGroup = ""

    // Binds the accept/decline checkbox view ids for each known consent code name.
    private fun setNamingId(list: List<ConsentDocumentModel>) {
        // Mutates the models in place; documents whose code name is not listed keep whatever ids
        // they already had.
        list.forEach {
            when (it.codeName) {
                "IdCardConsent" -> {
                    it.nameAcceptId = R.id.pdpa__sensitive_agree_checkbox
                    it.nameDeclineId = R.id.pdpa__sensitive_decline_checkbox
                }
                "PersonalisedMarketing" -> {
                    it.nameAcceptId = R.id.pdpa__marketing_agree_checkbox
                    it.nameDeclineId = R.id.pdpa__marketing_decline_checkbox
                }
                "DataAnalytics" -> {
                    it.nameAcceptId = R.id.pdpa__analytics_agree_checkbox
                    it.nameDeclineId = R.id.pdpa__analytics_decline_checkbox
                }
            }
        }
    }

    /**
     * Submits one use-case call per document and calls onSuccess once all of them succeed; with no
     * list loaded it does nothing.
     */
    fun acceptedDocument(onSuccess: (Boolean?) -> Unit) {
        val listItem = consentDocumentListData.value
        var checkIsCitizenId: Boolean? = null
        if (listItem != null) {
            // List.map runs eagerly, so checkIsCitizenId is fixed before the zipped Single is
            // subscribed and read in onSuccess.
            val list = listItem.map {
                if (kycInfo != null && it.codeName == ConsentType.IdCardConsent.code) {
                    checkIsCitizenId = it.isAccept ?: false
                }
                // An unanswered document (isAccept null) is submitted as declined.
                acceptedConsentDocumentUseCase.execute(it.id, it.isAccept ?: false)
            }

            // The zip succeeds only when every call succeeds; any failure posts the general error
            // instead of calling onSuccess. doOnEvent clears loading on both outcomes.
            disposables += Single.zip(list, ZipToUnitFunction)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { setLoadingLiveData(true) }
                    .doOnEvent { _, _ -> setLoadingLiveData(false) }
                    .subscribeBy(
                            onError = {
                                generalErrorData.postValue(Event(""))
                            },
                            onSuccess = {
                                onSuccess(checkIsCitizenId)
                            }
                    )
        }
    }

    /**
     * Does nothing until setDocumentType has stored a type name.
     */
    fun getDocument() {
        documentTypeData.value?.let {
            // valueOf throws IllegalArgumentException unless the stored string matches a
            // DocumentGroupType constant name exactly.
            val documentType = DocumentGroupType.valueOf(it)
            disposables += getDocumentGroupsByTypeUseCase.execute(documentType)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { setLoadingLiveData(true) }
                    .doOnEvent { _, _ -> setLoadingLiveData(false) }
                    .subscribeBy(
                            onError = {
                                generalErrorData.postValue(Event(""))
                            },
                            onSuccess = { response ->
                                response.data?.let { data ->
                                    val list = ConsentDocumentModel.convertToModel(data, identityUtil.languageCode)
                                    // Ids must be set before posting, because observers receive
                                    // these same model instances.
                                    setNamingId(list)
                                    // Both the state LiveData and the one-shot event get their own
                                    // copy of the list.
                                    consentDocumentListData.postValue(list.toMutableList())
                                    eventConsentDocumentListData.postValue(Event(list.toMutableList()))
                                    // Titles "A" and "B" become "A\n& B"; a single document gives
                                    // just its title.
                                    titleNameData.postValue(Event(list.joinToString("\n& ") { item -> item.title }))
                                }
                            }
                    )
        }
    }

    fun loadData() {
        handle.getLiveData<String>("")
    }

    fun setFirebaseManager(firebaseAuthManager: AuthRepository) {
    }

    fun setActivity(activity: Activity) {
    }

    override fun onCheckedAccept() {
        // Enables the accept button only once no document is left unanswered. With answers true,
        // false and null nothing is posted; after the third is answered the event fires.
        val listAccept = consentDocumentListData.value?.filter { it.isAccept == null }
        if (listAccept != null && listAccept.isEmpty()) {
            enableButtonAcceptData.postValue(Event(""))
        }
    }

    override fun onCheckedDecline() {
        // Same rule as onCheckedAccept, so answering with either checkbox can complete the set.
        val listAccept = consentDocumentListData.value?.filter { it.isAccept == null }
        if (listAccept != null && listAccept.isEmpty()) {
            enableButtonAcceptData.postValue(Event(""))
        }
    }

    fun onClickAccept() {
        // The type must already be set: valueOf("") has no matching constant and throws.
        val documentType = DocumentGroupType.valueOf(documentTypeData.value ?: "")
        documentGroup = documentType.toString()
        when (documentType) {
            DocumentGroupType.ID_CARD_INFORMATION -> {
                // For ID card documents, one declined answer is enough to show the confirm dialog
                // instead of submitting.
                val isHaveCheckAccept = consentDocumentListData.value?.filter { it.isAccept == false }
                if (isHaveCheckAccept != null) {
                    if (isHaveCheckAccept.isEmpty()) {
                        acceptedDocument(SettingOrPdpaNavigationLambda(this))
                    } else {
                        confirmDialogData.postValue(Event(""))
                    }
                }
            }
            DocumentGroupType.MARKETING -> {
                // The run block below executes when the list is null and also when no document is
                // accepted. The inner let returns null in that case, because only a found item
                // triggers the call.
                consentDocumentListData.value?.let {
                    it.firstOrNull { item -> item.isAccept == true }?.let {
                        acceptedDocument(ConsentBackNavigationLambda(this))
                    }
                } ?: run {
                    // A decline that is allowed only submits directly outside the setting,
                    // booking, KYC and verified flows. Those flows get the confirm dialog first.
                    if (canDeclinedSub != false) {
                        if (!isSettingFlow && !isBookingFlow && kycInfo == null && !isVerifiedFlow) {
                            // The plain PDPA flow submits and then hands off to the PDPA login
                            // callback; otherwise the error-toast callback receives the result.
                            if (isPDPAFlow) {
                                acceptedDocument(PdpaLoginNavigationLambda(this))
                            } else {
                                acceptedDocument(ConsentErrorToastLambda(this))
                            }
                        } else {
                            confirmDialogData.postValue(Event(""))
                        }
                    } else {
                        // When declining is not allowed, the PDPA, booking and KYC flows only warn
                        // about the active subscription without submitting.
                        if (isPDPAFlow || isBookingFlow || kycInfo != null) {
                            warningActiveSubscriptionData.postValue(Event(""))
                        } else {
                            acceptedDocument(ConsentErrorDialogLambda(this))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onClickHyperLink(type: String) {
        // Forwards the tapped link type unchanged as the detail target.
        goToDocumentDetailData.postValue(Event(type))
    }


    override fun onFinishLoadWebView() {
        onFinishLoadWebViewData.postValue(Event(""))
        // Clears the loading state, which is not cleared elsewhere for web view loading.
        setLoadingLiveData(false)
    }

    override fun onLayoutWebViewChange(webViewHight: Int) {
        // Passes the measured web view height to the view, which decides whether to show the
        // scroll-to-bottom button.
        displayBtnScrollToBottomData.postValue(Event(webViewHight))
    }

    /**
     * Shows a single given document without the use case; pdpaFlow defaults to true and overwrites
     * isPDPAFlow on every call.
     */
    fun setDocument(document: Document, pdpaFlow: Boolean = true) {
        this.isPDPAFlow = pdpaFlow
        val list =
                mutableListOf(ConsentDocumentModel.convertToModel(document, identityUtil.languageCode))
        setNamingId(list)
        titleNameData.postValue(Event(list.joinToString("\n& ") { item -> item.title }))
        consentDocumentListData.postValue(list.toMutableList())
        eventConsentDocumentListData.postValue(Event(list.toMutableList()))
    }

    fun setDocumentType(type: String) {
        // Set synchronously with value, so a getDocument call right after it sees the type.
        documentTypeData.value = type
    }

    // Zipped results are not needed; only completion matters.
    object ZipToUnitFunction : Function<Array<Any>, Unit> {
        override fun apply(t: Array<Any>) {}
    }
}
