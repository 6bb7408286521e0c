
/*
 * Gathers stand-alone helpers for Android views: finding the host Activity, reading and setting
 * margins, fades, gravity checks, Glide image loads, throttled clicks, and text styling and
 * filtering. The functions keep no shared state, and each works only on the view or context it is
 * given. Several cast the view's layout params to MarginLayoutParams or FrameLayout.LayoutParams
 * and throw when the view sits in another kind of parent. showByAnimation and hideByAnimation
 * drive the same ViewPropertyAnimator, so their listener handling decides what happens when one
 * follows the other.
 */
package app.datetime

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.PI

private val dateParserLocal: Locale = Locale("th", "TH")
private val dateParserLocalEN: Locale = Locale("en", "TH")

/**
 * Walks down the chain of ContextWrapper base contexts until one is an Activity. It returns null
 * for a null context, or when the chain ends without an Activity, as it does for the application
 * context.
 */
fun activity(context: Context?): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Installs an InputFilter that replaces every filter already on the EditText, so all later typing
 * and pasting passes through it.
 */
fun checkPatternText(text: EditText, pattern: Pattern): Boolean {
    var isTextValid = false
    // Builds an output of only the matching non-space characters; a typed space that matches sets
    // keepOriginal, and a non-matching character anywhere in the source clears it for good.
    val filter = InputFilter { source, start, end, spanned, dstart, dend ->
        // set once a matching space is typed; the source is then kept unchanged unless it holds a
        // rejected character
        var keepOriginal = false
        var rejected = false
        val sb = StringBuilder(end - start)
        for (i in start until end) {
            val keyChar = source[i]
            // Each character is matched on its own, so the pattern should describe a single
            // character; isTextValid ends up holding the result for the last character of the
            // change.
            isTextValid = pattern.matcher(keyChar.toString()).matches()
            if (isTextValid) {
                if (keyChar.toString() != " ") {
                    sb.append(keyChar)
                } else {
                    keepOriginal = true
                }
            } else {
                keepOriginal = false
                rejected = true
            }
        }
        // Returning null tells Android to accept the source as typed. With pattern [a-z ], typing
        // "ab c" is kept, space included, while pasting "a1 b" becomes "ab", dropping both the
        // digit and the space.
        if (keepOriginal && !rejected) {
            null
        } else {
            // For Spanned input, the filtered text is returned as a SpannableString carrying spans
            // copied from the source.
            if (source is Spanned) {
                val sp = SpannableString(sb)
                TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                sp
            } else {
                sb
            }
        }
    }
    text.filters = arrayOf(filter)
    return isTextValid
}

/**
 * Throws when the view's layout params are not MarginLayoutParams; getMarginStart below has the
 * same requirement.
 */
fun getMarginEnd(view: View): Int {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    return params.marginEnd
}

fun getMarginStart(view: View): Int {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    return params.marginStart
}

fun getNavigationBarHeight(context: Context): Int {
    val resources = context.resources
    // Looks up the platform's own dimension by name. getIdentifier gives 0 when the name is
    // unknown, and the function then returns 0 instead of failing.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * Same lookup as getNavigationBarHeight, for the status bar, giving 0 when the resource is
 * missing.
 */
fun getStatusBarHeight(context: Context): Int {
    val resources = context.resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        context.resources.getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * Sums the start margin, the current width and the end margin, so margins of 8 and 16 around a 100
 * px view give 124. The width is 0 before layout, and views without margin params give 0.
 */
fun getTotalWidth(v: View): Int {
    if (v.layoutParams is ViewGroup.MarginLayoutParams) {
        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        val left: Int = mlp.getMarginStart()
        val right: Int = mlp.getMarginEnd()
        return left + v.getWidth() + right
    }
    return 0
}

/**
 * Fades to targetAlpha and then sets the view GONE whatever that alpha is. The listener stays on
 * the view's animator for later animations until it is replaced.
 */
fun hideByAnimation(view: View, targetAlpha: Float, animationDuration: Int) {
    view.animate().alpha(targetAlpha).setDuration(animationDuration.toLong()).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    })
}

/**
 * Expects FrameLayout.LayoutParams and throws for any other params.
 */
fun isRightAligned(v: View): Boolean {
    val params = v.layoutParams as FrameLayout.LayoutParams
    // Resolving START and END against the layout direction first means END becomes RIGHT in
    // left-to-right layouts and LEFT in right-to-left ones, so END|BOTTOM counts as right-aligned
    // only left-to-right.
    val absoluteGravity = GravityCompat.getAbsoluteGravity(params.gravity, ViewCompat.getLayoutDirection(v))
    // A zero or negative result, as for an unset gravity, counts as not right-aligned.
    return if (absoluteGravity > 0) (absoluteGravity and Gravity.END) == Gravity.END || (absoluteGravity and Gravity.RIGHT) == Gravity.RIGHT else false
}

/**
 * Glide shows placeholderResId while loading and errorImage on failure, and the request follows
 * the lifecycle of the view's context.
 */
fun loadImage(view: ImageView, imageUrl: Any?, placeholderResId: Int, errorImage: Int) {
    Glide.with(view.context)
            .load(imageUrl)
            .error(errorImage)
            .placeholder(placeholderResId)
            .into(view)
}

/**
 * The default placeholder is resolved from the context on each call and also serves as the error
 * image.
 */
fun ImageView.loadUrl(
    context: Context,
    url: String,
    placeholder: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholder),
    isCircle: Boolean = false,
    onFailure: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    val request = Glide.with(context)
            .load(url)

    if (isCircle) {
        request.circleCrop()
    }

    request
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onFailure()
                    // Returning false from both callbacks lets Glide still put the image or the
                    // error drawable into the view; returning true would leave the view untouched.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onSuccess()
                    return false
                }
            })
            .placeholder(placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(placeholder)
            .into(this)
}

