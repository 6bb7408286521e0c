/*
 * Creates one ActivityHolder on the first read of Instance and returns that same object on every
 * later read. Its init takes an Activity but does nothing with it.
 */
package app.util4

import android.app.Activity

class ActivityHolder private constructor() {
    companion object {
        private var instance: ActivityHolder? = null

        val Instance: ActivityHolder
            get() {
                if (instance == null) {
                    instance = ActivityHolder()
                }
                return instance!!
            }
    }

    internal fun init(activity: Activity) {

    }
}
