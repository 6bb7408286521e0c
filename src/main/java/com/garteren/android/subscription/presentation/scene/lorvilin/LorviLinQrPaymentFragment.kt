/*
 * Shows a QR payment screen: the QR markup from the navigation arguments is rendered in a web
 * view, and labels come from the localized view model. The amount and a live countdown are shown,
 * and the user can save a JPEG capture of the QR container to the gallery. On Android 10 and above
 * saving writes through MediaStore straight away. Older versions first request the write-storage
 * permission through permissionLauncher, whose callback then captures and saves. Events from the
 * payment view model drive the expiry dialog, success navigation and back navigation, and every
 * analytics event is tagged with the membership business type.
 */
package com.garteren.android.subscription.presentation.scene.lorvilin

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import business.BusinessType
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.PaymentQrBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.currencyFormat
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.lorvilin.CloseConfirmHandler
import app.lorvilin.LorviLinQrPaymentFragmentArgs
import app.lorvilin.SuccessResultNavigator
import timber.log.Timber
import app.analytics2.AnalyticsTracker

@AndroidEntryPoint
class LorviLinQrPaymentFragment : HiltLorviLinQrPaymentFragment(R.layout.fragment_prompt_pay_qr_payment) {

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    internal val binding by viewBinding(PaymentQrBinding::bind)
    internal val localizedViewModel by activityViewModels<LocalizedStringViewModel>()
    internal val paymentViewModel by viewModels<LorviLinQrPaymentViewModel>()

