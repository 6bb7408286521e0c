package app.registration

/**
 * Flags of the running app that screens set and read: consent documents to be shown again, the
 * permission request, the login-stay flow, whether a deep link or the pop-up banner is showing, and
 * whether links open in the in-app web view.
 */
class MainState {
    var forceConsentDocumentPdpa: Boolean = false
    var requestPermission: Boolean = false
    var isStayLogin: Boolean = false
    var useWebView: Boolean = false
    var isShowingDeepLink: Boolean = false
    var shouldDisplayPopUpBanner: Boolean = true
}
