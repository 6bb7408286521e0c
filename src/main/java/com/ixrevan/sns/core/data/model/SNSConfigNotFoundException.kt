/*
 * An Exception whose message defaults to "Config not found" when none is given.
 */
package com.ixrevan.sns.core.data.model

class SNSConfigNotFoundException(message: String? = "Config not found") : Exception(message)
