/*
 * Models an FAQ response read by Gson: a title plus optional entries, compared and hashed by both
 * fields like a data class.
 */
package com.garteren.android.base.data.model

class FAQsResponse {
    @com.google.gson.annotations.SerializedName("title")
    lateinit var title: String

    @com.google.gson.annotations.SerializedName("entries")
    var entries: List<FAQsEntries>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQsResponse) return false

        if (title != other.title) return false
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null entries list hashes as 0, so it matches another response whose entries are also
        // null.
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FAQsResponse(title=$title, entries=$entries)"
    }
}
