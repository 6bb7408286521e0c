/*
 * Pairs a document title with its id for passing between components as a Parcelable. Value
 * equality and hashing use both fields.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.application.Marker

class DocumentDetailModel(val title: String, val id: String) : Marker, Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(id)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DocumentDetailModel) return false

    if (title != other.title) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String {
    return "DocumentDetailModel(" +
        "title=$title, " +
        "id=$id" +
        ")"
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DocumentDetailModel> {
      // Reads title and then id, the order they are written. Because of !!, a null string in the
      // parcel throws NullPointerException instead of yielding a model.
      override fun createFromParcel(parcel: Parcel) = DocumentDetailModel(
          parcel.readString()!!,
          parcel.readString()!!
      )

      override fun newArray(size: Int): Array<DocumentDetailModel?> = arrayOfNulls(size)
    }
  }
}
