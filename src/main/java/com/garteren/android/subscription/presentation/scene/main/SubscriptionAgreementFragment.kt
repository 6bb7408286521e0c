/*
 * Shows the terms text of a subscription agreement, picked either by an id passed through
 * navigation or as the latest agreement when no id is given. The init method reads the navigation
 * arguments, sets up the toolbar, subscribes to the view model's success event and only then asks
 * the view model to load, so the loaded agreement reaches this fragment. The response is rendered
 * as Markdown, in English or Thai depending on the stored user language.
 */
package com.garteren.android.subscription.presentation.scene.main

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.SubscriptionAgreementResponse
import com.pttplc.EVme.R
import app.binding.SubscriptionAgreementBinding
import io.noties.markwon.Markwon
import javax.inject.Inject
import io.noties.markwon.linkify.LinkifyPlugin
import app.subscription.handlers.SubscriptionAgreementFragmentArgs
import app.util4.UserPreferences

class SubscriptionAgreementFragment :
    SubscriptionAgreementFragmentBase(R.layout.fragment_subscription_agreement) {

    // --- VB Code ---
    private val binding: SubscriptionAgreementBinding by viewBinding(
        SubscriptionAgreementBinding::bind
    )

    // --- Vars Code ---
    private var tAndCId: String? = null
    // --- Side Code ---
    private val subscriptionAgreementViewModel: SubscriptionAgreementViewModel by viewModels()
    @Inject
    lateinit var identityUtil: UserPreferences
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val navArgs: SubscriptionAgreementFragmentArgs by navArgs()

    /**
     * The order matters: initValues must fill tAndCId before the load branch reads it, and the
     * observer is attached before the request so the success event is not missed.
     */
    override fun init() {
        val isEngLanguage = identityUtil.isEngLanguage

        shouldChangeStatusBarTintToDark = true
        initValues()
        initView()

        // Bound to the view lifecycle, so it stops with the view; it uses the language flag read
        // once at the start of init.
        subscriptionAgreementViewModel.getSubscriptionsAgreementSuccessEvent.observe(viewLifecycleOwner) {
            initObservers(it, isEngLanguage)
        }

        // A null or empty id, for example "", loads the latest agreement; any other id loads that
        // specific agreement.
        if (tAndCId.isNullOrEmpty()) {
            subscriptionAgreementViewModel.getLatestSubscriptionAgreement()
        } else {
            // The elvis only satisfies the nullable var type, since this branch is reached only
            // with a non-empty id.
            subscriptionAgreementViewModel.getSubscriptionAgreement(tAndCId ?: "")
        }
    }

    private fun initValues() {
        tAndCId = navArgs.tAndCId
    }

    private fun initView() {
        binding.toolbarSubscriptionAgreement.apply {
            setTextTitleHorizontalPadding(20)
            // A title passed through navigation wins; otherwise the current value of the localized
            // terms title is used.
            if (navArgs.titleName != null) {
                setMessageTitle(navArgs.titleName ?: "")
            } else {
                setMessageTitle(lsViewModel.textMySubscriptionDetailTermsTitle.value)
            }
            setListener(object : EvmeToolbar.OnBackPressedListener {
                override fun onBackPressed() {
                    findNavController().popBackStack()
                }
            })
        }
    }

    /**
     * A new Markwon instance is built on each emission; the Linkify plugin turns plain URLs in the
     * text into tappable links.
     */
    private fun initObservers(value: SubscriptionAgreementResponse, isEngLanguage: Boolean) {
        val markwon = Markwon.builder(nonNullContext)
            .usePlugin(LinkifyPlugin.create())
            .build()
        // The English text falls back to the Thai one when it is missing
        val content = if (isEngLanguage) value.agreementEn ?: value.agreementTh else value.agreementTh
        markwon.setMarkdown(binding.tvContent, content)
    }

}
