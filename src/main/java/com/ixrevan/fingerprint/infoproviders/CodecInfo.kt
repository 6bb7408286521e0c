/*
 * Holds a codec name with its capability strings; toString labels it MediaCodecInfo.
 */
package com.ixrevan.fingerprint.infoproviders

internal data class CodecInfo constructor(val name: String, val capabilities: List<String>) {
    override fun toString(): String = "MediaCodecInfo(name=$name, capabilities=$capabilities)"
}
