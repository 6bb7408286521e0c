/*
 * Models one selling product whose fields are mapped from JSON keys through Gson annotations and
 * which can be passed between Android components as a Parcelable. Most raw fields are private, so
 * callers read derived views that are computed on first access and then kept for the life of the
 * instance. Image lists come from the product specs. Insurance and pickup or return service
 * options come from the relationships list, grouped by BookingItemType and by the English tag name
 * on each related product. The lookup functions at the end search those lists or the specs and
 * fall back to an empty string or a caller-given default when nothing matches.
 */
package com.garteren.android.rental.data.model.sellingProducts

import com.garteren.android.transport.data.model.StoreResponse
import com.garteren.android.transport.data.model.TagResponse
import android.os.Parcelable
import rental.codes.BookingItemType
import rental.codes.BookingItemType.INSURANCE
import rental.codes.BookingItemType.SERVICE_OPTION_PICKUP
import rental.codes.BookingItemType.SERVICE_OPTION_RETURN
import rental.codes.ServiceType.DELIVER_BY_RESELLER_SERVICE
import rental.codes.ServiceType.SELF_SERVICE
import rental.codes.VehicleAttribute.EXTERIOR_IMAGE
import rental.codes.VehicleAttribute.INTERIOR_IMAGE
import com.garteren.android.rental.data.model.sellingProductDetail.RelationshipResponse
import com.garteren.android.rental.data.model.sellingProductDetail.SellingProductItem
import com.garteren.android.rental.data.model.sellingProductDetail.SellingProductPriceDetailResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, which gives the class a no-argument constructor, so a key absent
 * from the JSON leaves an empty list, zero, false or an empty string rather than a missing value.
 */
