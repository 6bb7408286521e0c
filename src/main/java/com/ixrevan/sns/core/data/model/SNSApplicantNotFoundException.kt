/*
 * An Exception whose message defaults to "Applicant not found" when none is given.
 */
package com.ixrevan.sns.core.data.model

class SNSApplicantNotFoundException(message: String? = "Applicant not found") : Exception(message)
