package app.registration

/**
 * Flags of the running app that screens set and read: consent documents to be shown again, the
 * permission request, the login-stay flow, whether a deep link or the pop-up banner is showing, and
 * whether links open in the in-app web view.
 */
class MainState {
    @set:JvmName("assignForceConsentDocumentPdpa")
    var forceConsentDocumentPdpa: Boolean = false
    @set:JvmName("assignRequestPermission")
    var requestPermission: Boolean = false
    var isStayLogin: Boolean = false
    var useWebView: Boolean = false
    var isShowingDeepLink: Boolean = false
    var shouldDisplayPopUpBanner: Boolean = true

    /** The setters in the call form some screens use: `mainState.setForceConsentDocumentPdpa(x)`. */
    fun setForceConsentDocumentPdpa(value: Boolean) {
        forceConsentDocumentPdpa = value
    }

    fun setRequestPermission(value: Boolean) {
        requestPermission = value
    }
}
