// Stand-in for firebase-dynamic-links-ktx (not served): the DynamicLink.Builder extensions
// androidParameters / iosParameters; they hand on to the served builders.
package com.google.firebase.dynamiclinks

fun DynamicLink.Builder.androidParameters(
    packageName: String,
    init: DynamicLink.AndroidParameters.Builder.() -> Unit,
) {
    setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).apply(init).build())
}

fun DynamicLink.Builder.iosParameters(
    bundleId: String,
    init: DynamicLink.IosParameters.Builder.() -> Unit,
) {
    setIosParameters(DynamicLink.IosParameters.Builder(bundleId).apply(init).build())
}
