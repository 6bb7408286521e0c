/*
 * Fills the voucher details screen from the navigation argument's voucher data and from localized
 * strings held in activity-scoped view models. `init` sets up the toolbar back navigation and a
 * throttled click stream on the remove button, which goes to `VoucherDetailsResetHandler`. It then
 * fills the labels, code and expiry date. Last, it loads the description into a WebView, in
 * English or the other language as the user's language code selects, wrapped in fixed CSS styling.
 */
package com.garteren.android.car_rental.presentation.scene.voucher

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.datetime.displayDMMMYYYY
import timber.log.Timber
import app.util4.Language
import app.util4.UserPreferences
import app.voucher.VoucherDetailsFragmentArgs
import app.voucher.VoucherDetailsResetHandler
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.ShareBookingConfirmationViewModel
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import app.binding.VoucherDetailsBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
class VoucherDetailsFragment : VoucherDetailsFragmentBase(R.layout.fragment_voucher_details) {

    /**
     * The binding is bound to the fragment's view, so it is only usable while that view exists, as
     * during `init`.
     */
    private val binding: VoucherDetailsBinding by viewBinding(VoucherDetailsBinding::bind)

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    /**
     * Activity-scoped, so the localized texts are shared with other screens of the same activity
     * and not re-created for this fragment.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val shareCarRentalViewModel: ShareCarRentalViewModel by activityViewModels()
    val shareBookingConfirmationViewModel: ShareBookingConfirmationViewModel by activityViewModels()

    /**
     * Holds `voucherData`, which supplies the code, the end date and both description variants
     * shown here.
     */
    val argsNav: VoucherDetailsFragmentArgs by navArgs()


    /**
     * Its `languageCode` picks both the date format locale and which description variant is
     * rendered.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * `toMutableList` builds a new list, so the base class's list is extended here rather than
     * changed in place; the three activity view models are appended after the base entries.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().also {
            it.add(shareCarRentalViewModel)
            it.add(lsViewModel)
            it.add(shareBookingConfirmationViewModel)
        }

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Lazy, so the listener is built only once and `findNavController` runs only when back is
     * pressed, after the fragment is attached.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override fun init() {
        with(binding) {

            toolbar.setListener(toolbarListener)
            // Each localized value may still be null before it is loaded, so every text set below
            // falls back to an empty string rather than showing "null".
            toolbar.setMessageTitle(lsViewModel.textVoucherDetailTitle.value ?: "")

            setEvmeToolbarListener(toolbar)

            // `throttleLast` passes on only the last click in each 500 ms window, so a burst of
            // taps calls the handler once, at the end of that window. That timer runs off the main
            // thread, which is why the result is moved back to the UI scheduler before the handler
            // touches views. The subscription goes into `subscriptions` so it shares that
            // container's lifetime.
            subscriptions += removeVoucherButton.clicks()
                .throttleLast(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = VoucherDetailsResetHandler(this@VoucherDetailsFragment)
                )

            yourVoucherLabel.text = lsViewModel.textVoucherDetailYourVoucherTitle.value ?: ""
            voucherCode.voucherCode.text = argsNav.voucherData.code
            // The template's "{date}" placeholder is replaced with the formatted end date. If the
            // template carries no placeholder it shows unchanged, and if the template itself is
            // null the label is blank.
            voucherCode.expiredDate.text =
                lsViewModel.textVoucherDetailExpiredDate.value?.replace(
                    "{date}", displayDMMMYYYY(argsNav.voucherData.endAt, identityUtil.languageCode)
                )
                    ?: ""
            descriptionLabel.text = lsViewModel.textVoucherDetailVoucherDes.value ?: ""
            removeVoucherButton.text =
                lsViewModel.textVoucherDetailButtonTitle.value
                    ?: ""


            // The page is made from three parts: a head whose CSS forces text colour, size and
            // transparent backgrounds onto common tags and tables, the raw description HTML as the
            // body content, and the closing tags. The description is inserted unescaped, so its
            // markup is rendered.
            val styledHtml = ModelHelpers.concatStrings(
                "<html>\n" +
                        "            <head>\n" +
                        "                <style>\n" +
                        "                    @font-face {\n" +
                        "                        font-family: 'arial';\n" +
                        "                        src: url('file:///android_asset/fonts/minimal_regular.otf');\n" +
                        "                        font-size: 15px !important;\n" +
                        "                    }\n" +
                        "                    body {\n" +
                        "                        color: #333C4D !important;\n" +
                        "                        font-family: 'arial';\n" +
                        "                        font-size:15px;\n" +
                        "                        background-color:rgba(0,0,0,0);\n" +
                        "                    }\n" +
                        "                    p,span, li, ul {\n" +
                        "                        background-color:rgba(0,0,0,0) !important;\n" +
                        "                        color: #333C4D !important;\n" +
                        "                        font-size: 15px !important;\n" +
                        "                        line-height: 22px !important;\n" +
                        "                    }\n" +
                        "                    a {\n" +
                        "                        font-size: 15px !important;\n" +
                        "                        font-weight: bold;\n" +
                        "                        text-decoration-line: underline !important;\n" +
                        "                        color: #333C4D !important;\n" +
                        "                        text-decoration-color: #333C4D !important;\n" +
                        "                    }\n" +
                        "                    ul {\n" +
                        "                        padding-inline-start:14px;\n" +
                        "                    }\n" +
                        "                    \n" +
                        "            table {\n" +
                        "                table-layout: fixed;\n" +
                        "                width: 100%;\n" +
                        "                border:1px solid #79828D;\n" +
                        "                border-collapse: collapse;\n" +
                        "                padding: 8px;\n" +
                        "            }\n" +
                        "            table th {\n" +
                        "                border:1px solid #79828D;\n" +
                        "                padding:8px;\n" +
                        "                background: #CFCFCF;\n" +
                        "                color: #79828D;\n" +
                        "                text-align: left;\n" +
                        "            }\n" +
                        "            table td {\n" +
                        "                border:1px solid #79828D;\n" +
                        "                padding:8px;\n" +
                        "                color: #79828D;\n" +
                        "                vertical-align: text-top;\n" +
                        "            }\n" +
                        "        \n" +
                        "                </style>\n" +
                        "            </head>\n" +
                        "        <body>",
                if (identityUtil.languageCode == Language.EN.code)
                    argsNav.voucherData.descriptionEn else argsNav.voucherData.descriptionTh
                ,
                "</body></html>"
            )



            // A transparent view lets the body's rgba(0,0,0,0) background show the fragment's own
            // background instead of the WebView's default white.
            webView.setBackgroundColor(Color.TRANSPARENT)
            // The UTF-8 encoding is declared so that non-ASCII description text decodes correctly;
            // both the base URL and the history URL are left null.
            webView.loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null)
        }
    }
}
