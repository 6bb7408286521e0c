/*
 * Small stateless helpers that build strings with StringBuilder appends or concatenation, do a
 * little Int and Float arithmetic, throw fixed exceptions, wrap ASN.1 vectors and create Kotlin
 * property references. Helpers given a StringBuilder append into that caller-owned builder, and
 * some return its whole contents.
 */
package com.garteren.android.base.data.model

import com.garteren.android.base.common.model.FlexibleDateTime
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import java.security.GeneralSecurityException
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DERSequence

/**
 * A null argument is appended as the text "null", as StringBuilder.append(String) does; the other
 * append helpers behave the same way.
 */
fun appendThree(sb: StringBuilder, first: String?, second: String?, third: String?) {
    sb.append(first).append(second).append(third)
}

fun appendFour(sb: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    sb.append(first).append(second).append(third).append(fourth)
}

fun concatStrings(first: String, second: String?, third: String?) =
    StringBuilder(first).append(second).append(third).toString()

/**
 * Returns normally only for null; any non-null value raises ClassCastException.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

/**
 * Example: value 5, scale 2, multiplier 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
 */
fun scaleOffset(value: Float, scale: Float, multiplier: Float, offset: Float) =
    (value - scale) * multiplier + offset

fun multiplyAdd(a: Int, b: Int, c: Int, d: Int) = a * b + c + d

fun hashCodeMix(time: FlexibleDateTime, nanos: Int, mult: Int) =
    (time.hashCode() + nanos) * mult

fun buildString(capacity: Int, text: String?, value: Int) =
    StringBuilder(capacity).append(text).append(value).toString()

/**
 * toHexString treats negatives as unsigned, so -1 appends "ffffffff"; the result includes whatever
 * the builder held before.
 */
fun appendHex(value: Int, sb: StringBuilder) =
    sb.append(Integer.toHexString(value)).toString()

fun appendClassName(clazz: Class<*>, sb: StringBuilder, input: String?) =
    sb.append(clazz.name).append(input).toString()

fun concatClassName(input: Any, delimiter: String) =
    delimiter + input.javaClass.name

fun appendChar(input: String, delimiter: Char) =
    StringBuilder(input).append(delimiter).toString()

/**
 * Keeps characters from index dropLast up to length - dropFirst: "abcdef" with dropFirst 1 and
 * dropLast 2 gives substring(2, 5) = "cde"; out-of-range values throw
 * StringIndexOutOfBoundsException.
 */
fun trimRange(input: String, dropFirst: Int, dropLast: Int) =
    input.substring(dropLast, input.length - dropFirst)

fun appendException(input: String, error: Exception?) =
    StringBuilder(input).append(error).toString()

fun appendObject(input: String, obj: Any?): String =
    StringBuilder(input).append(obj).toString()

fun joinStrings(input: String?, delimiter: String?, suggestedCost: String?) =
    input + delimiter + suggestedCost

fun concatFour(
    text: String,
    first: String?,
    second: String?,
    third: String?
) = StringBuilder(text).append(first).append(second).append(third).toString()

fun appendList(input: String, key: MutableList<*>?, secretKey: String?) =
    StringBuilder(input).append(key).append(secretKey).toString()

fun appendStringAndChar(sb: StringBuilder, first: String?, second: Char) =
    sb.append(first).append(second).toString()

fun appendListAndString(sb: StringBuilder, key: MutableList<*>?, secretKey: String?) =
    sb.append(key).append(secretKey).toString()

fun appendExceptionMessage(error: GeneralSecurityException, sb: StringBuilder) =
    sb.append(error.message).toString()

fun buildPair(first: String?, second: String?) = StringBuilder().append(first).append(second)

/**
 * Adds the DER encoding of vector as one element of sequence, then returns a new empty vector
 * separate from both arguments.
 */
fun wrapIntoSequence(vector: ASN1EncodableVector, sequence: ASN1EncodableVector): ASN1EncodableVector {
    sequence.add(DERSequence(vector))
    return ASN1EncodableVector()
}

fun createPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int) =
    Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

/**
 * Throws NullPointerException every time without reading its arguments, like the two functions
 * below.
 */
fun throwNullClass(
    first: Int,
    second: Int,
    klass: Class<*>?
) {
    throw NullPointerException()
}

fun throwNullObject(name: Any?) {
    throw NullPointerException()
}

fun throwNullArgs(
    boundReceiver: Any?,
    klass: Int,
    name: Int,
    signature: Int
) {
    throw NullPointerException()
}

/**
 * The Double is appended in Java's decimal form, so 1.5 becomes "1.5".
 */
fun appendStringDoubleString(sb: StringBuilder, leadingStr: String?, double: Double, followingStr: String?) {
    sb.append(leadingStr).append(double).append(followingStr)
}
