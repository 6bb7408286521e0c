package com.garteren.android.base.presentation.scene.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One pop-up banner of the home pop-up banner config: an image or lottie media and the link it
 * opens ("deeplink" or "web_url"). Banners are shown in ascending priority.
 */
@Parcelize
@Keep
data class PopUpBannerModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("media_url")
    val mediaUrl: String? = null,
    @SerializedName("link_type")
    val linkType: String? = null,
    @SerializedName("link_url")
    val linkUrl: String? = null,
) : Parcelable
