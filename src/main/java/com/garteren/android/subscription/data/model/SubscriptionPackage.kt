/*
 * SubscriptionPackage is a Gson-mapped, Parcelable description of a subscription package, holding
 * English and Thai text, prices, dates, privileges and nested add-on packages. The classification
 * helpers compare the packageType string with codes from SubscriptionPackageType. writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order. Dates travel as
 * Serializable values, and the nullable quota and both lists are preceded by a presence flag.
 * Add-on packages are themselves SubscriptionPackage values, so they are written and read
 * recursively in the same format. equals, hashCode and toString are spelled out by hand over every
 * field.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garteren.android.subscription.common.enum_.SubscriptionPackageType
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * createdDate defaults to the current time at the moment an instance is built, not when the data
 * was created.
 */
@Keep
data class SubscriptionPackage(

  @SerializedName("id")
  val id: String = "",

  @SerializedName("badge")
  val badge: String? = null,

  @SerializedName("publishDate")
  val publishDate: ZonedDateTime? = null,

  @SerializedName("isPublish")
  val isPublish: Boolean = false,

  @SerializedName("fullPrice")
  val fullPrice: Double = 0.0,

  @SerializedName("price")
  val price: Double = 0.0,

  @SerializedName("periodMonth")
  val period: Int = 0,

  @SerializedName("listBanner")
  val listBanner: String = "",

  @SerializedName("nameEn")
  val nameEn: String = "",

  @SerializedName("featureEn")
  val featureEn: String = "",

  @SerializedName("nameTh")
  val nameTh: String = "",

  @SerializedName("featureTh")
  val featureTh: String = "",

  @SerializedName("detailBanner")
  val detailBanner: String = "",

  @SerializedName("descriptionEn")
  val descriptionEn: String = "",

  @SerializedName("descriptionTh")
  val descriptionTh: String = "",

  @SerializedName("createdBy")
  val createdBy: String = "",

  @SerializedName("customerGroupName")
  val customerGroupName: String? = null,

  @SerializedName("packageType")
  val packageType: String = "",

  @SerializedName("shortDescriptionTh")
  val shortDescriptionTh: String? = null,

  @SerializedName("shortDescriptionEn")
  val shortDescriptionEn: String? = null,

  @SerializedName("priority")
  val priority: Int = 0,

  @SerializedName("quota")
  val quota: Int? = null,

  @SerializedName("createdDate")
  val createdDate: ZonedDateTime = ZonedDateTime.now(),

  @SerializedName("updatedDate")
  val updatedDate: ZonedDateTime? = null,

  @SerializedName("privileges")
  val privileges: List<PackagePrivilege>? = null,

  @SerializedName("addonPackages")
  val addOnPackages: List<SubscriptionPackage>? = null

) : Parcelable {

  /**
   * Check this is a self available package (freemium)
   */
  fun isFreemium(): Boolean {
    // Both conditions must hold, and any price at or below zero counts: a MAIN package priced 0.0
    // is freemium, while an add-on priced 0.0 is not.
    return isMainPackage() && price <= 0.0
  }

  /**
   * Check this package is a Main Package
   */
  fun isMainPackage(): Boolean {
    // The comparison is an exact, case-sensitive string match, so a packageType matching neither
    // code makes both this and isAddOnPackage return false.
    return packageType == SubscriptionPackageType.MAIN.code
  }

  /**
   * Check this package is an Add On Package
   */
  fun isAddOnPackage(): Boolean {
    return packageType == SubscriptionPackageType.ADDON.code
  }

  // Every write here has a matching read at the same position in Creator.createFromParcel; adding,
  // removing or reordering a field on one side without the other shifts every later read.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(badge)
    parcel.writeSerializable(publishDate)
    // The Boolean is stored as an Int, and the reader treats any non-zero value as true.
    parcel.writeInt(if (isPublish) 1 else 0)
    parcel.writeDouble(fullPrice)
    parcel.writeDouble(price)
    parcel.writeInt(period)
    parcel.writeString(listBanner)
    parcel.writeString(nameEn)
    parcel.writeString(featureEn)
    parcel.writeString(nameTh)
    parcel.writeString(featureTh)
    parcel.writeString(detailBanner)
    parcel.writeString(descriptionEn)
    parcel.writeString(descriptionTh)
    parcel.writeString(createdBy)
    parcel.writeString(customerGroupName)
    parcel.writeString(packageType)
    parcel.writeString(shortDescriptionTh)
    parcel.writeString(shortDescriptionEn)
    parcel.writeInt(priority)

    // A nullable Int is stored as a flag followed by the value only when present, so a quota of 5
    // becomes 1, 5 and a null quota becomes a single 0.
    if (quota == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(quota)
    }

    // createdDate is non-null, and the reader casts it without a null check; updatedDate is
    // nullable and is cast as nullable.
    parcel.writeSerializable(createdDate)
    parcel.writeSerializable(updatedDate)

    // Lists are written as a presence flag, the size, then each element in place
    if (privileges == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(privileges.size)
      for (privilege in privileges) {
        privilege.writeToParcel(parcel, flags)
      }
    }

    // Each add-on is written with this same method, so nested add-ons of add-ons are flattened
    // into the parcel depth-first.
    if (addOnPackages == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(addOnPackages.size)
      for (addOnPackage in addOnPackages) {
        addOnPackage.writeToParcel(parcel, flags)
      }
    }
  }

  // No file descriptors are written, so no content flags are reported.
  override fun describeContents(): Int {
    return 0
  }

  // Both prices are compared with compareTo, which matches Double.hashCode in hashCode so that
  // equal objects hash equally; lists are compared element by element through their own equals,
  // recursing into add-ons.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubscriptionPackage) return false

    if (id != other.id) return false
    if (badge != other.badge) return false
    if (publishDate != other.publishDate) return false
    if (isPublish != other.isPublish) return false
    if (fullPrice.compareTo(other.fullPrice) != 0) return false
    if (price.compareTo(other.price) != 0) return false
    if (period != other.period) return false
    if (listBanner != other.listBanner) return false
    if (nameEn != other.nameEn) return false
    if (featureEn != other.featureEn) return false
    if (nameTh != other.nameTh) return false
    if (featureTh != other.featureTh) return false
    if (detailBanner != other.detailBanner) return false
    if (descriptionEn != other.descriptionEn) return false
    if (descriptionTh != other.descriptionTh) return false
    if (createdBy != other.createdBy) return false
    if (customerGroupName != other.customerGroupName) return false
    if (packageType != other.packageType) return false
    if (shortDescriptionTh != other.shortDescriptionTh) return false
    if (shortDescriptionEn != other.shortDescriptionEn) return false
    if (priority != other.priority) return false
    if (quota != other.quota) return false
    if (createdDate != other.createdDate) return false
    if (updatedDate != other.updatedDate) return false
    if (privileges != other.privileges) return false
    if (addOnPackages != other.addOnPackages) return false

    return true
  }

  // The fields are combined in the same order as equals with a multiplier of 31, and a null field
  // adds 0; for example, a null badge leaves result as 31 times id.hashCode().
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (badge?.hashCode() ?: 0)
    result = 31 * result + (publishDate?.hashCode() ?: 0)
    result = 31 * result + isPublish.hashCode()
    result = 31 * result + fullPrice.hashCode()
    result = 31 * result + price.hashCode()
    result = 31 * result + period
    result = 31 * result + listBanner.hashCode()
    result = 31 * result + nameEn.hashCode()
    result = 31 * result + featureEn.hashCode()
    result = 31 * result + nameTh.hashCode()
    result = 31 * result + featureTh.hashCode()
    result = 31 * result + detailBanner.hashCode()
    result = 31 * result + descriptionEn.hashCode()
    result = 31 * result + descriptionTh.hashCode()
    result = 31 * result + createdBy.hashCode()
    result = 31 * result + (customerGroupName?.hashCode() ?: 0)
    result = 31 * result + packageType.hashCode()
    result = 31 * result + (shortDescriptionTh?.hashCode() ?: 0)
    result = 31 * result + (shortDescriptionEn?.hashCode() ?: 0)
    result = 31 * result + priority
    result = 31 * result + (quota?.hashCode() ?: 0)
    result = 31 * result + createdDate.hashCode()
    result = 31 * result + (updatedDate?.hashCode() ?: 0)
    result = 31 * result + (privileges?.hashCode() ?: 0)
    result = 31 * result + (addOnPackages?.hashCode() ?: 0)
    return result
  }

  // Nested privileges and add-on packages are printed through their own toString, so a package
  // with add-ons produces a nested, recursive string.
  override fun toString(): String {
    return "SubscriptionPackage(id=$id, badge=$badge, publishDate=$publishDate, " +
      "isPublish=$isPublish, fullPrice=$fullPrice, price=$price, period=$period, " +
      "listBanner=$listBanner, nameEn=$nameEn, featureEn=$featureEn, nameTh=$nameTh, " +
      "featureTh=$featureTh, detailBanner=$detailBanner, descriptionEn=$descriptionEn, " +
      "descriptionTh=$descriptionTh, createdBy=$createdBy, customerGroupName=$customerGroupName, " +
      "packageType=$packageType, shortDescriptionTh=$shortDescriptionTh, " +
      "shortDescriptionEn=$shortDescriptionEn, priority=$priority, quota=$quota, " +
      "createdDate=$createdDate, updatedDate=$updatedDate, privileges=$privileges, " +
      "addOnPackages=$addOnPackages)"
  }

  // The constructor arguments are read positionally in the exact order writeToParcel writes them;
  // the non-null assertions match the non-null strings the writer always stores.
  class Creator : Parcelable.Creator<SubscriptionPackage> {
    override fun createFromParcel(parcel: Parcel): SubscriptionPackage {
      return SubscriptionPackage(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as ZonedDateTime,
        parcel.readSerializable() as ZonedDateTime?,
        if (parcel.readInt() == 0) {
          null
        } else {
          // The size written before the elements sets the list's capacity and the number of
          // elements to read.
          val size = parcel.readInt()
          ArrayList<PackagePrivilege>(size).apply {
            // Elements are read with PackagePrivilege.CREATOR because the writer calls
            // PackagePrivilege.writeToParcel directly, so the two formats must stay in step.
            repeat(size) { add(PackagePrivilege.CREATOR.createFromParcel(parcel)) }
          }
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          ArrayList<SubscriptionPackage>(size).apply {
            // Add-ons are read through the same CREATOR, mirroring the recursive write.
            repeat(size) { add(CREATOR.createFromParcel(parcel)) }
          }
        }
      )
    }

    /**
     * The array is only allocated and filled with nulls, so the caller fills in the entries.
     */
    override fun newArray(size: Int): Array<SubscriptionPackage?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionPackage> = Creator()
  }
}
