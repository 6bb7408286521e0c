/*
 * Loads the native library "keys" on first use and exposes one native string getter.
 */
package com.garteren.android.base.common.util

object Keys {

    init {
        System.loadLibrary("keys")
    }

    external fun webPlace(): String
}
