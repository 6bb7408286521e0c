package app.util4

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.DisplayMetrics
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

/**
 * Device helpers: id, screen size, clipboard, and the resend-e-mail countdown start time.
 */
open class DeviceUtils(private val preferenceStore: PreferenceStore) {

    /** An id made once per installation and kept in the preferences. */
    fun getDeviceId(): String {
        val stored = preferenceStore.getString(KEY_DEVICE_ID, "")
        if (stored.isNotEmpty()) return stored
        val id = UUID.randomUUID().toString()
        preferenceStore.putString(KEY_DEVICE_ID, id)
        return id
    }

    fun copyToClipboard(context: Context, text: String, label: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun getDisplayMetricWidth(activity: Activity): Int = displayMetrics(activity).widthPixels

    fun getScreenWidthPixels(activity: Activity): Int = displayMetrics(activity).widthPixels

    fun getScreenWidthDp(activity: Activity): Int {
        val metrics = displayMetrics(activity)
        return (metrics.widthPixels / metrics.density).toInt()
    }

    /** A LatLng when both coordinates are known, else null. */
    fun getLatLng(latitude: Double?, longitude: Double?): LatLng? =
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

    /** Records when a verification e-mail was sent, so the resend button can count down from it. */
    fun startTimeCountResendEmail() {
        preferenceStore.putLong(KEY_RESEND_EMAIL_TIME, System.currentTimeMillis())
    }

    private fun displayMetrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    companion object {
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_RESEND_EMAIL_TIME = "resend_email_time"
    }
}
