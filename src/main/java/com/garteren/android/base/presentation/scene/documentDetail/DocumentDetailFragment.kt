/*
 * Displays a consent or legal document as a RecyclerView list whose toolbar settings and content
 * source come from navigation arguments. init builds the layout manager and adapter, hands them
 * and the view model to the data binding, then observes the localized confirm text and the view
 * model's document list. It then picks one loader: a rental policy, rental terms, an agreement
 * passed in the arguments, or a document fetched by group and code name. Two document codes also
 * log a page-view analytics event.
 */
package com.garteren.android.base.presentation.scene.documentDetail

import app.analytics.AnalyticsEvent
import android.graphics.Color
import android.webkit.WebView
import androidx.annotation.ColorInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentDocumentDetailBinding
import com.pttplc.EVme.R
import app.consent.ui.ConfirmTextUpdater
import app.consent.ui.ConsentDocumentAdapter
import app.consent.ui.DeepLinkHandler
import app.consent.ui.DocumentDetailFragmentArgs
import app.consent.ui.DocumentListUpdater
import app.consent.ui.ToolbarBackListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.model.ConsentType
import app.analytics2.AnalyticsTracker

@AndroidEntryPoint
class DocumentDetailFragment : DocumentDetailHiltFragment(R.layout.fragment_document_detail) {

    @Inject
    lateinit var analyticManager: AnalyticsTracker


    var webview: WebView?  = null

    var textCommonConfirm: String? = null

    val viewModel by viewModels<DocumentDetailViewModel>()
    private val localizedStringViewModel by activityViewModels<LocalizedStringViewModel>()
    private val args by navArgs<DocumentDetailFragmentArgs>()

    lateinit var adapter: ConsentDocumentAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private val mBinding: FragmentDocumentDetailBinding by viewBinding(FragmentDocumentDetailBinding::bind)

    @ColorInt
    val toolbarBgColor: Int = Color.parseColor("#FFFFFFFF")

    /**
     * Extends the parent's list instead of replacing it, so the fragment-scoped view model and the
     * activity-scoped localized string view model are both added.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply {
        add(viewModel)
        add(localizedStringViewModel)
    }

    override fun init() {
        shouldChangeStatusBarTintToDark = true

        // Built here rather than at declaration because it needs a context; calling
        // resetScrollPositionToTop before init would hit an uninitialized lateinit and throw.
        layoutManager = LinearLayoutManager(nonNullContext)
        adapter = ConsentDocumentAdapter(
            mutableListOf(),
            localizedStringViewModel,
            DeepLinkHandler(this))

        mBinding.apply {
            setFragment(this@DocumentDetailFragment)
            setAdapter(this@DocumentDetailFragment.adapter)
            setViewModel(this@DocumentDetailFragment.viewModel)

            recyclerView.layoutManager = layoutManager
        }

        with(mBinding.toolbar) {
            setIconBackButton(!args.withBackButton, EvmeToolbar.BackButtonType.BLACK.ordinal)
            messageTitle = args.title
            listener = ToolbarBackListener(this@DocumentDetailFragment)
        }

        localizedStringViewModel.textCommonConfirm.observeToUI(ConfirmTextUpdater(this))

        viewModel.consentDocuments.observeToUI(DocumentListUpdater(this))


        // valueOf matches the enum constant name and throws for an unknown non-blank name, so the
        // blank check keeps it from running on an empty code. Rental terms load a policy when
        // agreementId is non-empty and the generic terms otherwise. Any other code shows
        // args.agreement after a 300 ms timer on the UI scheduler, kept in subscriptions, or falls
        // back to loadDocument when no agreement was passed.
        if (args.documentCodeName.isNotBlank() &&
            ConsentType.valueOf(args.documentCodeName) == ConsentType.RentalTermsAndConditions
        ) {
            if (!args.agreementId.isNullOrEmpty()) {
                args.agreementId?.let { viewModel.loadRentalPolicy(it) }
            } else {
                viewModel.loadRentalTermAndCondition()
            }
        } else {
            //show data from args
            args.agreement?.let { agreement: AgreementResponse ->
                subscriptions += Completable
                    .timer(300L, TimeUnit.MILLISECONDS, schedulersFacade.ui)
                    .subscribe(Action { viewModel.setAgreement(agreement) })
            } ?: viewModel.loadDocument(args.documentGroupType, args.documentCodeName)
        }

        // These checks compare against the code property, not the constant name used by valueOf
        // above; codes other than these two log no event.
        if (args.documentCodeName == ConsentType.TermsAndConditionApplication.code) {
            analyticManager.logEventPageViewed(AnalyticsEvent.PDPA_TC_PAGE_VIEWED)

        } else if (args.documentCodeName == ConsentType.PrivacyNotices.code) {
            analyticManager.logEventPageViewed(AnalyticsEvent.PDPA_PRIVACY_PAGE_VIEWED)

        }


    }

    /**
     * Position 0 with offset 0 puts the first item flush with the top of the list.
     */
    fun resetScrollPositionToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    companion object

}
