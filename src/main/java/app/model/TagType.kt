/*
 * Promotional tags read by Gson from capitalised names, each giving a lower-case title and a
 * drawable shape resource.
 */
package app.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.pttplc.EVme.R

enum class TagType(val title: String, @DrawableRes val shapeRes: Int) {
    @SerializedName("Hot")
    HOT(title = "hot", shapeRes = R.drawable.shape_tag_hot),

    @SerializedName("Recommended")
    RECOMMENDED(title = "recommended", shapeRes = R.drawable.shape_tag_recommended),

    /**
     * The constant is New rather than NEW, yet Gson still maps it from the JSON string "New".
     */
    @SerializedName("New")
    New(title = "new", shapeRes = R.drawable.shape_tag_new)

}
