/*
 * Checks whether the Retrofit service method behind this request has the annotation; false when
 * there is no Invocation tag.
 */
package app.datetime

import okhttp3.Request
import retrofit2.Invocation

fun <T : Annotation> Request.hasAnnotation(annotationClass: Class<T>): Boolean =
    tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass) != null
