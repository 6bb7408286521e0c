/*
 * Wraps an optional list of ServiceLocation from the serviceAreas JSON key and carries it through
 * a Parcel. writeToParcel writes a presence flag, a count and then each element's own fields back
 * to back, and createFromParcel reads the same layout, handing each element to
 * ServiceLocation.CREATOR.
 */
package com.garteren.android.transport.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceLocationResponse(
    @SerializedName("serviceAreas") val serviceAreas: List<ServiceLocation>? = null,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null list writes only 0, while an empty list writes 1 then 0, so the reader returns null
    // and an empty ArrayList respectively. Two areas write 1, then 2, then both areas' bytes in
    // list order.
    if (serviceAreas != null) {
      parcel.writeInt(1)
      parcel.writeInt(serviceAreas.size)
      val itr = serviceAreas.iterator()
      while (itr.hasNext()) {
        val item = itr.next()
        item.writeToParcel(parcel, flags)
      }
    } else {
      parcel.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ServiceLocationResponse> =
        object : Parcelable.Creator<ServiceLocationResponse> {
          override fun createFromParcel(parcel: Parcel): ServiceLocationResponse {
            return ServiceLocationResponse(
                serviceAreas =
                    if (parcel.readInt() == 0) null
                    else {
                      val size = parcel.readInt()
                      ArrayList<ServiceLocation>(size).also {
                        var idx = 0
                        while (idx != size) {
                          it.add(ServiceLocation.CREATOR.createFromParcel(parcel))
                          idx++
                        }
                      }
                    },
            )
          }

          override fun newArray(size: Int): Array<ServiceLocationResponse?> {
            return arrayOfNulls(size)
          }
        }
  }
}
