/*
 * Builds Retrofit service proxies over a fresh OkHttp client per call and turns raw responses into
 * success or error callbacks. The constructor copies the session, context and Gson into companion
 * fields, so setCallBack works only after some ApiClient has been constructed; before that, its
 * lateinit fields throw. Each call refreshes a shared header map and passes it, with the
 * serialized params, to a HeaderInterceptor in the chain.
 */
package app.network

import android.content.Context
import android.content.Intent
import com.garteren.android.SuperApp
import com.garteren.android.base.common.model.NetworkException
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.shared_ui.MainActivity
import com.google.gson.Gson
import app.cache.CacheInterceptor
import app.model.BuildEnvironment
import app.model.HttpStatus
import app.util4.DateTimeUtils
import app.util4.DeviceInfo
import app.util4.Language
import app.util4.NetworkUtils
import app.util4.UserPreferences
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import interceptor.AuthInterceptor as ApiInterceptor
import app.interceptor.HeaderInterceptor
import interceptor.HeaderInterceptor as RequestInterceptor

class ApiClient(
    context: Context,
    session: UserPreferences,
    authInterceptor: CacheInterceptor,
    apiInterceptor: ApiInterceptor,
    requestInterceptor: RequestInterceptor,
    gsonInstance: Gson,
) {
    /**
     * Reused across calls and updated in place, so an optional header such as device_id, once set,
     * stays even after the session value becomes empty.
     */
    val headers: HashMap<String, String> = hashMapOf()
    val timeoutSeconds: Long = 30
    val authInterceptor: CacheInterceptor = authInterceptor
    val apiInterceptor : ApiInterceptor = apiInterceptor
    val requestInterceptor : RequestInterceptor = requestInterceptor
    /**
     * Read from the api.base.url system property at construction, falling back to a localhost URL;
     * because it is a var, it may be changed before call reads it.
     */
    var baseUrl: String
    val session: UserPreferences = session
    val gson: Gson = gsonInstance

    init {
        baseUrl = System.getProperty("api.base.url", "https://localhost")
        addDefaultHeaders()
        // Copied into the companion so the static setCallBack can reach them; each new ApiClient
        // overwrites the previous values.
        sharedSession = session
        appContext = context
        sharedGson = gsonInstance
    }

    // Generate header for every API call
    fun addDefaultHeaders() {
        headers["Content-Type"] = "application/json"
        headers["language"] = session.languageCode.uppercase(Locale.getDefault())
        if (session.advertisingID != "") {
            headers["device_id"] = session.advertisingID
        }
        headers["application_version"] = "2.42.0-Production"
        headers["build_number"] = "4835"
        headers["model"] = DeviceInfo.getDeviceModel()
        if (session.networkType != "") {
            headers["network"] = session.networkType
        }
        headers["os_version"] = DeviceInfo.getOSVersion()
        headers["user_agent"] = "android"
        headers["X-Forward-For"] = NetworkUtils.getIPAddress(true)
        headers["timestamp"] = DateTimeUtils().getUnixTimestamp()
    }

    /**
     * Returns a Retrofit proxy for the interface cl rather than a response; params are serialized
     * into the string handed to HeaderInterceptor, not passed to Retrofit.
     */
    fun <T> call(cl: Class<T>, params: HashMap<String, Any>, currentLanguage: Language): T {
        val paramJson = Gson().toJson(params)
        val requestBody: String

        //  Add any updated header here
        addDefaultHeaders()
        headers["language"] = currentLanguage.code.uppercase(Locale.getDefault())

        // Gson writes an empty map as {}, so an empty params map yields the body {}.
        requestBody = when (paramJson.length) {
            0 -> "" // There is no params
            else -> JSONObject(paramJson).toString()
        }

        // A new client is built on every call, with retries off and one limit for the whole call,
        // connect and read. Application interceptors run in the order added, each seeing the
        // request as changed by those before it; logging at level NONE records nothing.
        val httpClient = OkHttpClient.Builder()
            .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(requestInterceptor)
            .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(apiInterceptor)
            .addInterceptor(HeaderInterceptor(headers, requestBody))
            .addInterceptor(authInterceptor)

        // When the condition holds, connections to service.example succeed only if the server's
        // certificate chain holds a public key matching the listed SHA-256 pin.
        if ("production" == BuildEnvironment.PRODUCTION.type) {
            httpClient.certificatePinner(
                CertificatePinner.Builder()
                    .add("service.example", "sha256/ZFs+7oJnN6/oloPlluVYFCR6lLSVBirvZabMtNLpP3Y=")
                    .build()
            )
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit.create(cl)
    }

    companion object ResponseCallbacks {
        lateinit var sharedSession: UserPreferences
        lateinit var appContext: Context
        lateinit var sharedGson: Gson

        /**
         * A 200 whose JSON body has a data field calls onSuccess with that field, so {"data":"x"}
         * gives x; every other outcome calls onError, whose first argument is the HTTP status
         * except in the parsed-403 path.
         */
        @Throws(IOException::class)
        fun setCallBack(
            response: Response<ResponseBody>,
            generateKey: Boolean?,
            onSuccess: (data: String) -> Unit,
            onError: (code: String, message: String) -> Unit
        ) {
            if (response.isSuccessful) {
                var successData: String? = null
                try {
                    if (response.code() == 200) {
                        val body: ResponseBody? = response.body()
                        // A missing data key or an unreadable body throws here, and the catch
                        // turns that into onError with unknown.
                        successData = JSONObject(body?.string()).getString("data")
                    }
                } catch (e: Exception) {
                    onError.invoke("${response.code()}", "unknown")
                    return
                }
                if (successData != null) {
                    onSuccess.invoke(successData)
                    return
                }

                // Reached for a 2xx other than 200, whose body was not read above.
                val decryptor = AesDecryptor()
                try {
                    val data = decryptor.decrypt(
                        JSONObject(response.errorBody()!!.string()).getString("data"),
                        ""
                    )

                    val code = JSONObject(data).get("code").toString()

                    if (response.code() == HttpStatus.BAD_REQUEST.code) {
                        if (code == "inactive_access_token") {
                            sharedSession.removeAccessToken()
                            // Returns without calling onError, so the caller gets no callback for
                            // this case.
                            SuperApp.get()?.showInactiveAccessTokenError()
                            return
                        } else if (code == "invalid_access_token") {
                            sharedSession.removeAccessToken()
                        }
                    }

                    onError.invoke("${response.code()}", data)
                } catch (e: Exception) {
                    try {
                        onError.invoke("${response.code()}", "unknown")
                    } catch (e: Exception) {
                        onError.invoke("${response.code()}", "unknown")
                    }
                }
            } else {
                if (response.code() == HttpStatus.FORBIDDEN.code) {
                    val body = response.errorBody()?.string() ?: ""
                    // Gson returns null for an empty body, and runCatching turns a parse failure
                    // into null too, so both end in access_denied.
                    val errBody = runCatching { sharedGson.fromJson(body, BaseResponse::class.java) }.getOrNull()
                    if (errBody == null) {
                        onError.invoke(response.code().toString(), "access_denied")
                        return
                    }
                    val exception = NetworkException.ResponseError(
                        response.code(),
                        errBody.message
                    )
                    // The first argument here is the code from the response body, not the HTTP
                    // status.
                    onError.invoke(errBody.code.code.toString(), "access_denied")
                    // The exception is broadcast after onError, and only receivers holding the
                    // named permission get it.
                    appContext.sendBroadcast(
                        Intent(MainActivity.BROADCAST_NETWORK_EXCEPTION_ACTION)
                            .putExtra(
                                MainActivity.BROADCAST_NETWORK_EXCEPTION_EXTRA,
                                exception
                            ),
                        "com.garteren.android.permission.EVME_BROADCAST_PERMISSION_production"
                    )
                } else {
                    try {
                        val body = response.errorBody()?.string() ?: ""
                        // An empty body gives a null errBody, so reading message throws and the
                        // catch reports unknown.
                        val errBody = sharedGson.fromJson(body, BaseResponse::class.java)
                        onError.invoke(response.code().toString(), errBody.message)
                    } catch (e: Exception) {
                        onError.invoke(response.code().toString(), "unknown")
                    }
                }
            }
        }
    }
}
