/*
 * Login methods, each with a readable value such as Email.
 */
package app.model

enum class LoginMethod(val value: String) {
    LOGIN_WITH_EMAIL("Email"),
    LOGIN_WITH_FACEBOOK("Facebook"),
    LOGIN_WITH_GOOGLE("Google"),
    LOGIN_WITH_APPLE("Apple");

    companion object {
        /**
         * Maps provider ids like google.com or password to a method; any other string, including
         * an empty one, returns null.
         */
        fun convertToMethodLogin(value: String) = when (value) {
            "apple.com" -> LOGIN_WITH_APPLE
            "google.com" -> LOGIN_WITH_GOOGLE
            "facebook.com" -> LOGIN_WITH_FACEBOOK
            "password" -> LOGIN_WITH_EMAIL
            else -> null
        }
    }
}
