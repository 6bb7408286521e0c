package com.ixrevan.sns.core.common

import java.util.Base64

/**
 * Mappings of the SDK's values onto what the server takes.
 */
object ModelMapper {
    /** A phrase as an upload header carries it: UTF-8 in Base64, as header values are ASCII. */
    fun encodePhrase(phrase: String): String = Base64.getEncoder().encodeToString(phrase.toByteArray(Charsets.UTF_8))
}
