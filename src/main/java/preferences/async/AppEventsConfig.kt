/*
 * Holds a user id read from default shared preferences and returns it under a read-write lock.
 * initStore only posts SdkInitTask(4) to the analytics executor, and only while the store is not
 * yet marked initialized. getUserID loads synchronously on the caller's thread if that has not
 * happened, then reads the value under the read lock.
 */
package preferences.async

import android.preference.PreferenceManager
import android.util.Log
import app.camera.dispatch.SdkInitTask
import java.util.concurrent.locks.ReentrantReadWriteLock
import thirdparty.glue.FacebookSdk

object AppEventsConfig {
    private val TAG = AppEventsConfig::class.java.simpleName

    private val lock = ReentrantReadWriteLock()

    private var userId: String? = null

    /**
     * Volatile so the unlocked checks in initStore, loadUserId and getUserID see a write made
     * under the lock by another thread.
     */
    @Volatile
    private var initialized = false

    @JvmStatic
    fun initStore() {
        if (initialized) {
            return
        }
        CalendarDayBinder.getAnalyticsExecutor().execute(SdkInitTask(4))
    }

    private fun loadUserId() {
        if (initialized) {
            return
        }
        this.lock.writeLock().lock()
        try {
            // Checked again under the write lock so two threads that both passed the first check
            // read preferences only once.
            if (!initialized) {
                val sp = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                userId = sp.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)
                // Set after userId is assigned, so any thread that sees true also sees the loaded
                // value.
                initialized = true
            }
        } finally {
            this.lock.writeLock().unlock()
        }
    }

    @JvmStatic
    fun getUserID(): String? {
        if (!initialized) {
            Log.w(TAG, "initStore should have been called before calling setUserID")
            loadUserId()
        }
        this.lock.readLock().lock()
        try {
            return userId
        } finally {
            this.lock.readLock().unlock()
        }
    }
}
