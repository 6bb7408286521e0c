/*
 * A plain Exception subclass whose only data is the message given to its constructor.
 */
package com.ixrevan.sns.core.data.model

class SNSInvalidCofigurationException(message: String): Exception(message)
