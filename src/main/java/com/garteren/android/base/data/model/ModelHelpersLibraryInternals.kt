package com.garteren.android.base.data.model

import android.os.Parcel
import d70.e0_2
import fp.b_2

/*
 * The functions of ModelHelpers.kt that R8 merged in from library internals (fp.b_2: a GMS AIDL
 * stub; d70.e0_2: unidentified). No project file calls them; they stay out of the build
 * (out-list.txt).
 */

fun newElementList(first: String, second: Int, value: String, index: Boolean) =
    e0_2(first, second).also { it.addElement(value, index) }

fun readBinderInterface(parcel: Parcel) =
    b_2.a_2.asInterface(parcel.readStrongBinder()).also {
        // The parcel is recycled right after its binder is read, so the caller must not touch it
        // again.
        parcel.recycle()
    }
