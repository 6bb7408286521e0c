/*
 * Loads the registration document group, picks out the privacy notice and terms-and-conditions
 * documents, and exposes their localized titles, combined content and consent ids to the screen.
 * getDocumentListOfRegister must run first. It records the language code, runs the use case on the
 * io scheduler and handles the result on the ui scheduler, where setupData posts names and content
 * and fills documentIdList. titleNames merges the two title streams into one pair event.
 * navigateToCreateAccount then hands over the collected consent ids, and only when at least one
 * document was found.
 */
package com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import app.analytics2.LiveDataCombiner
import app.model.ConsentType
import app.model.DocumentGroupType
import app.usecase2.DocumentGroupsUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import event.Event

import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.DocumentConsentModel

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class TermAndConditionAndPrivacyPolicyViewModel(
    application: Application,
    private val getDocumentGroupsByTypeUseCase: DocumentGroupsUseCase,
    private val identityUtil: UserPreferences,
    private val schedulersFacade: Schedulers
) : BaseViewModel(application) {

    /**
     * Goes between the privacy content and the terms content, so the joined text mixes a plain
     * newline with an HTML break tag.
     */
    private val contentSeparator = "\n </br>"
    /**
     * Set at the start of each load. setupData compares it with "th" ignoring case to pick the
     * Thai fields; any other value selects English.
     */
    private var languageCode: String = ""

    private val mutableTermsAndConditionName = MutableLiveData<String?>()
    private val termsAndConditionName: LiveData<String?> = mutableTermsAndConditionName

    private val mutablePrivacyPolicyName = MutableLiveData<String?>()
    private val privacyPolicyName: LiveData<String?> = mutablePrivacyPolicyName

    private val mutableEventContentName = MutableLiveData<Event<String>>()
    val eventContentName: LiveData<Event<String>> = mutableEventContentName

    private val mutableDisplayGeneralError = MutableLiveData<Event<String>>()
    private val displayGeneralError: LiveData<Event<String>> = mutableDisplayGeneralError

    /**
     * Gains one consent entry, marked true, for each matched document. setupData appends to it and
     * never replaces it.
     */
    private val documentIdList = ArrayList<DocumentConsentModel>()

    val titleNames: LiveData<Event<Pair<String?, String?>>>
        get() = MediatorLiveData<Event<Pair<String?, String?>>>().apply {
            addSource(privacyPolicyName) {
                value = Event(LiveDataCombiner.combinePairLatestData(privacyPolicyName, termsAndConditionName))
            }
            addSource(termsAndConditionName) {
                value = Event(LiveDataCombiner.combinePairLatestData(privacyPolicyName, termsAndConditionName))
            }
        }

    val displayGeneralErrorDialog: LiveData<Event<String>>
        get() = displayGeneralError

    fun getDocumentListOfRegister() {
        languageCode = identityUtil.languageCode

        // doOnEvent runs on both success and error, so the loading flag set on subscribe is always
        // cleared. The subscription is kept in disposables.
        disposables += getDocumentGroupsByTypeUseCase.execute(DocumentGroupType.REGISTRATION)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onSuccess = {
                    it.data?.documents?.let {
                        // A null response data or document list skips setupData, so no titles,
                        // content or ids are posted.
                        setupData(it)
                    }
                },
                onError = {
                    mutableDisplayGeneralError.postValue(Event(""))
                }
            )
    }

    /**
     * Each call returns a new liveData block. If documentIdList is empty it emits nothing and the
     * observer receives no event.
     */
    fun navigateToCreateAccount() = liveData {
        if (documentIdList.isNotEmpty())
            emit(Event(documentIdList))
    }

    private fun setupData(data: List<Document>) {
        // The privacy notice is handled first so its content leads. With privacy content "A" and
        // terms content "B", the result is "A \n </br>B".
        var contentName = ""
        // firstOrNull keeps only the first document with each code. A missing document leaves its
        // title, content part and id out.
        data.firstOrNull { it.codeName == ConsentType.PrivacyNotices.code }?.let {
            mutablePrivacyPolicyName.postValue(
                if (languageCode.equals("th", true)) {
                    it.nameTh
                } else {
                    it.nameEn
                }
            )
            contentName = if (languageCode.equals("th", true)) {
                "${it.contentTh} $contentSeparator"
            } else {
                "${it.contentEn} $contentSeparator"
            }
            documentIdList += DocumentConsentModel(it.id, true)
        }

        data.firstOrNull { it.codeName == ConsentType.TermsAndConditionApplication.code }?.let {
            mutableTermsAndConditionName.postValue(
                if (languageCode.equals("th", true)) {
                    it.nameTh
                } else {
                    it.nameEn
                }
            )

            contentName += if (languageCode.equals("th", true)) {
                it.contentTh
            } else {
                it.contentEn
            }

            documentIdList += DocumentConsentModel(it.id, true)
        }

        // Posted even when neither document matched; in that case the event carries an empty
        // string.
        mutableEventContentName.postValue(Event(contentName))
    }
}
