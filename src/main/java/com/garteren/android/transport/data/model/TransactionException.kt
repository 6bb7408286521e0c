/*
 * Defines the error types a transaction can raise, each carrying a status string, an errorMessage
 * and an integer code. Other takes every default, which gives empty strings and code 400.
 */
package com.garteren.android.transport.data.model

sealed class TransactionException(
    val status: String = "",
    val errorMessage: String = "",
    val code: Int = 400,
) : Throwable() {

    class DataNotFound(
        status: String,
        message: String,
        code: Int
    ) : TransactionException(status, message, code)

    class OutOfOperatingTimeError(
        status: String,
        message: String,
        code: Int
    ) : TransactionException(status, message, code)

    class Other : TransactionException()
}
