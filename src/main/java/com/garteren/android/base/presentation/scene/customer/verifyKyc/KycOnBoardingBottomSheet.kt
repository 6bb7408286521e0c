/*
 * Shows a bottom sheet that asks the user to pick one of two answers, marks the picked answer as
 * checked and the other as unchecked, and enables the confirm button once a pick is made. The
 * texts come from an activity-scoped LocalizedStringViewModel and are read once when the view is
 * created. Answer clicks pass through throttled Rx streams into onSelectAnswer, which tells the
 * listener and then restyles both rows, while confirm clicks go straight to the listener. Click
 * subscriptions live in a CompositeDisposable that is recreated in onCreateView and cleared in
 * onDestroyView; the listener comes from setListener and is dropped on detach.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.KycOnBoardingBinding
import app.binding.KycOnBoardingAnswerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pttplc.EVme.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util4.Schedulers
import androidx.appcompat.content.res.AppCompatResources
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class KycOnBoardingBottomSheet :
    BottomSheetDialogFragment(R.layout.bottom_sheet_kyc_on_boarding) {

    /**
     * Creates a sheet with no arguments; the listener has to be set on the returned instance.
     */
    companion object Factory {
        fun newInstance(): KycOnBoardingBottomSheet = KycOnBoardingBottomSheet()
    }

    private val localizedStringViewModel: LocalizedStringViewModel by activityViewModels()
    private val binding by viewBinding(KycOnBoardingBinding::bind)

    private val schedulers = Schedulers()
    /**
     * This is a var because onCreateView replaces it on every view creation.
     */
    private var disposables = CompositeDisposable()

    /**
     * Null until setListener is called; every call goes through ?. so events are silently dropped
     * while it is unset.
     */
    private var listener: BottomSheetListener? = null

    interface BottomSheetListener {
        fun onSelectAnswer(isForeigner: Boolean)
        fun onConfirm()
    }

    fun setListener(listener: BottomSheetListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run in onCreate, before the dialog is built, for the frameless style to take
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh container for each view, so subscriptions made in onViewCreated belong only to
        // the current view.
        disposables = CompositeDisposable()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Disposes the click subscriptions before the view and binding go away, so no later click
        // reaches a dead binding.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference so nothing calls back into it after detach.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current value is read once and not observed, so a missing value shows as empty text
        // and later updates are not picked up here.
        binding.questionText.text =
            localizedStringViewModel.textVerifyKycOnBoardingBottomSheetQuestion.value.orEmpty()

        binding.thaiAnswer.answer.text =
            localizedStringViewModel.textVerifyKycOnBoardingBottomSheetAnswerThai.value.orEmpty()

        binding.foreignerAnswer.answer.text =
            localizedStringViewModel.textVerifyKycOnBoardingBottomSheetAnswerForeigner.value.orEmpty()

        // Both rows start unchecked, so nothing looks selected until the first click.
        applyUncheckedStyle(binding.thaiAnswer)
        applyUncheckedStyle(binding.foreignerAnswer)

        binding.confirmButton.text =
            localizedStringViewModel.textVerifyKycOnBoardingBottomSheetConfirmButton.value.orEmpty()

        // throttleLast delivers only the last click in each 500 ms window, off the main thread, so
        // rapid taps collapse into one and observeOn moves delivery back to the UI.
        disposables += binding.thaiAnswer.root.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui).subscribeBy(
                onError = Timber::e,
                onNext = {
                    onSelectAnswer(false)
                }
            )

        disposables += binding.foreignerAnswer.root.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui).subscribeBy(
                onError = Timber::e,
                onNext = {
                    onSelectAnswer(true)
                }
            )

        disposables += binding.confirmButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui).subscribeBy(
                onError = Timber::e,
                onNext = {
                    listener?.onConfirm()
                }
            )
    }

    /**
     * The listener is told first, then the rows are restyled; for example, true checks the
     * foreigner row and unchecks the Thai one. This uses binding, so it must only run while the
     * view exists.
     */
    internal fun onSelectAnswer(isForeigner: Boolean) {
        val thaiAnswer = binding.thaiAnswer
        val foreignerAnswer = binding.foreignerAnswer
        listener?.onSelectAnswer(isForeigner)
        when (isForeigner) {
            true -> {
                applyUncheckedStyle(thaiAnswer)
                applyCheckedStyle(foreignerAnswer)
            }
            false -> {
                applyCheckedStyle(thaiAnswer)
                applyUncheckedStyle(foreignerAnswer)
            }
        }
        // After any selection confirm stays enabled; picking again only switches which row is
        // checked.
        binding.confirmButton.isEnabled = true
    }

    fun applyCheckedStyle(item: KycOnBoardingAnswerBinding) {
        // The row background changes unconditionally, but the icon only changes while a context is
        // attached.
        item.root.setBackgroundResource(R.drawable.shape_kyc_on_boarding_radio_item_check)
        context?.let {
            val background = AppCompatResources.getDrawable(it, R.drawable.ic_radio_btn_check)
            item.checkbox.setImageDrawable(background)
        }
    }

    fun applyUncheckedStyle(item: KycOnBoardingAnswerBinding) {
        item.root.setBackgroundResource(R.drawable.shape_kyc_on_boarding_radio_item_enable)
        context?.let {
            val background = AppCompatResources.getDrawable(it, R.drawable.ic_radio_btn_enable)
            item.checkbox.setImageDrawable(background)
        }
    }
}
