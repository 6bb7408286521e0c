package com.ixrevan.sns.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a document set needs a video recording instead of photos.
 */
@Serializable
enum class VideoRequiredType {
    @SerialName("disabled")
    Disabled,
    @SerialName("enabled")
    Enabled,
    @SerialName("photoRequired")
    PhotoRequired,
}
