package app.naming

import android.view.View

/**
 * The naming id of a view, which is its view id (as setViewNamingId sets it).
 */
var View.viewNamingId: Int
    get() = id
    set(value) {
        id = value
    }
