// Stand-in for the card payment SDK's TransactionStatus (vendored SDK, not served by any registry):
// how a 3-D Secure challenge ended.
package co.solvilix.android.ui

enum class TransactionStatus { COMPLETED, CANCELLED, TIMEDOUT, PROTOCOL_ERROR, RUNTIME_ERROR }
