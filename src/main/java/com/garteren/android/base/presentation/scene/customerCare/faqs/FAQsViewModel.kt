/*
 * Keeps FAQ state for the list and detail screens: the fetched list, the chosen FAQ and one-shot
 * error events. Each value is written through a private MutableLiveData and read through its
 * LiveData view.
 */
package com.garteren.android.base.presentation.scene.customerCare.faqs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseViewModel
import app.faq.domain.GetFaqsUseCase
import event.Event
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.registration.Faq
import app.util4.Schedulers

class FAQsViewModel(
    application: Application,
    private val getFaqsUseCase: GetFaqsUseCase,
    private val schedulersFacade: Schedulers
) : BaseViewModel(application) {

    private val generalErrorLiveData = MutableLiveData<Event<String>>()
    val displayGeneralError: LiveData<Event<String>> = generalErrorLiveData

    private val faqsLiveData = MutableLiveData<List<Faq>>()
    val faqsList: LiveData<List<Faq>> = faqsLiveData

    private val selectedFaqLiveData = MutableLiveData<Event<Faq>>()
    val selectedFaq: LiveData<Event<Faq>> = selectedFaqLiveData

    /**
     * Fetches on the io scheduler and handles results on the ui one, and doOnEvent clears loading
     * on success and on error alike. A success whose data is null posts nothing, so the list keeps
     * its old value and no error shows.
     */
    fun getFAQsList() {
        disposables += getFaqsUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    generalErrorLiveData.postValue(Event(""))
                },
                onSuccess = {
                    it.data?.let {
                        val listFaqs = Faq.convertToModel(it)
                        faqsLiveData.postValue(listFaqs)
                    }
                }
            )
    }

    /**
     * postValue delivers later on the main thread, and a second call before that delivery replaces
     * the first.
     */
    fun setSelectedFaq(item: Faq) {
        selectedFaqLiveData.postValue(Event(item))
    }
}
