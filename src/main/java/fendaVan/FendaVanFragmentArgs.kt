/*
 * Holds FendaVanFragment's arguments as a NavArgs value and rebuilds them from a Bundle.
 * fromBundle reads the keys one by one. It throws when fendaVanData, origin or availablePackages
 * is missing or null. If isExtend is absent it becomes false, and if either string is absent it
 * becomes null. equals, hashCode and toString are written out so the array field is handled by its
 * contents in all three, which keeps them consistent.
 */
package fendaVan

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Arrays

public data class FendaVanFragmentArgs(
    public val fendaVanData: FendaVanData,
    public val origin: FendaVanOrigin,
    public val availablePackages: Array<CarPackagePrice>,
    public val isExtend: Boolean,
    public val carModelName: String?,
    public val resellerServiceAreaId: String?,
) : NavArgs {
    /**
     * Written by hand because data class equality would compare the array by reference. Here
     * availablePackages is compared by contents, so two args holding equal but separate arrays
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FendaVanFragmentArgs) return false
        if (fendaVanData != other.fendaVanData) return false
        if (origin != other.origin) return false
        if (!availablePackages.contentEquals(other.availablePackages)) return false
        if (isExtend != other.isExtend) return false
        if (carModelName != other.carModelName) return false
        if (resellerServiceAreaId != other.resellerServiceAreaId) return false
        return true
    }

    /**
     * Combines the same fields that equals compares, using Arrays.hashCode for the array, so equal
     * args give equal hashes; a null string adds 0.
     */
    override fun hashCode(): Int {
        var result = fendaVanData.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + Arrays.hashCode(availablePackages)
        result = 31 * result + isExtend.hashCode()
        result = 31 * result + (carModelName?.hashCode() ?: 0)
        result = 31 * result + (resellerServiceAreaId?.hashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the array's elements, such as [a, b], rather than an identity string.
     */
    override fun toString(): String = "FendaVanFragmentArgs(" +
            "fendaVanData=$fendaVanData, " +
            "origin=$origin, " +
            "availablePackages=${availablePackages.contentToString()}, " +
            "isExtend=$isExtend, " +
            "carModelName=$carModelName, " +
            "resellerServiceAreaId=$resellerServiceAreaId)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FendaVanFragmentArgs {
            // Set before any get, so that Parcelable or Serializable values in the bundle are
            // loaded with this class's loader.
            bundle.setClassLoader(FendaVanFragmentArgs::class.java.classLoader)
            val __fendaVanData : FendaVanData?
            if (bundle.containsKey("fendaVanData")) {
                // Checked at runtime: if FendaVanData were neither Parcelable nor Serializable, a
                // present key would throw UnsupportedOperationException instead of being cast.
                if (Parcelable::class.java.isAssignableFrom(FendaVanData::class.java) ||
                        Serializable::class.java.isAssignableFrom(FendaVanData::class.java)) {
                    __fendaVanData = bundle.get("fendaVanData") as FendaVanData?
                } else {
                    throw UnsupportedOperationException(FendaVanData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the field is non-null.
                if (__fendaVanData == null) {
                    throw IllegalArgumentException("Argument \"fendaVanData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fendaVanData\" is missing and does not have an android:defaultValue")
            }
            val __origin : FendaVanOrigin?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(FendaVanOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(FendaVanOrigin::class.java)) {
                    __origin = bundle.get("origin") as FendaVanOrigin?
                } else {
                    throw UnsupportedOperationException(FendaVanOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val __isExtend : Boolean
            // When the key is present, the stored boolean is read.
            if (bundle.containsKey("isExtend")) {
                __isExtend = bundle.getBoolean("isExtend")
            } else {
                __isExtend = false
            }
            val __availablePackages : Array<CarPackagePrice>?
            if (bundle.containsKey("availablePackages")) {
                // getParcelableArray returns a Parcelable array, which cannot be cast to
                // Array<CarPackagePrice> as a whole, so each element is cast into a new typed
                // array; an element of another type throws ClassCastException.
                __availablePackages = bundle.getParcelableArray("availablePackages")?.let {
                    val array = Array<CarPackagePrice>(it.size) { i ->
                        it[i] as CarPackagePrice
                    }
                    array
                }
                if (__availablePackages == null) {
                    throw IllegalArgumentException("Argument \"availablePackages\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"availablePackages\" is missing and does not have an android:defaultValue")
            }
            // Unlike the required arguments, a present key holding null is accepted here, because
            // the field is nullable.
            val __carModelName : String?
            if (bundle.containsKey("carModelName")) {
                __carModelName = bundle.getString("carModelName")
            } else {
                __carModelName = null
            }
            val __resellerServiceAreaId : String?
            if (bundle.containsKey("resellerServiceAreaId")) {
                __resellerServiceAreaId = bundle.getString("resellerServiceAreaId")
            } else {
                __resellerServiceAreaId = null
            }
            // The argument order follows the constructor, not the read order: isExtend is read
            // before availablePackages but passed after it.
            return FendaVanFragmentArgs(__fendaVanData, __origin, __availablePackages, __isExtend, __carModelName, __resellerServiceAreaId)
        }
    }
}
