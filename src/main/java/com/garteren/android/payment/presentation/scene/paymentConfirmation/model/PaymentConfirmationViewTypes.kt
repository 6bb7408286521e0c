/*
 * Defines the rows of a payment confirmation screen as one closed set of Parcelable types, so a
 * list of rows can be put into a Parcel and rebuilt later. Each row class writes its fields in a
 * fixed order in writeToParcel and reads them back in the same order in its CREATOR. Each nullable
 * Int is stored as a presence flag (0 or 1), followed by the value only when the flag is 1. The
 * three classes that hold a click callback write it as a Serializable and cast it back to a
 * function type on read. The two line rows carry no data and are singletons that write one
 * placeholder int.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import android.os.Parcel
import android.os.Parcelable
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * Being sealed, all subclasses are declared in this file, so a `when` over a row can cover every
 * case without an else branch.
 */
sealed class PaymentConfirmationViewTypes : Parcelable {

    /**
     * A row with one text and an optional Int; the Int is written only when it is non-null.
     */
    class HeaderTitle(
        val text: String,
        val textElementId: Int?
    ) : PaymentConfirmationViewTypes() {

        /**
         * The format is text, flag, then the value if present. For example, textElementId = 42
         * writes the text, 1, 42, while null writes the text and 0 and nothing more.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeInt(if (textElementId == null) 0 else 1)
            textElementId?.let { parcel.writeInt(it) }
        }

        /**
         * Returns 0 because no row holds file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object is named CREATOR, so Kotlin exposes it as a static field called
         * CREATOR on HeaderTitle, which is where Android looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<HeaderTitle> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the reads below happen in
             * the same order as the writes. If the flag is 0, the `if` returns null without
             * reading a second int, so no value is consumed.
             */
            override fun createFromParcel(parcel: Parcel): HeaderTitle {
                return HeaderTitle(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Used when Android rebuilds typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<HeaderTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and byte layout as HeaderTitle. The two rows are told apart only by
     * which creator reads the data, for example through the class name that Parcel.writeParcelable
     * records.
     */
    class SubHeaderTitle(
        val text: String,
        val textElementId: Int?
    ) : PaymentConfirmationViewTypes() {

        /**
         * Each change to the fields here must be made the same way in createFromParcel below, or
         * every later read will be shifted.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeInt(if (textElementId == null) 0 else 1)
            textElementId?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubHeaderTitle> {
            override fun createFromParcel(parcel: Parcel): SubHeaderTitle {
                return SubHeaderTitle(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SubHeaderTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field has a default, so a header can be built with only some parts. The icon is an
     * Int, and a null icon stays null after a round trip.
     */
    class IconHeader(
        val header: String = "",
        val icon: Int? = null,
        val headerElementId: Int? = null,
        val iconElementId: Int? = null
    ) : PaymentConfirmationViewTypes() {

        /**
         * Writes the header string, then three flag/value pairs in this order: icon,
         * headerElementId, iconElementId. With icon = 7 and both ids null, the data is header, 1,
         * 7, 0, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(header)
            parcel.writeInt(if (icon == null) 0 else 1)
            icon?.let { parcel.writeInt(it) }
            parcel.writeInt(if (headerElementId == null) 0 else 1)
            headerElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (iconElementId == null) 0 else 1)
            iconElementId?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IconHeader> {
            /**
             * The three conditional reads match the three pairs in writeToParcel. Each one reads a
             * flag and then, only when the flag is 1, reads the value.
             */
            override fun createFromParcel(parcel: Parcel): IconHeader {
                return IconHeader(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<IconHeader?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same shape as IconHeader, with content in place of header and titleElementId in
     * place of headerElementId.
     */
    class InfoBanner(
        val content: String = "", 
        val icon: Int? = null,
        val titleElementId: Int? = null,
        val iconElementId: Int? = null
    ) : PaymentConfirmationViewTypes() {

        /**
         * Writes content, then icon, titleElementId and iconElementId as flag/value pairs,
         * matching the constructor order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeInt(if (icon == null) 0 else 1)
            icon?.let { parcel.writeInt(it) }
            parcel.writeInt(if (titleElementId == null) 0 else 1)
            titleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (iconElementId == null) 0 else 1)
            iconElementId?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InfoBanner> {
            override fun createFromParcel(parcel: Parcel): InfoBanner {
                // `readString()!!` holds because content is a non-null String and is always
                // written as one. Data written by a different layout would throw here instead.
                return InfoBanner(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<InfoBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * paymentDesc is a var, so the description can change after the row is built; a parcel
     * captures its value at the moment writeToParcel runs. onClick has no default and must always
     * be supplied.
     */
    class PaymentMethod(
        val paymentTitle: String = "",
        var paymentDesc: String = "",
        val cardIcon: Int? = null,
        val paymentTitleElementId: Int? = null,
        val paymentDescElementId: Int? = null,
        val cardIconElementId: Int? = null,
        val paymentButtonElementId: Int? = null,
        val onClick: () -> Unit
    ) : PaymentConfirmationViewTypes() {


        /**
         * The format is two strings, then five flag/value pairs, then the callback. Nine fields
         * make up to 2 strings + 10 ints + 1 serializable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentTitle)
            parcel.writeString(paymentDesc)
            parcel.writeInt(if (cardIcon == null) 0 else 1)
            cardIcon?.let { parcel.writeInt(it) }
            parcel.writeInt(if (paymentTitleElementId == null) 0 else 1)
            paymentTitleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (paymentDescElementId == null) 0 else 1)
            paymentDescElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (cardIconElementId == null) 0 else 1)
            cardIconElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (paymentButtonElementId == null) 0 else 1)
            paymentButtonElementId?.let { parcel.writeInt(it) }
            // Written last, so createFromParcel must read it last, after the fifth optional Int.
            parcel.writeSerializable(onClick as Serializable)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                // The final read is an unchecked cast from the deserialized object to `() ->
                // Unit`. The reads run in argument order and mirror the writes exactly: two
                // strings, five optional ints, then the callback.
                return PaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as () -> Unit
                )
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The callback sits between the text ids and sectionButton in the constructor, and the parcel
     * format follows that same position.
     */
    class GotoAction(
        val title: String = "",
        val desc: String = "",
        val titleElementId : Int? = null,
        val descElementId: Int? = null,
        val onClick: () -> Unit,
        val sectionButton : Int? = null
    ) : PaymentConfirmationViewTypes() {
        /**
         * The order is title, desc, titleElementId pair, descElementId pair, callback, then the
         * sectionButton pair.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(desc)
            parcel.writeInt(if (titleElementId == null) 0 else 1)
            titleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (descElementId == null) 0 else 1)
            descElementId?.let { parcel.writeInt(it) }
            // The callback is written before sectionButton. Moving either write without moving the
            // matching read would make the reader treat callback data as a flag, or the reverse.
            parcel.writeSerializable(onClick as Serializable)
            parcel.writeInt(if (sectionButton == null) 0 else 1)
            sectionButton?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GotoAction> {
            override fun createFromParcel(parcel: Parcel): GotoAction {
                // The trailing comma after the last argument is allowed in Kotlin and does not add
                // a parameter.
                return GotoAction(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as () -> Unit,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<GotoAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An item with four strings and four optional Ints. All strings default to empty, so a partly
     * filled item still parcels without nulls.
     */
    class VehicleProductItem(
        val imageUrl: String = "",
        val brandName: String = "",
        val modelName: String = "",
        val badgeName: String = "",
        val imageUrlElementId: Int? = null,
        val brandNameElementId: Int? = null,
        val modelNameElementId: Int? = null,
        val badgeNameElementId: Int? = null
    ) : PaymentConfirmationViewTypes() {

        /**
         * All four strings are written first and the four flag/value pairs come after, not
         * interleaved. With only brandNameElementId = 5, the int part is 0, 1, 5, 0, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
            parcel.writeString(brandName)
            parcel.writeString(modelName)
            parcel.writeString(badgeName)
            parcel.writeInt(if (imageUrlElementId == null) 0 else 1)
            imageUrlElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (brandNameElementId == null) 0 else 1)
            brandNameElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (modelNameElementId == null) 0 else 1)
            modelNameElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (badgeNameElementId == null) 0 else 1)
            badgeNameElementId?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VehicleProductItem> {
            override fun createFromParcel(parcel: Parcel): VehicleProductItem {
                // The reads follow the same grouping: four non-null strings, then four optional
                // ints in the order imageUrl, brandName, modelName, badgeName.
                return VehicleProductItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VehicleProductItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The largest row: five strings, three optional icon Ints and five optional Ints. When every
     * Int is present it writes 16 ints after the strings; when none is present, 8.
     */
    class VehicleAddress(
        val title: String = "",
        val badgeName: String = "",
        val fullAddress: String = "",
        val dateAndTime: String = "",
        val note: String = "",
        val fullAddressIcon: Int? = null,
        val calendarIcon: Int? = null,
        val noteIcon: Int? = null,
        val titleElementId: Int? = null,
        val badgeNameElementId: Int? = null,
        val fullAddressElementId: Int? = null,
        val dateAndTimeElementId: Int? = null,
        val noteElementId: Int? = null
    ) : PaymentConfirmationViewTypes() {


        /**
         * The icon pairs, in the order fullAddress, calendar, note, come before the five pairs for
         * title, badgeName, fullAddress, dateAndTime and note.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(badgeName)
            parcel.writeString(fullAddress)
            parcel.writeString(dateAndTime)
            parcel.writeString(note)
            parcel.writeInt(if (fullAddressIcon == null) 0 else 1)
            fullAddressIcon?.let { parcel.writeInt(it) }
            parcel.writeInt(if (calendarIcon == null) 0 else 1)
            calendarIcon?.let { parcel.writeInt(it) }
            parcel.writeInt(if (noteIcon == null) 0 else 1)
            noteIcon?.let { parcel.writeInt(it) }
            parcel.writeInt(if (titleElementId == null) 0 else 1)
            titleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (badgeNameElementId == null) 0 else 1)
            badgeNameElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (fullAddressElementId == null) 0 else 1)
            fullAddressElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (dateAndTimeElementId == null) 0 else 1)
            dateAndTimeElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (noteElementId == null) 0 else 1)
            noteElementId?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VehicleAddress> {
            override fun createFromParcel(parcel: Parcel): VehicleAddress {
                // Eight conditional reads follow the five strings, and they must stay in the same
                // icon-then-element order as the writes above.
                return VehicleAddress(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VehicleAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mixes a nullable String, two Booleans and four optional Ints. Booleans are stored without a
     * presence flag because they are never null.
     */
    class ItemDesc(
        val title: String = "",
        val subTitle: String? = null,
        val value: String = "",
        val genericTrigger: Boolean = false,
        val valueColor: Int? = null,
        val hasLine: Boolean = false,
        val titleElementId: Int? = null,
        val subTitleElementId: Int? = null,
        val valueElementId: Int? = null
    ) : PaymentConfirmationViewTypes() {


        /**
         * subTitle may be null. Parcel.writeString accepts null and readString returns it, so it
         * needs no separate flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(value)
            // Booleans are written as a single int, 1 for true and 0 for false, and read back as
            // `!= 0`, so any nonzero value reads as true.
            parcel.writeInt(if (genericTrigger) 1 else 0)
            parcel.writeInt(if (valueColor == null) 0 else 1)
            valueColor?.let { parcel.writeInt(it) }
            // hasLine comes between the valueColor pair and the element-id pairs, so a Boolean int
            // and a flag int sit next to each other and only their position tells them apart.
            parcel.writeInt(if (hasLine) 1 else 0)
            parcel.writeInt(if (titleElementId == null) 0 else 1)
            titleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (subTitleElementId == null) 0 else 1)
            subTitleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (valueElementId == null) 0 else 1)
            valueElementId?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemDesc> {
            override fun createFromParcel(parcel: Parcel): ItemDesc {
                // There is no `!!` on the second read, which matches the nullable subTitle. The
                // first and third reads use `!!` because title and value are never written as
                // null.
                return ItemDesc(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ItemDesc?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like ItemDesc, without the Booleans and without valueColor: three strings, the middle one
     * nullable, then three optional Ints.
     */
    class SummaryDesc(
        val title: String = "",
        val subTitle: String? = null,
        val value: String = "",
        val titleElementId: Int? = null,
        val subTitleElementId: Int? = null,
        val valueElementId: Int? = null
    ) : PaymentConfirmationViewTypes() {

        /**
         * Writes title, subTitle (which may be null), value, then the pairs for titleElementId,
         * subTitleElementId and valueElementId.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(value)
            parcel.writeInt(if (titleElementId == null) 0 else 1)
            titleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (subTitleElementId == null) 0 else 1)
            subTitleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (valueElementId == null) 0 else 1)
            valueElementId?.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SummaryDesc> {
            override fun createFromParcel(parcel: Parcel): SummaryDesc {
                // The nullable second string comes back as-is; the two `!!` reads apply only to
                // the non-null title and value.
                return SummaryDesc(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SummaryDesc?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * voucherTitle and voucherDesc have no defaults, so every Voucher must be given both strings
     * and a callback.
     */
    class Voucher(
        val voucherTitle: String,
        val voucherDesc: String,
        val voucherTitleElementId: Int? = null,
        val voucherDescElementId: Int? = null,
        val onClick: () -> Unit
    ) : PaymentConfirmationViewTypes() {


        /**
         * Two strings, two flag/value pairs, then the callback, which is the same tail layout as
         * PaymentMethod.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(voucherTitle)
            parcel.writeString(voucherDesc)
            parcel.writeInt(if (voucherTitleElementId == null) 0 else 1)
            voucherTitleElementId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (voucherDescElementId == null) 0 else 1)
            voucherDescElementId?.let { parcel.writeInt(it) }
            parcel.writeSerializable(onClick as Serializable)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Voucher> {
            override fun createFromParcel(parcel: Parcel): Voucher {
                // The callback is read last and cast to `() -> Unit`, matching its final position
                // in writeToParcel.
                return Voucher(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as () -> Unit
                )
            }

            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A spacer row with two plain Ints. heightDp defaults to 8, and color defaults to a color
     * resource id.
     */
    class Padding(
        val heightDp: Int = 8,
        val color: Int = R.color.magnetic_grey_100,
    ) : PaymentConfirmationViewTypes() {

        /**
         * Both values are non-null, so no flags are written and the row always takes exactly two
         * ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(heightDp)
            parcel.writeInt(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Padding> {
            override fun createFromParcel(parcel: Parcel): Padding {
                // Argument order makes the first read heightDp and the second color, the same
                // order as the writes.
                return Padding(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Padding?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton row with no data. Because it is a data object, equality and toString work by
     * identity and name.
     */
    data object Line : PaymentConfirmationViewTypes() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Something must be written so that this row's data is non-empty; the reader below
            // consumes this int to keep the parcel position aligned.
            parcel.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Line> = object : Parcelable.Creator<Line> {
            override fun createFromParcel(parcel: Parcel): Line {
                // The value is read and ignored. The same single instance is returned every time,
                // so the identity of the row survives a round trip.
                parcel.readInt() // Consume the dummy value
                return Line
            }

            override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
        }
    }

    /**
     * A second data-free singleton, parceled exactly like Line. Only the creator that reads it
     * decides which object comes back.
     */
    data object DashedLine : PaymentConfirmationViewTypes() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the same one placeholder int as Line, which the creator below must read to keep
         * later reads aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DashedLine> = object : Parcelable.Creator<DashedLine> {
            override fun createFromParcel(parcel: Parcel): DashedLine {
                parcel.readInt() // Consume the dummy value
                return DashedLine
            }

            override fun newArray(size: Int): Array<DashedLine?> = arrayOfNulls(size)
        }
    }
}
