package rental.packages

import com.google.gson.annotations.SerializedName

/**
 * One section of the package-rental menu from remote config: its title and subtitle in Thai and
 * English and the menu items under it.
 */
data class PackageItem(
    @SerializedName("title") val title: PackageText = PackageText(),
    @SerializedName("subTitle") val subTitle: PackageText = PackageText(),
    @SerializedName("items") val items: List<PackageMenuItem>? = null,
) {
    /** A menu entry: texts, icon and background images, and where it leads ("deeplink" or "web_url"). */
    data class PackageMenuItem(
        @SerializedName("title") val title: PackageText = PackageText(),
        @SerializedName("subTitle") val subTitle: PackageText = PackageText(),
        @SerializedName("iconUrl") val iconUrl: String = "",
        @SerializedName("backgroundUrl") val backgroundUrl: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("url") val url: String = "",
    )

    /** A text in Thai (may be missing) and English. */
    data class PackageText(
        @SerializedName("th") val th: String? = null,
        @SerializedName("en") val en: String = "",
    )
}
