/*
 * Groups small helpers that each perform a fixed sequence of calls: hash mixing, string building,
 * Parcel reads and writes, camera surface combination building, property reflection, LiveData
 * posting and Bundle key checks. No helper keeps state between calls. Each works only on the
 * objects passed in and often mutates them, such as a StringBuilder, Parcel, list or Bundle.
 * Several return a value the caller feeds into its next step, such as a running total, an iterator
 * or a new SurfaceCombination.
 */
package app.util3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.data.model.AgreementResponse
import java.util.ArrayList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object ValueHelpers {
    /**
     * Int arithmetic wraps on overflow rather than failing. Example: 0.0 hashes to 0, so offset 3
     * and multiplier 31 give 93.
     */
    fun mixDoubleHash(
        value: Double,
        offset: Int,
        multiplier: Int
    ): Int = (value.hashCode() + offset) * multiplier

    fun addParcelable(
        creator: Parcelable.Creator<*>,
        parcel: Parcel,
        list: ArrayList<Any?>,
        total: Int,
        increment: Int
    ): Int {
        // Reads one object at the parcel's current position, which advances it, so calls must
        // follow the order in which items were written. The returned total plus increment lets a
        // caller keep a running count.
        list.add(creator.createFromParcel(parcel))
        return total + increment
    }

    /**
     * Works like mixDoubleHash but for strings: "a" hashes to 97, so offset 1 and multiplier 31
     * give 3038.
     */
    fun mixStringHash(
        text: String,
        offset: Int,
        multiplier: Int
    ): Int = (text.hashCode() + offset) * multiplier

    fun addSurfaceConfig(
        first: SurfaceConfig.ConfigType,
        second: SurfaceConfig.ConfigSize,
        builder: SurfaceCombination,
        list: ArrayList<SurfaceCombination>,
        value: SurfaceCombination
    ): SurfaceCombination {
        // The new config goes into builder, while value, a separate combination, is what gets
        // added to the list. The caller then receives a new empty SurfaceCombination to fill next.
        builder.addSurfaceConfig(SurfaceConfig.create(first, second))
        list.add(value)
        return SurfaceCombination()
    }

    fun concatWithInt(
        prefix: String,
        number: Int,
        suffix: String
    ): String = StringBuilder(prefix).append(number).append(suffix).toString()

    fun concatWithChar(
        prefix: String,
        text: String,
        ch: Char
    ): String = StringBuilder(prefix).append(text).append(ch).toString()

    fun concatFive(
        part1: String,
        part2: String,
        part3: String,
        part4: String,
        part5: String
    ): String = StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString()

    fun appendIntAndString(
        builder: StringBuilder,
        number: Int,
        text: String
    ): String = builder.append(number).append(text).toString()

    /**
     * A null response is appended as the text null, following StringBuilder.append(Object).
     */
    fun appendAgreementAndString(
        builder: StringBuilder,
        response: AgreementResponse?,
        text: String
    ): String = builder.append(response).append(text).toString()

    /**
     * The cast to Any selects the Object overload, so the sequence is appended through its
     * toString.
     */
    fun appendSequenceAndChar(
        builder: StringBuilder,
        sequence: CharSequence,
        ch: Char
    ): String = builder.append(sequence as Any).append(ch).toString()

    fun appendMapAndChar(
        builder: StringBuilder,
        map: Map<*, *>,
        ch: Char
    ): String = builder.append(map).append(ch).toString()

    /**
     * JvmStatic lets Java callers use this as a static method, without going through the object
     * instance.
     */
    @JvmStatic
    fun newStringBuilder(text: String): StringBuilder = StringBuilder().append(text)

    fun newBuilderMixed(
        prefix: String,
        number: Int,
        middle: String,
        number2: Int,
        suffix: String
    ): StringBuilder = StringBuilder(prefix).append(number).append(middle).append(number2).append(suffix)

    fun newBuilderWithLong(
        prefix: String,
        number: Long,
        suffix: String
    ): StringBuilder = StringBuilder(prefix).append(number).append(suffix)

    fun newBuilderFromStrings(
        part1: String,
        part2: String,
        part3: String,
        part4: String,
        part5: String
    ): StringBuilder = StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)

    /**
     * Writes number and then the list size, and returns an iterator so the caller can write each
     * element after them. A reader must read the two ints in this order before the elements.
     */
    fun writeSizedIterator(
        parcel: Parcel,
        number: Int,
        list: List<*>
    ): Iterator<*> {
        parcel.writeInt(number)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    fun mutablePropertyOf(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ): KMutableProperty1<*, *> = Reflection.mutableProperty1(
        MutablePropertyReference1Impl(owner, name, signature, flags)
    )

    fun writeIntAndInteger(
        parcel: Parcel,
        number: Int,
        value: Int?
    ) {
        parcel.writeInt(number)
        // If value is null, value!! throws NullPointerException, and by then number has already
        // been written to the parcel.
        parcel.writeInt(value!!)
    }

    fun postValueWrapped(
        text: String,
        liveData: MutableLiveData<in event.Event<String>>
    ) {
        // postValue may be called from any thread. If several posts happen before the main thread
        // dispatches, observers see only the last Event.
        liveData.postValue(event.Event(text))
    }

    fun appendFourParts(
        builder: StringBuilder,
        s: String,
        s1: String,
        number: Int,
        s2: String
    ) {
        builder.append(s)
        builder.append(s1)
        builder.append(number)
        builder.append(s2)
    }

    fun bundleContainsKey(
        owner: Class<*>,
        bundle: Bundle,
        key: String
    ): Boolean {
        // Setting the owner's class loader first lets the bundle resolve the app's own Parcelable
        // classes when containsKey unparcels its contents.
        bundle.setClassLoader(owner.classLoader)
        return bundle.containsKey(key)
    }

    // The callers' other names for bundleContainsKey.
    fun hasArgument(owner: Class<*>, bundle: Bundle, key: String): Boolean = bundleContainsKey(owner, bundle, key)

    fun containsKey(owner: Class<*>, bundle: Bundle, key: String): Boolean = bundleContainsKey(owner, bundle, key)

    fun containsArgument(owner: Class<*>, bundle: Bundle, key: String): Boolean = bundleContainsKey(owner, bundle, key)
}
