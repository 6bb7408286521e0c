/*
 * Callbacks that a consent document screen raises for checkbox, link and web view events.
 */
package app.consent2

interface ConsentDocumentCallbacks {
    fun onCheckedAccept()
    fun onCheckedDecline()
    fun onClickHyperLink(url:String)
    fun onFinishLoadWebView()
    fun onLayoutWebViewChange(scrollHeight:Int)
}
