/*
 * Makes tags of at most 23 characters; anonymous classes use the end of their full name.
 */
package com.ixrevan.log

internal val Any.TAG: String
    get() = if (!this.javaClass.isAnonymousClass) {
        javaClass.simpleName.take(23)
    } else {
        javaClass.name.takeLast(23)
    }