@Parcelize
data class SellingProductResponse(
    @SerializedName("categories")
    private val categories: List<CategoryResponse> = listOf(),

    @SerializedName("cost")
    private val cost: Double = 0.0,

    @SerializedName("id")
    val id: String = "",

    @SerializedName("isDisplay")
    private val isDisplay: Boolean = false,

    @SerializedName("isSelling")
    private val isSelling: Boolean = false,

    @SerializedName("price")
    private val price: Double = 0.0,

    @SerializedName("originalPrice")
    private val originalPrice: Double = 0.0,

    @SerializedName("paymentCycleNumber")
    private val paymentCycleNumber: Int = 0,

    @SerializedName("paymentMethods")
    private val paymentMethods: List<String> = listOf(),

    @SerializedName("priority")
    private val priority: Int = 0,

    @SerializedName("product")
    private val product: ProductResponse = ProductResponse(),

    @SerializedName("sellingAmount")
    private val sellingAmount: Int = 0,

    @SerializedName("store")
    private val store: StoreResponse = StoreResponse(),

    @SerializedName("tags")
    private val tags: List<TagResponse> = listOf(),

    @SerializedName("productSpecs")
    val productSpecs: List<ProductSpecResponse> = listOf(),

    @SerializedName("periodDay")
    val periodDay: Int = 0,

    @SerializedName("sellingProductPriceDetail")
    val sellingProductPriceDetail: SellingProductPriceDetailResponse = SellingProductPriceDetailResponse(),

    @SerializedName("relationships")
    val relationships: List<RelationshipResponse> = listOf(),

    @SerializedName("isDefaultRelatedProduct")
    private val isDefaultRelatedProduct: Boolean = false,

    @SerializedName("totalPricePerPeriod")
    val totalPricePerPeriod: Double = 0.0,

    @SerializedName("totalPrice")
    val totalPrice: Double = 0.0,

    @SerializedName("insuranceOptions")
    val insuranceOptions: List<InsuranceOption> = emptyList(),

) : Parcelable {

    // Keeps the value of each spec whose code equals the interior-image code; since every kept
    // spec shares that one code, the stable sort leaves them in their original list order.
    val interiorImageList: List<String> by lazy {
        productSpecs.sortedBy { it.code }
            .filter { it.code == INTERIOR_IMAGE.code }
            .map { it.value.toString() }
    }

    // Same selection as the interior list, but for the exterior-image code.
    val exteriorImageList: List<String> by lazy {
        productSpecs.sortedBy { it.code }
            .filter { it.code == EXTERIOR_IMAGE.code }
            .map { it.value.toString() }
    }

    // Gathers the related products from every relationship of type INSURANCE, and the identity
    // mapNotNull drops any null entries in each relationship's product list.
    val insuranceProductList: List<SellingProductResponse> by lazy {
        relationships
            .filter { setOf(INSURANCE).contains(it.type) }.flatMap { it.sellingProducts.mapNotNull { products -> products } }
    }

    // For each pickup or return relationship, records the id of each related product tagged as
    // deliver by reseller, paired with that relationship's type; e.g. a pickup relationship with
    // tagged product A and untagged B yields one item, (SERVICE_OPTION_PICKUP, A).
    val productIdDeliverList: List<SellingProductItem> by lazy {
        relationships
            .filter { setOf(SERVICE_OPTION_PICKUP, SERVICE_OPTION_RETURN).contains(it.type) }.flatMap { relationship ->
                relationship.sellingProducts.mapNotNull {
                    if (it.tags.any { tag -> tag.nameEn == DELIVER_BY_RESELLER_SERVICE.type }) {
                        SellingProductItem(relationshipTypeEnum = relationship.type, productId = it.id)
                    } else {
                        null
                    }
                }
            }
    }

    // Same pairing as the deliver list, but keeps products tagged as self service.
    val productIdSelfServiceList: List<SellingProductItem> by lazy {
        relationships
            .filter { setOf(SERVICE_OPTION_PICKUP, SERVICE_OPTION_RETURN).contains(it.type) }
            .flatMap { relationship ->
                relationship.sellingProducts.mapNotNull {
                    if (it.tags.any { tag -> tag.nameEn == SELF_SERVICE.type }) {
                        SellingProductItem(relationshipTypeEnum = relationship.type, productId = it.id)
                    } else {
                        null
                    }
                }
            }
    }

    // first: self service, second: deliver by reseller; each is enabled only when offered for both pickup and return
    val enableServiceType: Pair<Boolean, Boolean> by lazy {
        // For one relationship type, collects only those tags across all its related products
        // whose English name is self service or deliver by reseller.
        fun serviceTag(type: BookingItemType): List<TagResponse> {
            return relationships
                .filter { it.type == type }
                .flatMap { it.sellingProducts }
                .flatMap { it.tags }
                .filter { it.nameEn in setOf(SELF_SERVICE.type, DELIVER_BY_RESELLER_SERVICE.type) }
        }

        val pickupTags = serviceTag(SERVICE_OPTION_PICKUP)
        val returnTags = serviceTag(SERVICE_OPTION_RETURN)

        // Self service on pickup with only deliver by reseller on return gives false here, because
        // a service needs a matching tag on both sides.
        val checkSelfService = pickupTags.any { tag -> tag.nameEn == SELF_SERVICE.type } &&
            returnTags.any { tag -> tag.nameEn == SELF_SERVICE.type }
        val checkDeliverByReseller = pickupTags.any { tag -> tag.nameEn == DELIVER_BY_RESELLER_SERVICE.type } &&
            returnTags.any { tag -> tag.nameEn == DELIVER_BY_RESELLER_SERVICE.type }

        Pair(checkSelfService, checkDeliverByReseller)
    }

    // Only the first matching item is used, so when several products share the type the earliest
    // in relationship order wins; an empty string means none matched.
    fun getDeliverByResellerProductIdByType(type: BookingItemType) = productIdDeliverList.firstOrNull { it.relationshipTypeEnum == type }?.productId ?: ""

    fun getSelfServiceProductIdByType(type: BookingItemType) = productIdSelfServiceList.firstOrNull { it.relationshipTypeEnum == type }?.productId ?: ""

    // Returns the name of the first spec with this code, or the default dash when no spec has that
    // code.
    fun getNameProductSpecByCode(code: String, defaultValue: String = "-") = productSpecs.firstOrNull { it.code == code }?.name ?: defaultValue

    // Same lookup as the name, but returns the spec's value instead.
    fun getValueProductSpecByCode(code: String, defaultValue: String = "-") = productSpecs.firstOrNull { it.code == code }?.value ?: defaultValue
}
