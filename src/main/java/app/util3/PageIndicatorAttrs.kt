/*
 * Re-exports the generated R.styleable arrays of several custom views as static fields of a single
 * object.
 */
package app.util3

import com.pttplc.EVme.R

/** The attribute sets of the base custom views (res/values/core-base_attrs.xml), read by index. */
object PageIndicatorAttrs {
    @JvmField val evmeToolbar: IntArray = R.styleable.EvmeToolbar
    @JvmField val passwordAttrs: IntArray = R.styleable.BaseInputPassword
    @JvmField val textAttrs: IntArray = R.styleable.BaseInputText
    @JvmField val baseInputTextDisable: IntArray = R.styleable.BaseInputTextDisable
    @JvmField val baseRadio: IntArray = R.styleable.BaseRadio
    @JvmField val checkboxToggleAttrs: IntArray = R.styleable.BaseCheckboxToggle
    @JvmField val bannerAttrs: IntArray = R.styleable.BaseBanner
    @JvmField val gradientTextView: IntArray = R.styleable.EVMEGradientTextView
    @JvmField val customPageIndicator: IntArray = R.styleable.CustomPageIndicator
}
