/*
 * Turns consent documents from a response into display models in one language and carries them
 * between Android components as Parcelables. The list converter sorts documents by
 * ConsentType.getOrder of their codeName, picks the English or Thai name and content, and sets
 * isShowLine so that only the last item has none. writeToParcel and CREATOR share one field order,
 * and equals, hashCode and toString cover the same nine properties.
 */
package com.garteren.android.base.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ConsentType
import app.util4.Language
import com.garteren.android.base.common.application.Marker
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.DocumentResponse
import kotlin.comparisons.compareValues

class ConsentDocumentModel(
  val title: String,
  val content: String,
  var isAccept: Boolean? = null,
  var isDecline: Boolean? = null,
  val isShowLine: Boolean = true,
  val codeName: String = "",
  var nameAcceptId: Int = 0,
  var nameDeclineId: Int = 0,
  val id: String = ""
) : Marker, Parcelable {

  companion object {

    /**
     * Any languageCode other than the English code falls back to the Thai fields, and null names
     * or contents become empty strings. position is the index after sorting, so with three
     * documents positions 0 and 1 get isShowLine true and position 2 gets false. A single document
     * gets false, and an empty response gives an empty list.
     */
    fun convertToModel(documentResponse: DocumentResponse, languageCode: String): List<ConsentDocumentModel> {
      // sortedWith is stable, so documents whose order values tie keep the order they arrived in.
      return documentResponse.documents.sortedWith(OrderComparator()).mapIndexed { position, document ->
        return@mapIndexed when (languageCode) {
          Language.EN.code -> ConsentDocumentModel(
              document.nameEn.orEmpty(), document.contentEn.orEmpty(), id = document.id.orEmpty(), codeName = document.codeName.orEmpty(),
              isShowLine = (position + 1) != documentResponse.documents.size
          )
          else -> ConsentDocumentModel(
              document.nameTh.orEmpty(), document.contentTh.orEmpty(), id = document.id.orEmpty(), codeName = document.codeName.orEmpty(),
              isShowLine = (position + 1) != documentResponse.documents.size
          )
        }
      }
    }

    /**
     * A lone document never shows a line. Its language fallback matches the list version.
     */
    fun convertToModel(document: Document, languageCode: String): ConsentDocumentModel {
      return when (languageCode) {
        Language.EN.code -> ConsentDocumentModel(
            document.nameEn.orEmpty(), document.contentEn.orEmpty(), id = document.id.orEmpty(), codeName = document.codeName.orEmpty(),
            isShowLine = false
        )
        else -> ConsentDocumentModel(
            document.nameTh.orEmpty(), document.contentTh.orEmpty(), id = document.id.orEmpty(), codeName = document.codeName.orEmpty(),
            isShowLine = false
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConsentDocumentModel> = object : Parcelable.Creator<ConsentDocumentModel> {
      // Reads in exactly the order that writeToParcel writes. Each nullable Boolean is a flag
      // followed, only when the flag is nonzero, by a value int, so a stored 1,0 gives false and a
      // lone 0 gives null. A null string reads back as empty.
      override fun createFromParcel(parcel: Parcel) = ConsentDocumentModel(
          parcel.readString().orEmpty(), // title
          parcel.readString().orEmpty(), // content
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // accept
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // decline
          parcel.readInt() != 0, // showLine
          parcel.readString().orEmpty(), // codeName
          parcel.readInt(), // nameAcceptId
          parcel.readInt(), // nameDeclineId
          parcel.readString().orEmpty() // id
      )

      override fun newArray(size: Int): Array<ConsentDocumentModel?> = arrayOfNulls(size)

    }
  }

  class OrderComparator: Comparator<Document> {
    override fun compare(o1: Document, o2: Document): Int {
      // A null codeName is looked up as an empty string, and documents sort in ascending order
      // value.
      return compareValues(ConsentType.getOrder(o1.codeName.orEmpty()), ConsentType.getOrder(o2.codeName.orEmpty()))
    }

  }

  /**
   * Two models are equal only when all nine properties match, including the mutable ones.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConsentDocumentModel) return false

    return when {
      title != other.title -> {
        false
      }
      content != other.content -> {
        false
      }
      isAccept != other.isAccept -> {
        false
      }
      isDecline != other.isDecline -> {
        false
      }
      isShowLine != other.isShowLine -> {
        false
      }
      codeName != other.codeName -> {
        false
      }
      nameAcceptId != other.nameAcceptId -> {
        false
      }
      nameDeclineId != other.nameDeclineId -> {
        false
      }
      id != other.id -> {
        false
      }
      else -> true
    }
  }

  /**
   * Combines the same nine properties as equals with a factor of 31 and counts a null Boolean as
   * 0, so equal models give equal hashes.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + content.hashCode()
    result = 31 * result + (isAccept?.hashCode() ?: 0)
    result = 31 * result + (isDecline?.hashCode() ?: 0)
    result = 31 * result + isShowLine.hashCode()
    result = 31 * result + codeName.hashCode()
    result = 31 * result + nameAcceptId
    result = 31 * result + nameDeclineId
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConsentDocumentModel(" +
        "title=$title, " +
        "content=$content, " +
        "isAccept=$isAccept, " +
        "isDecline=$isDecline, " +
        "isShowLine=$isShowLine, " +
        "codeName=$codeName, " +
        "nameAcceptId=$nameAcceptId, " +
        "nameDeclineId=$nameDeclineId, " +
        "id=$id" +
        ")"
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(content)
    // A set Boolean is written as 1 and then its value, and null as a lone 0, so a true isAccept
    // becomes 1,1.
    isAccept?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: run {
      parcel.writeInt(0)
    }
    isDecline?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeInt(if (isShowLine) 1 else 0)
    parcel.writeString(codeName)
    parcel.writeInt(nameAcceptId)
    parcel.writeInt(nameDeclineId)
    parcel.writeString(id)
  }
}
