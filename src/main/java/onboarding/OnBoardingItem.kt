/*
 * Holds one onboarding page's animation reference, title and description as an immutable value.
 */
package onboarding

data class OnBoardingItem(
    val lottieFile: Int,
    val title: String,
    val description: String,
)
