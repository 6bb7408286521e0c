/*
 * Maps one rental item from JSON through Gson, where each @SerializedName ties a property to its
 * key, and carries the item in Android Parcels through a hand-written Parcelable. writeToParcel
 * and CREATOR.createFromParcel handle the same sixteen fields in the same order, so the reader
 * consumes exactly the bytes the writer produced, and a change to one side must be matched on the
 * other. The product, store, specs, categories and tags are written inline by their own
 * writeToParcel and read back through their creators. Booleans travel as ints, and the item type
 * enum travels as its constant name.
 */
package com.garteren.android.rental.data.model.calculation

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.common.enum_.RelationshipTypeEnumAdapter
import com.garteren.android.rental.data.model.sellingProducts.ProductResponse
import com.garteren.android.rental.data.model.sellingProducts.ProductSpecResponse
import com.garteren.android.transport.data.model.StoreResponse
import com.garteren.android.transport.data.model.TagResponse
import com.google.gson.annotations.JsonAdapter

import rental.codes.BookingItemType

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson builds
 * instances through it, and any key missing from the JSON keeps the default shown here.
 */
data class ItemResponse(

    @SerializedName(value = "categories")
    val categories: List<CategoryResponse> = emptyList(),

    @SerializedName(value = "createdDate")
    val createdDate: String = "",

    @SerializedName(value = "isDisplay")
    val isDisplay: Boolean = false,

    @SerializedName(value = "isSelling")
    val isSelling: Boolean = false,

    @SerializedName(value = "netPrice")
    val netPrice: Double = 0.0,

    @SerializedName(value = "price")
    val price: Double = 0.0,

    @SerializedName(value = "priority")
    val priority: Int = 0,

    @SerializedName(value = "product")
    val product: ProductResponse = ProductResponse(),

    @SerializedName(value = "productSpecs")
    val productSpecs: List<ProductSpecResponse> = emptyList(),

    @SerializedName(value = "publishDateTime")
    val publishDateTime: String = "",

    @SerializedName(value = "quantity")
    val quantity: Int = 0,

    @SerializedName(value = "rentalProductType")
    val rentalProductType: String = "",

    @SerializedName(value = "sellingProductId")
    val sellingProductId: String = "",

    @SerializedName(value = "store")
    val store: StoreResponse = StoreResponse(),

    @SerializedName(value = "tags")
    val tags: List<TagResponse> = emptyList(),

    @JsonAdapter(nullSafe = false, value = RelationshipTypeEnumAdapter::class)
    @SerializedName(value = "rentalProductItemType")
    val rentalProductItemType: BookingItemType = BookingItemType.UNKNOWN,
) : Parcelable {
    
    /**
     * Returns 0 because no field holds a file descriptor that would need special marshalling.
     */
    override fun describeContents() = 0
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemResponse> = object : Parcelable.Creator<ItemResponse> {
            
            // Lists are read as a size followed by each element, without null markers.
            override fun createFromParcel(parcel: Parcel) = ItemResponse(
                categories = List(parcel.readInt()) { parcelableCreator<CategoryResponse>().createFromParcel(parcel) },
                createdDate = parcel.readString() ?: "",
                isDisplay = parcel.readInt() != 0,
                isSelling = parcel.readInt() != 0,
                netPrice = parcel.readDouble(),
                price = parcel.readDouble(),
                priority = parcel.readInt(),
                product = ProductResponse.CREATOR.createFromParcel(parcel)!!,
                productSpecs = List(parcel.readInt()) { ProductSpecResponse.CREATOR.createFromParcel(parcel) },
                publishDateTime = parcel.readString() ?: "",
                quantity = parcel.readInt(),
                rentalProductType = parcel.readString() ?: "",
                sellingProductId = parcel.readString() ?: "",
                store = StoreResponse.CREATOR.createFromParcel(parcel)!!,
                tags = List(parcel.readInt()) { TagResponse.CREATOR.createFromParcel(parcel) },
                rentalProductItemType = BookingItemType.valueOf(parcel.readString() ?: "")
            )
            
            // Supplies the typed, null-filled array that the Parcelable contract uses when reading
            // arrays of items.
            override fun newArray(size: Int) = arrayOfNulls<ItemResponse>(size)
        }
    }

    /**
     * Writes fields in the exact order createFromParcel reads them. For two categories it writes 2
     * and then each category's bytes, and the reader's List(2) { ... } calls the category creator
     * twice to consume them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        // Lists are written as a size followed by each element, without null markers.
        parcel.writeInt(categories.size)
        // Each element writes itself inline with the same flags, so no class name or null marker
        // comes before it, and the reader must already know the element type.
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdDate)
        // True is written as 1 and false as 0. The reader maps any nonzero int back to true, so
        // true becomes 1 and then true again.
        parcel.writeInt(if(isDisplay) 1 else 0)
        parcel.writeInt(if(isSelling) 1 else 0)
        parcel.writeDouble(netPrice)
        parcel.writeDouble(price)
        parcel.writeInt(priority)
        // The product has no null flag in front of it, and the reader calls
        // ProductResponse.CREATOR at exactly this position.
        product.writeToParcel(parcel, flags)
        parcel.writeInt(productSpecs.size)
        for (productSpec in productSpecs) {
            productSpec.writeToParcel(parcel, flags)
        }
        parcel.writeString(publishDateTime)
        parcel.writeInt(quantity)
        parcel.writeString(rentalProductType)
        parcel.writeString(sellingProductId)
        // The store is written inline in the same way, and it is read back with
        // StoreResponse.CREATOR at this point.
        store.writeToParcel(parcel, flags)
        parcel.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(parcel, flags)
        }
        // Only the constant name is stored. The reader uses BookingItemType.valueOf, so that name
        // must match a constant when the parcel is read, or valueOf throws
        // IllegalArgumentException.
        parcel.writeString(rentalProductItemType.name)
    }
}
