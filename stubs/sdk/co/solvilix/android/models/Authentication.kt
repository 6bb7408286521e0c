// Stand-in for the card payment SDK's Authentication (vendored SDK, not served by any registry):
// where a card's 3-D Secure authentication stands.
package co.solvilix.android.models

class Authentication {
    enum class AuthenticationStatus { CHALLENGE_V1, CHALLENGE, SUCCESS, FAILED }
}
