/*
 * Shows a voucher's code, expiry date and description from navigation arguments, and offers a
 * remove button that leaves the voucher flow. `init` wires the toolbar back listener and fills
 * static labels from the activity-scoped LocalizedStringViewModel. It then renders the voucher
 * description as Markdown with links, picking the English or Thai text from UserPreferences. The
 * remove button trims the back stack past the intro voucher screen and then opens the QR scan
 * destination.
 */
package com.garteren.android.payment.presentation.scene.voucher

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.datetime.DateUtils
import javax.inject.Provider
import timber.log.Timber
import io.noties.markwon.linkify.LinkifyPlugin
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util4.UserPreferences
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.SubscriptionVoucherDetailsBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import payment.voucher.lambda.VoucherDetailsFragmentArgs

@AndroidEntryPoint
class VoucherDetailsFragment : Hilt_VoucherDetailsFragment(R.layout.fragment_subscription_voucher_detail) {

    @Inject
    lateinit var layoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var identityUtil: UserPreferences

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Both the shared string model and this screen's own VoucherDetailsViewModel are appended to
     * the base list.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().also {
            it.add(lsViewModel)

            it.add(voucherDetailsViewModel)
        }

    val binding: SubscriptionVoucherDetailsBinding by viewBinding(
        SubscriptionVoucherDetailsBinding::bind
    )

    /**
     * Supplies `voucherCode`, which is always shown, and an optional `voucherDetail` that decides
     * whether the expiry and description are filled.
     */
    private val voucherArgs: VoucherDetailsFragmentArgs by navArgs()

    private val voucherDetailsViewModel: VoucherDetailsViewModel by viewModels()

    /**
     * Lazy, so one listener is created on first use; its back action pops the current destination
     * from this fragment's NavController.
     */
    private val toolbarListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override fun init() {

        binding.subscriptionVoucherToolbar.apply {
            setListener(toolbarListener)
            // `orEmpty()` turns a not-yet-loaded string into an empty title; the value is read
            // once, not observed.
            setMessageTitle(lsViewModel.textVoucherDetailTitle.value.orEmpty())
        }
        setEvmeToolbarListener(binding.subscriptionVoucherToolbar)

        // `throttleLast` emits the latest click at the end of each 500 ms window, so rapid taps
        // give at most one navigation per window; an error is logged through Timber and ends the
        // subscription.
        subscriptions += binding.removeSubscriptionVoucherButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
                // `inclusive = true` also removes `introSubscriptionVoucherFragment` itself, so it
                // is not left beneath the scan screen.
                findNavController().popBackStack(R.id.introSubscriptionVoucherFragment, true)
                // Navigating after the pop puts `scan_qr` on the trimmed stack; in the reverse
                // order, the pop would remove the new destination as well.
                findNavController().navigate(R.id.scan_qr)
            }

        binding.subscriptionVoucherCode.voucherCode.text = voucherArgs.voucherCode

        binding.removeSubscriptionVoucherButton.text = lsViewModel.textVoucherDetailButtonTitle.value.orEmpty()
        binding.yourSubscriptionVoucherLabel.text = lsViewModel.textVoucherDetailYourVoucherTitle.value.orEmpty()
        binding.subscriptionVoucherDescriptionLabel.text = lsViewModel.textVoucherDetailVoucherDes.value.orEmpty()

        // Without a `voucherDetail`, the expiry text and description keep their layout defaults.
        voucherArgs.voucherDetail?.let {
            val descriptionVoucher = if (identityUtil.isEngLanguage) {
                it.descriptionEn
            } else {
                it.descriptionTh
            }
            // The `{date}` placeholder is replaced by the end date formatted for the user's
            // language code. A null `endDate` inserts an empty string, and a null template leaves
            // the text null.
            binding.subscriptionVoucherCode.expiredDate.text = lsViewModel.textVoucherDetailExpiredDate.value?.replace(
                "{date}",
                it.endDate?.let { date ->
                    DateUtils.displayDMMMYYYY(
                        date,
                        identityUtil.languageCode
                    )
                }.orEmpty()
            )
            // A Markwon instance is built on each `init` with LinkifyPlugin so bare URLs in the
            // description become links; `setMarkdown` renders the result into `tvContent`.
            Markwon.builder(nonNullContext)
                .usePlugin(LinkifyPlugin.create())
                .build()
                .setMarkdown(binding.tvContent, descriptionVoucher)
        }
    }

}
