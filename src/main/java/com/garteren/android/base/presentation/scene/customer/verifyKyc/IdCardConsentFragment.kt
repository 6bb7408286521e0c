package com.garteren.android.base.presentation.scene.customer.verifyKyc

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.verifyKyc.model.ShareKycViewModel
import com.pttplc.EVme.R

/**
 * The ID card consent step of KYC onboarding: shows the consent document the onboarding screen
 * found unanswered, records the answer (accepted or declined, as the consent document screen does
 * for KYC) and hands back to onboarding (ShareKycViewModel.startSumsub), which then requests the
 * KYC token and starts the identity-check SDK.
 */
class IdCardConsentFragment : BaseFragment(R.layout.fragment_id_card_consent) {

    private val shareKycViewModel: ShareKycViewModel by activityViewModels()

    internal val idCardConsentViewModel: IdCardConsentViewModel by viewModels()

    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply { add(idCardConsentViewModel) }

    override fun init() {
        val document: Document? = arguments?.getParcelable(ARG_DOCUMENT)
        val isForeigner = arguments?.getBoolean(ARG_IS_FOREIGNER) ?: false
        val view = requireView()
        view.requireViewById<TextView>(R.id.idCardConsentTitle).text = document?.nameEn
        view.requireViewById<TextView>(R.id.idCardConsentContent).text = document?.contentEn
        view.requireViewById<TextView>(R.id.idCardConsentAcceptButton).setOnClickListener {
            idCardConsentViewModel.recordAnswer(document?.id.orEmpty(), true)
        }
        view.requireViewById<TextView>(R.id.idCardConsentDeclineButton).setOnClickListener {
            idCardConsentViewModel.recordAnswer(document?.id.orEmpty(), false)
        }
        observe(idCardConsentViewModel.answerRecordedEvent, viewLifecycleOwner) {
            findNavController().popBackStack(R.id.kycOnBoardingFragment, false)
            shareKycViewModel.backToKycOnBoarding(isForeigner)
        }
    }

    companion object {
        const val ARG_DOCUMENT = "document"
        const val ARG_IS_FOREIGNER = "isForeigner"
    }
}