    private val navArgs by navArgs<LorviLinQrPaymentFragmentArgs>()

    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts, which
     * registerForActivityResult requires. When granted, it captures and saves; if the capture
     * returns null, nothing is saved. When denied, it shows the bottom toast, whose link opens the
     * app settings.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            saveBitmapToGallery(captureScreenshot() ?: return@registerForActivityResult)
        } else {
            binding.bottomToastText.visibility = View.VISIBLE
        }
    }

    /**
     * Appends to the list from the base class instead of replacing it, so any view models the base
     * returns stay included.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(localizedViewModel)
            add(paymentViewModel)
        }
    }

    override fun init() {
        with(binding) {
            setEvmeToolbarListener(toolbar)

            // Closing asks for confirmation first; confirming cancels the order (the view model),
            // cancel just logs.
            toolbar.setListener(CloseConfirmHandler(this@LorviLinQrPaymentFragment))

            setStatusBarColor(R.color.white)

            with(localizedViewModel) {
                // Each label reads its localized value once, here; later changes to these values
                // are not pushed to the views by this code.
                toolbar.setMessageTitle(paymentConfirmLorviLinTitle.value)
                totalTitleText.text = paymentConfirmLorviLinTotal.value
                totalVatText.text = paymentConfirmLorviLinVat.value
                priceUnitText.text = paymentBahtUnit.value
                timeoutTitleText.text = paymentConfirmLorviLinTimeOutTitle.value

                val defaultTimeoutDetail = paymentConfirmLorviLinTimeOutDesc.value
                // Substitutes the expiry from the navigation arguments for the literal {date}
                // token, so "Pay before {date}" with expiredAt "X" becomes "Pay before X". If the
                // localized text is null, the label is set to null.
                val parsedTimeoutDetail = defaultTimeoutDetail?.replace("{date}", navArgs.expiredAt)
                timeoutDetailText.text = parsedTimeoutDetail
                downloadImageButton.text = paymentConfirmLorviLinSaveImage.value
                downloadImageErrorText.text = paymentConfirmLorviLinSaveSuccessDesc.value
            }

            qrCodeImage.let {
                // The QR content is placed unchanged inside the body. The CSS drops page margins
                // and centres the svg at a fixed 358px height, with its width scaled
                // automatically.
                val html = "<html><head><meta charset=\"utf-8\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no, minimum-scale=1.0, maximum-scale=1.0\">\n<style>\n\nbody { padding: 0 !important; margin: 0px; overflow: scroll; }\nsvg {\ndisplay: block;\nwidth: auto;\nheight: 358px;\nmargin-left: auto;\nmargin-right: auto;\n}\n</style>\n</head>\n<body>" +
                    navArgs.qrContent + "</body>\n</html>"
                it.settings.javaScriptEnabled = true
                // A color of 0 is fully transparent, so the layout behind the web view shows
                // through.
                it.setBackgroundColor(0)

                // No base URL is given, so the page is built only from the HTML string.
                it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }

            totalValueText.text = currencyFormat(navArgs.amount.toDouble(), true, true)

            // throttleLast emits only the last click in each 500 ms window, at the end of that
            // window, so a burst of taps triggers one save. Results are delivered on the UI
            // scheduler because the handler touches views and launches the permission request.
            subscriptions += downloadImageButton.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = {
                        logQRSaveBtnClickByUser()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            captureScreenshot()?.let { saveBitmapToGallery(it) }
                        } else {
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    },
                )

            // Uses the same 500 ms throttling; the close button only hides the success toast shown
            // after a save.
            subscriptions += closeButton.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = { successToast.visibility = View.GONE },
                )

            bottomToastText.apply {
                movementMethod = LinkMovementMethod.getInstance()

                // orEmpty keeps both parts non-null, so the span offsets below stay valid even
                // when a localized value is missing.
                val descText = localizedViewModel.paymentConfirmLorviLinSaveFailedDesc.value.orEmpty()
                val highlightedText = localizedViewModel.paymentConfirmLorviLinAllowAccess.value.orEmpty()

                // Opens this app's system settings so the storage permission can be granted
                val on = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                }
                this.text = SpannableStringBuilder()
                    .append(descText)
                    .append(" ")
                    .bold { append(highlightedText) }
                    .apply {
                        // The span begins just past the description and the separating space. For
                        // a description of 7 characters and a highlight of 5, it covers offsets 8
                        // to 13, exactly the bold part, so only that text opens the settings.
                        setSpan(
                            on,
                            descText.length + 1,
                            descText.length + 1 + highlightedText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        }

        with(paymentViewModel) {
            // formatElapsedTime reads its argument as seconds, so a value of 125 is shown as
            // 02:05.
            countDownTime.observe(viewLifecycleOwner) { binding.timeoutValueText.text = android.text.format.DateUtils.formatElapsedTime(it) }
            // The dialog cannot be dismissed by tapping outside or pressing back; only OK closes
            // it, and that also pops this screen.
            showExpiredQrCodeDialog.observe(viewLifecycleOwner) {
                logExpireDialogViewByUser()
                AlertDialog.Builder(requireContext())
                    .setTitle(localizedViewModel.paymentConfirmLorviLinTimeOutTitle.value)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ -> findNavController().popBackStack() }
                    .show()
            }
            // SuccessResultNavigator is used directly as the observer, so each success event is
            // handled by it rather than by a lambda here.
            navigateToSuccessScreen.observe(viewLifecycleOwner, Observer(SuccessResultNavigator(this@LorviLinQrPaymentFragment)))
            navigateBack.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        }

        analyticManager.sendToAmplitude(
            AnalyticsEvent.LORVILIN_PAGE_VIEW,
            mapOf(ParamKey.BUSINESS_TYPE.id to BusinessType.MEMBERSHIP.value)
        )
    }

    /**
     * Like the logging methods below it, this sends one analytics event tagged with the membership
     * business type.
     */
    internal fun logCancelBtnClickByUser() {
        analyticManager.sendToAmplitude(
            AnalyticsEvent.LORVILIN_CONFIRMTOCLOSE_CANCEL_CLICKED,
            mapOf(ParamKey.BUSINESS_TYPE.id to BusinessType.MEMBERSHIP.value)
        )
    }

    internal fun logConfirmCloseClickByUser() {
        analyticManager.sendToAmplitude(
            AnalyticsEvent.LORVILIN_CONFIRMTOCLOSE_CONFIRM_CLICKED,
            mapOf(ParamKey.BUSINESS_TYPE.id to BusinessType.MEMBERSHIP.value)
        )
    }

    internal fun logConfirmClosePageViewByUser() {
        analyticManager.sendToAmplitude(
            AnalyticsEvent.LORVILIN_CONFIRMTOCLOSE_PAGE_VIEWED,
            mapOf(ParamKey.BUSINESS_TYPE.id to BusinessType.MEMBERSHIP.value)
        )
    }

    internal fun logExpireDialogViewByUser() {
        analyticManager.sendToAmplitude(
            AnalyticsEvent.LORVILIN_EXPIRED_PAGE_VIEWED,
            mapOf(ParamKey.BUSINESS_TYPE.id to BusinessType.MEMBERSHIP.value)
        )
    }

    internal fun logQRSaveBtnClickByUser() {
        analyticManager.sendToAmplitude(
            AnalyticsEvent.LORVILIN_SAVE_QRCODE_CLICKED,
            mapOf(ParamKey.BUSINESS_TYPE.id to BusinessType.MEMBERSHIP.value)
        )
    }

    /**
     * The bitmap is sized from the container's measured dimensions, so the container must already
     * be laid out. A zero size makes createBitmap throw, which is caught here, and null is
     * returned. The result is assigned before drawing, so a failure during drawing still returns
     * the created bitmap.
     */
    internal fun captureScreenshot(): Bitmap? {
        val containerCapture = binding.containerCapture

        var result: Bitmap? = null
        try {
            val bitmap = Bitmap.createBitmap(
                containerCapture.measuredWidth,
                containerCapture.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            result = bitmap
            Canvas(bitmap).run {
                // Fills white first, so transparent areas such as the web view background come out
                // white in the JPEG, which has no alpha.
                drawColor(Color.WHITE)
                drawBitmap(bitmap, 0f, 0f, null)

                containerCapture.draw(this)
            }
        } catch (exception: Exception) {
            Timber.e(
                "Failed to capture screenshot because:" + exception.message
            )
        }

        return result
    }

    internal fun saveBitmapToGallery(bitmap: Bitmap) {
        // The name is built from the current time in milliseconds, so two saves in the same
        // millisecond would produce the same name.
        val fileName = "${System.currentTimeMillis()}.jpg"
        var outputStream: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The MediaStore entry is placed under Pictures. If the insert returns null, or no
            // stream can be opened, outputStream stays null and nothing is written.
            requireActivity().contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED &&
            ContextCompat.checkSelfPermission(
                nonNullContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, fileName)
            outputStream = FileOutputStream(image)
        } else {
            Timber.e("Failed to write file")
        }
        // use closes the stream even if compress throws. The success toast appears only when a
        // stream was opened. Quality 100 is the highest JPEG setting.
        outputStream?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            binding.successToast.visibility = View.VISIBLE
        }
    }
}
