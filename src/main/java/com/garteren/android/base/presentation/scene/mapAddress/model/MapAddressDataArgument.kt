/*
 * Bundles the text, coordinates, flags and optional view ids for a map address screen into one
 * value that Android can pass between components as a Parcel. writeToParcel flattens every field
 * into the parcel in a fixed order, and ParcelCreator.createFromParcel reads them back in exactly
 * that order to rebuild an equal instance. Android finds that reader through the static CREATOR
 * field. Nullable numbers travel as a presence flag followed by the value, while strings rely on
 * the parcel's own null handling.
 */
package com.garteren.android.base.presentation.scene.mapAddress.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import app.payment.type.RentalServiceType

/**
 * Every property has a default, so callers may set only what a screen needs. The var properties
 * (location text, note text, latitude, longitude and the current location flag) can be changed on
 * an instance after it is built.
 */
data class MapAddressDataArgument(
    val pageTitle: String = "",
    val bottomSheetLocationTitle: String = "",
    var bottomSheetLocationValue: String = "",
    val bottomSheetNoteTitle: String = "",
    var bottomSheetNoteValue: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    val mode: String = "",
    var isGetCurrentLocation: Boolean = false,
    val backStackEntryCode: String = "",
    val centerServiceLatLng: LatLng? = null,
    val centerServiceDistance: Double? = null,
    val deliveryType: RentalServiceType = RentalServiceType.UNKNOWN,
    val isCancellation: Boolean = false,
    val saveBtnText: String = "",
    val errorMsgBanner: String = "",
    val bookingId: String? = null,
    val bookingDetailId: String? = null,
    val pageTitleElementId: Int? = null,
    val myLocationButtonElementId: Int? = null,
    val bottomSheetLocationTitleElementId: Int? = null,
    val bottomSheetLocationValueElementId: Int? = null,
    val bottomSheetNoteTitleElementId: Int? = null,
    val bottomSheetNoteValueElementId: Int? = null,
    val moreActionButtonElementId: Int? = null,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must be changed the same way in createFromParcel.
     * The parcel carries no field names, so each read depends only on its position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pageTitle)
            writeString(bottomSheetLocationTitle)
            writeString(bottomSheetLocationValue)
            writeString(bottomSheetNoteTitle)
            writeString(bottomSheetNoteValue)
            // A 1 or 0 presence flag goes before the value: latitude 12.5 writes 1 then 12.5,
            // while null writes only 0, and the reader skips the double when it sees 0. Longitude,
            // distance and every element id below use the same pattern.
            if (latitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(latitude!!)
            }
            if (longitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(longitude!!)
            }
            writeString(mode)
            // Booleans are stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (isGetCurrentLocation) 1 else 0)
            writeString(backStackEntryCode)
            // The LatLng is nested as its own Parcelable; writeParcelable records a null itself,
            // so no separate flag is needed.
            writeParcelable(centerServiceLatLng, flags)
            if (centerServiceDistance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(centerServiceDistance)
            }
            // The enum travels by constant name and is restored with valueOf, so the reading side
            // must know a constant with that exact name.
            writeString(deliveryType.name)
            writeInt(if (isCancellation) 1 else 0)
            writeString(saveBtnText)
            writeString(errorMsgBanner)
            // Booking ids may be null and stay null on read, unlike the non-null strings above,
            // which come back as empty strings if the parcel held null.
            writeString(bookingId)
            writeString(bookingDetailId)
            if (pageTitleElementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pageTitleElementId)
            }
            if (myLocationButtonElementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(myLocationButtonElementId)
            }
            if (bottomSheetLocationTitleElementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bottomSheetLocationTitleElementId)
            }
            if (bottomSheetLocationValueElementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bottomSheetLocationValueElementId)
            }
            if (bottomSheetNoteTitleElementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bottomSheetNoteTitleElementId)
            }
            if (bottomSheetNoteValueElementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bottomSheetNoteValueElementId)
            }
            if (moreActionButtonElementId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(moreActionButtonElementId)
            }
        }
    }

    /**
     * Rebuilds instances from a parcel. createFromParcel must consume values in the same sequence
     * writeToParcel produced them, or every later field is misread.
     */
    class ParcelCreator : Parcelable.Creator<MapAddressDataArgument> {
        override fun createFromParcel(parcel: Parcel): MapAddressDataArgument =
            MapAddressDataArgument(
                pageTitle = parcel.readString() ?: "",
                bottomSheetLocationTitle = parcel.readString() ?: "",
                bottomSheetLocationValue = parcel.readString() ?: "",
                bottomSheetNoteTitle = parcel.readString() ?: "",
                bottomSheetNoteValue = parcel.readString() ?: "",
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                mode = parcel.readString() ?: "",
                isGetCurrentLocation = parcel.readInt() != 0,
                backStackEntryCode = parcel.readString() ?: "",
                centerServiceLatLng = parcel.readParcelable(MapAddressDataArgument::class.java.classLoader),
                centerServiceDistance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                deliveryType = RentalServiceType.valueOf(parcel.readString()!!),
                isCancellation = parcel.readInt() != 0,
                saveBtnText = parcel.readString() ?: "",
                errorMsgBanner = parcel.readString() ?: "",
                bookingId = parcel.readString(),
                bookingDetailId = parcel.readString(),
                pageTitleElementId = if (parcel.readInt() == 0) null else parcel.readInt(),
                myLocationButtonElementId = if (parcel.readInt() == 0) null else parcel.readInt(),
                bottomSheetLocationTitleElementId = if (parcel.readInt() == 0) null else parcel.readInt(),
                bottomSheetLocationValueElementId = if (parcel.readInt() == 0) null else parcel.readInt(),
                bottomSheetNoteTitleElementId = if (parcel.readInt() == 0) null else parcel.readInt(),
                bottomSheetNoteValueElementId = if (parcel.readInt() == 0) null else parcel.readInt(),
                moreActionButtonElementId = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        /**
         * Returns an array of the requested size with every slot null, for callers that build
         * arrays of this type from a parcel.
         */
        override fun newArray(size: Int): Array<MapAddressDataArgument?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field on the class, which is where Android looks
         * for it when reading the object back from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MapAddressDataArgument> = ParcelCreator()
    }
}
