package app.viewid

import android.view.View

/** Tags this view with [viewNamingId] (see app.binding2.setViewNamingId). */
fun View.setViewNamingId(viewNamingId: Int) = app.binding2.setViewNamingId(this, viewNamingId)
