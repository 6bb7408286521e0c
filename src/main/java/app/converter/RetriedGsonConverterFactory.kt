/*
 * Supplies Gson-based Retrofit request and response converters, but only for service methods
 * marked with the Retried annotation. For any other method both factory methods return null, which
 * Retrofit takes as "not handled" and passes on to the next registered factory. The companion's
 * create builds the Gson these converters share, with null serialization and custom adapters for
 * date-time, charger type and loyalty program types.
 */
package app.converter

import app.annotation.Retried
import chargertype.ChargerType
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.util.typeAdapter.FlexibleDateTimeTypeAdapter
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter
import com.garteren.android.base.data.model.LoyaltyProgramStatus
import com.garteren.android.base.data.model.LoyaltyProgramStatusAdapter
import com.garteren.android.base.data.model.LoyaltyProgramType
import com.garteren.android.base.data.model.LoyaltyProgramTypeAdapter
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.ConnectorFilterTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.datetime.DateUtils
import app.network.converter.GsonRequestBodyConverter
import app.network.converter.GsonResponseBodyConverter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class RetriedGsonConverterFactory(val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<out Annotation>?,
        methodAnnotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody>? {
        // Here a false from any is turned into null by takeIf, and a null annotation array
        // short-circuits to null. For example, a method annotated only with POST gets null, while
        // one also carrying Retried gets a converter typed as Any.
        return methodAnnotations?.any { it is Retried }?.takeIf { it }?.let {
            GsonRequestBodyConverter<Any>(gson)
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        // The response side checks the annotations Retrofit passes to this method and hands the
        // target type to the converter, so the body is parsed into that declared type.
        return annotations?.any { it is Retried }?.takeIf { it }?.let {
            GsonResponseBodyConverter<Any>(gson, type)
        }
    }

    companion object {
        fun create(): RetriedGsonConverterFactory {
            // The formatter is bound to the device zone that is current at creation. Both date
            // adapters share it, so a later change of system zone does not reach this Gson.
            val zoneId = DateUtils.FORMAT_DATE_DEFAULT.withZone(ZoneId.systemDefault())
            // With serializeNulls, null fields are written as JSON null in request bodies instead
            // of being left out.
            val gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(FlexibleDateTime::class.java, FlexibleDateTimeTypeAdapter(zoneId))
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter(zoneId))
                .registerTypeAdapter(ChargerType::class.java, ConnectorFilterTypeAdapter())
                .registerTypeAdapter(LoyaltyProgramType::class.java, LoyaltyProgramTypeAdapter())
                .registerTypeAdapter(LoyaltyProgramStatus::class.java, LoyaltyProgramStatusAdapter())
                .create()

            return RetriedGsonConverterFactory(gson)
        }
    }

}
