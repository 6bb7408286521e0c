/*
 * Keeps one process-wide Context, which init sets and which is read through the Instance object
 * created on first access. context stays null until init has run.
 */
package app.util4

import android.content.Context

class AppContextHolder private constructor() {
    companion object {
        private var instance: AppContextHolder? = null

        val Instance: AppContextHolder
            get() {
                if (instance == null) {
                    instance = AppContextHolder()
                }
                return instance!!
            }
    }

    var context: Context? = null
        private set

    internal fun init(ctx: Context) {
        context = ctx
    }
}
