/*
 * Provides the notification settings screen. init fills the toolbar, labels and a note with
 * localized text, and wires a switch to the notification permission flow. A switch click calls
 * getNotificationPermission, which either asks for the permission at runtime or shows a dialog
 * that leads to the system app settings. Both init and onResume set the switch from whether
 * notifications are actually enabled, so it matches the system rather than the user's last tap.
 */
package com.garteren.android.base.presentation.scene.setting.notification

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.datetime.text
import app.registration.MainState
import app.util4.SpanHelper
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.NotificationSettingsBinding
import com.pttplc.EVme.R
import javax.inject.Inject
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class NotificationSettingFragment : NotificationSettingFragmentBase(R.layout.fragment_notification_setting) {

    @Inject
    lateinit var layoutManagerProvider: javax.inject.Provider<LinearLayoutManager>

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * The view model is scoped to the hosting activity, so the localized strings are shared with
     * it. getViewModelList adds it to the parent's list.
     */
    private val lsViewModelDelegate: Lazy<LocalizedStringViewModel> = activityViewModels()
    val lsViewModel by lsViewModelDelegate
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply { add(lsViewModel) }

    @Inject
    lateinit var mainState: MainState

    /**
     * Built lazily, on first use in init. It returns from this screen by popping the navigation
     * back stack.
     */
    private val toolbarListener = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                androidx.navigation.fragment.NavHostFragment.findNavController(this@NotificationSettingFragment).popBackStack()
            }
        }
    }

    private val bindingDelegate = viewBinding(NotificationSettingsBinding::bind)
    val binding by bindingDelegate

    override fun init() {
        binding.toolbarNotification.apply {
            // A null title value falls back to an empty string.
            setMessageTitle(lsViewModel.notificationTitlePage.value ?: "")
            setListener(toolbarListener.value)
        }
        setEvmeToolbarListener(binding.toolbarNotification)

        // Each click passes the switch's checked state at click time as the requested on/off
        // value. Errors are only logged.
        binding.switchNotification.clicks()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { timber.log.Timber.e(it) },
                onNext = { getNotificationPermission(binding.switchNotification.isChecked) }
            )

        binding.pushNotificationLabel.text = lsViewModel.notificationPushNotification.text()

        val goToText = lsViewModel.notificationDetailGoToSetting.text()
        // For example, with detail "Allow alerts." and go-to "Settings", the note reads "Allow
        // alerts. Settings", and only "Settings" is clickable. Tapping it opens the app settings.
        val enableNotificationNoteText = lsViewModel.notificationDetail.text() + " " + goToText
        val enableNotificationNote = SpanHelper.getStringWithClickableSpan(
            context = getNonNullContext(),
            text = enableNotificationNoteText,
            clickable = goToText,
            onClick = { openAppSettings() }
        )

        // Without LinkMovementMethod, the clickable span in the TextView would not react to taps.
        binding.enableNotificationNote.movementMethod = LinkMovementMethod.getInstance()
        binding.enableNotificationNote.text = enableNotificationNote

        // Sync switch state with actual notification permission status
        val isNotificationEnable = androidx.core.app.NotificationManagerCompat.from(getNonNullContext()).areNotificationsEnabled()
        binding.switchNotification.isChecked = isNotificationEnable
    }

    fun openAppSettings() {
        // Targets this app's own details page in system settings through a "package" URI.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", getNonNullContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    // Requests the permission when it can still be asked for, otherwise points the user to the system settings
    fun getNotificationPermission(isTurnOn: Boolean) {
        val areNotificationsEnabled = androidx.core.app.NotificationManagerCompat.from(getNonNullContext()).areNotificationsEnabled()
        val shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
        // The runtime request happens only when turning on, notifications are disabled and a
        // rationale should be shown. Every other case, including every turn-off, shows the dialog
        // instead, with a message that depends on the direction.
        if (isTurnOn && !areNotificationsEnabled && shouldShowRationale) {
            mainState.requestPermission = true
            // The grant result overwrites the switch, so a denial sets it back to off. The
            // subscription is kept in subscriptions.
            subscriptions += com.tbruyelle.rxpermissions3.RxPermissions(this).request("android.permission.POST_NOTIFICATIONS")
                .subscribe({ isGranted -> binding.switchNotification.isChecked = isGranted }, { timber.log.Timber.e(it) })
        } else {
            val message = (if (isTurnOn) lsViewModel.notificationGoToSettingDialog
            else lsViewModel.notificationGoToSettingTurnOffDialog).text()
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(lsViewModel.commonSetting.text()) { _, _ -> openAppSettings() }
                .setNegativeButton(lsViewModel.textCommonCancel.text(), null)
                .show()
        }
    }

    override fun onResume() {
        // Rechecks the state on return, so changes made in the system settings that
        // openAppSettings opened are shown on the switch.
        super.onResume()
        // Sync switch state with actual notification permission status
        val isNotificationEnable = androidx.core.app.NotificationManagerCompat.from(getNonNullContext()).areNotificationsEnabled()
        binding.switchNotification.isChecked = isNotificationEnable
    }
}
