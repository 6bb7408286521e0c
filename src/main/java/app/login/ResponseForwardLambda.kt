/*
 * Wraps a document-response handler as a function object and passes each response to it unchanged.
 */
package app.login

import com.garteren.android.base.data.model.DocumentResponse

class ResponseForwardLambda(
    private val handler: (DocumentResponse) -> Unit
) : (DocumentResponse) -> Unit {
    override fun invoke(documentResponse: DocumentResponse) {
        this.handler(documentResponse)
    }
}