/**
 * Works like loadUrl but with no placeholder or error image, so the view is cleared while loading
 * and stays empty if the load fails.
 */
fun ImageView.loadUrlNoPlaceHolder(
    context: Context,
    url: String,
    isCircle: Boolean = false,
    onFailure: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    val request = Glide.with(context)
            .load(url)

    if (isCircle) {
        request.circleCrop()
    }

    request
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onFailure()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onSuccess()
                    return false
                }
            })
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * The caller must dispose the returned Disposable, which otherwise keeps the click listener and
 * the view referenced.
 */
fun onClickThrottle(view: View, action: () -> Unit): Disposable {
    // throttleLast passes on only the last click of each 500 ms window when the window closes, so
    // a double tap runs the action once, up to 500 ms late. It emits on a computation scheduler,
    // so observeOn brings the action back to the main thread. Errors are logged rather than sent
    // to RxJava's global handler.
    return view.clicks()
        .throttleLast(500L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = Timber.Forest::e,
            onNext = { action() }
        )
}

/**
 * Makes the list settle on one item per fling. attachToRecyclerView throws IllegalStateException
 * if the RecyclerView already has another OnFlingListener, such as a different snap helper.
 */
fun pagerSnapper(view: RecyclerView) {
    PagerSnapHelper().attachToRecyclerView(view)
}

/**
 * Uses welcome_background both while loading and on failure; Glide.with(view) ties the request to
 * the view's host lifecycle.
 */
fun setBackGroundUrl(view: ImageView, url: String) {
    val requestOptions = RequestOptions()
            .placeholder(R.drawable.welcome_background)
            .error(R.drawable.welcome_background)

    Glide.with(view)
            .load(url)
            .apply(requestOptions)
            .into(view)
}

/**
 * Setting layoutParams back makes the view request a new layout so the margins, in pixels, take
 * effect.
 */
fun setMargin(view: View, l: Int, t: Int, r: Int, b: Int) {
    val p = view.layoutParams as ViewGroup.MarginLayoutParams
    p.setMargins(l, t, r, b)
    view.layoutParams = p
}

/**
 * Sets every other margin to 0, not only the bottom, so margins 8,8,8,8 become 0,0,0,24 after
 * setMarginBottom(view, 24).
 */
fun setMarginBottom(view: View, b: Int) {
    val p = view.layoutParams as ViewGroup.MarginLayoutParams
    p.setMargins(0, 0, 0, b)
    view.layoutParams = p
}

/**
 * Likewise clears the left, right and bottom margins while setting the top one.
 */
fun setMarginTop(view: View, t: Int) {
    val p = view.layoutParams as ViewGroup.MarginLayoutParams
    p.setMargins(0, t, 0, 0)
    view.layoutParams = p
}

/**
 * The defaults are color resource ids resolved through ContextCompat.getColor, so callers must
 * pass resource ids too, not color ints.
 */
fun TextView.setTopLeftToBottomRightGradient(colorStartLinear: Int = R.color.green_cbff31, colorEndLinear: Int = R.color.green_80FFCA) {
    // sin(PI/2) is 1 and cos(PI/2) is about 6e-17, so for a width of 200 the gradient runs
    // horizontally from (0,0) to (200,~0). width is read now, so before layout it is 0 and the
    // gradient has no length.
    val linearGradient = LinearGradient(0f,
        0f,
        (kotlin.math.sin(PI / 2) * width).toFloat(),
        (kotlin.math.cos(PI / 2) * width).toFloat(),
        ContextCompat.getColor(context, colorStartLinear),
        ContextCompat.getColor(context, colorEndLinear),
        Shader.TileMode.CLAMP)

    paint.shader = linearGradient
}

/**
 * Runs from colorBottom at y=height up to colorTop at y=0, both color resource ids. height is read
 * now, so the view must already be laid out.
 */
fun setTopToBottomGradient(view: TextView, colorTop: Int, colorBottom: Int) {
    val linearGradient = LinearGradient(0f,
        view.height.toFloat(),
        0f,
        0f,
        ContextCompat.getColor(view.context, colorBottom),
        ContextCompat.getColor(view.context, colorTop),
        Shader.TileMode.CLAMP)

    view.paint.shader = linearGradient
}

/**
 * Makes the view visible first so the fade from its current alpha to 1 can be seen, for example
 * after hideByAnimation left it GONE at alpha 0.
 */
fun showByAnimation(view: View, animationDuration: Int) {
    view.visibility = View.VISIBLE
    // Clearing the listener removes the one hideByAnimation set on the same animator, which would
    // otherwise set the view GONE when this fade ends.
    view.animate().alpha(1f).setDuration(animationDuration.toLong()).setListener(null)
}

/**
 * True when the text has at least one non-whitespace character, so "   " counts as empty.
 */
fun validRequireField(editText: EditText) = editText.text.trim().isNotEmpty()

/** The same, called as `imageView.loadImage(url, placeholder, error)`. */
@JvmName("loadImageInto")
fun ImageView.loadImage(imageUrl: Any?, placeholderResId: Int, errorImage: Int) =
    loadImage(this, imageUrl, placeholderResId, errorImage)

/** The same, called as `view.onClickThrottle { ... }`. */
@JvmName("onClickThrottleOf")
fun View.onClickThrottle(action: () -> Unit): Disposable = onClickThrottle(this, action)
