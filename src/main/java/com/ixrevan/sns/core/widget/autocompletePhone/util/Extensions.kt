package com.ixrevan.sns.core.widget.autocompletePhone.util

// Counts digits and '#' placeholders; a valid phone has 7 to 15 of them
fun String.isPhoneDigitCountValid(): Boolean {
    var count = 0
    for (i in 0 until this.length) {
        val char = this[i]
        if (char == '#' || char.isDigit()) {
            count++
        }
    }
    // Both bounds are inclusive, so 7 and 15 counted characters pass while 6 and 16 fail; other
    // characters are ignored.
    return count in 7..15
}
