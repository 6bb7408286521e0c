// Stand-in for the card payment SDK's Request (vendored SDK, not served by any registry): a card
// token request.
package co.solvilix.android.api

import co.solvilix.android.models.CardParam

class Request<T> internal constructor(val cardParam: CardParam)
