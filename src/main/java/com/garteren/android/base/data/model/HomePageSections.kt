/*
 * Aggregates the home page: three section headers that Gson parses from recommends, promotions and
 * buys, plus four mutable properties. These hold two lists, an optional benefit and a map of
 * sections by key. All seven properties take part in equals, hashCode and the parcel. The stream
 * holds the three sections, then each list as a count followed by its items, then a 0 or 1 flag
 * before the optional benefit, then a count followed by key and section pairs.
 */
package com.garteren.android.base.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HomePageSections(
    @SerializedName(value = "recommends") val recommends: HomePageSection = HomePageSection(),
    @SerializedName(value = "promotions") val promotions: HomePageSection = HomePageSection(),
    @SerializedName(value = "buys") val buys: HomePageSection = HomePageSection(),
    var recommendList: List<CarRecommended> = listOf(),
    var promotionList: List<HomePagePromotion> = listOf(),
    var benefit: HomeBuyBenefitList? = null,
    var sectionList: Map<String, HomePageSection> = mapOf(),
) : Parcelable {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is HomePageSections -> false
        recommends != other.recommends -> false
        promotions != other.promotions -> false
        buys != other.buys -> false
        recommendList != other.recommendList -> false
        promotionList != other.promotionList -> false
        benefit != other.benefit -> false
        sectionList != other.sectionList -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = recommends.hashCode()
        result = 31 * result + promotions.hashCode()
        result = 31 * result + buys.hashCode()
        result = 31 * result + recommendList.hashCode()
        result = 31 * result + promotionList.hashCode()
        // A null benefit contributes 0.
        result = 31 * result + (benefit?.hashCode() ?: 0)
        result = 31 * result + sectionList.hashCode()
        return result
    }

    override fun toString(): String =
        "HomePageSections(recommends=$recommends, promotions=$promotions, buys=$buys, recommendList=$recommendList, promotionList=$promotionList, benefit=$benefit, sectionList=$sectionList)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        recommends.writeToParcel(this, flags)
        promotions.writeToParcel(this, flags)
        buys.writeToParcel(this, flags)
        writeInt(recommendList.size)
        recommendList.forEach { it.writeToParcel(this, flags) }
        writeInt(promotionList.size)
        promotionList.forEach { it.writeToParcel(this, flags) }
        // The flag tells the reader whether a benefit follows. A null benefit writes only 0, with
        // nothing after it.
        writeInt(if (benefit == null) 0 else 1)
        benefit?.writeToParcel(this, flags)
        writeInt(sectionList.size)
        sectionList.forEach { writeString(it.key); it.value.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageSections> = Creator()
    }

    class Creator : Parcelable.Creator<HomePageSections> {
        override fun createFromParcel(parcel: Parcel): HomePageSections = with(parcel) {
            HomePageSections(
                recommends = HomePageSection.CREATOR.createFromParcel(this),
                promotions = HomePageSection.CREATOR.createFromParcel(this),
                buys = HomePageSection.CREATOR.createFromParcel(this),
                recommendList = (0 until readInt()).map { CarRecommended.CREATOR.createFromParcel(this) },
                promotionList = (0 until readInt()).map { HomePagePromotion.CREATOR.createFromParcel(this) },
                benefit = if (readInt() == 0) null else parcelableCreator<HomeBuyBenefitList>().createFromParcel(this),
                sectionList = (0 until readInt()).associate { readString().orEmpty() to HomePageSection.CREATOR.createFromParcel(this) },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HomePageSections>(size)
    }
}
