package app.login

/**
 * Sign-in providers as Firebase names them in an account's sign-in methods.
 */
enum class LoginProvider(val value: String) {
    LOGIN_WITH_EMAIL("password"),
    LOGIN_WITH_GOOGLE("google.com"),
    LOGIN_WITH_FACEBOOK("facebook.com"),
    LOGIN_WITH_APPLE("apple.com"),
}
