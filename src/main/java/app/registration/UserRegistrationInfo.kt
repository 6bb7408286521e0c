package app.registration

/**
 * Profile details entered during sign-up, kept with the registration step until the phone number
 * is verified and the customer is created.
 */
data class UserRegistrationInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val referrerCode: String? = null,
)
