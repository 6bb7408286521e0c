/*
 * Reports the device model and the Android release string, read from the platform Build constants.
 */
package app.util4

import android.os.Build

class DeviceInfo {
    companion object {
        fun getDeviceModel(): String {
            return Build.MODEL
        }

        fun getOSVersion(): String {
            return Build.VERSION.RELEASE
        }
    }
}
