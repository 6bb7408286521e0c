/*
 * Toolbar frame that, at runtime, inflates a data-bound layout and applies styled attributes:
 * back-button visibility, a close or back icon, and ids for the title and back views. In the
 * layout editor it instead adds a centred app-name text and a minimum height, leaving binding
 * null, so every member that uses binding!! throws there. The title text lives in selectedTitle
 * and is written through setMessageTitle or the messageTitle property. Back-icon clicks go to
 * whatever listener is set, whether through the property or setListener.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.binding.EvmeToolbarBinding
import app.datetime.toPx
import app.ui.style.style
import app.util3.PageIndicatorAttrs
import com.google.android.material.textview.MaterialTextView
import com.pttplc.EVme.R
import app.view.setPaddingHorizontal

/**
 * custom toolbar
 */
class EvmeToolbar(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    /**
     * Holds a colour resource id, not a resolved colour value.
     */
    var color = ObservableField(android.R.color.transparent)
    val selectedTitle = ObservableField("")
    /**
     * Records the last close flag passed to setIconBackButton.
     */
    var isCloseBtn = false

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Null until setup inflates the layout, and it stays null in edit mode.
     */
    private var binding: EvmeToolbarBinding? = null
    /** The back listener; screens set it as a property too (setListener sets the same). */
    @set:JvmName("assignListener")
    var listener: OnBackPressedListener? = null

    init {
        // This block must stay below the inflater and binding declarations, because initialisers
        // run in textual order. If it moved above them, inflater would still be null, or the later
        // binding = null would wipe out the inflated binding.
        setup(attrs)
    }

    private fun setNamingBackButton(id:Int?){
        id?.let {
            if (it != 0){
                binding!!.backIcon.id = it
            }
        }
    }

    /**
     * custom view
     */
    private fun setup(attrs: AttributeSet?){
        // isInEditMode is true in the layout editor preview, where the runtime path is skipped.
        if (!isInEditMode) {
            binding = EvmeToolbarBinding.inflate(inflater, this, true)
            binding!!.setView(this)

            val attr = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.evmeToolbar)

            // The defaults are a visible back button, no close icon and icon type 0, which is the
            // WHITE ordinal.
            showBackButton(attr.getBoolean(7, true))
            setIconBackButton(attr.getBoolean(9, false), attr.getInt(1, 0))
            setCloseBtnListener(attr.getBoolean(6, false))
            setNamingIdTitle(attr.getResourceId(5, 0))
            setNamingBackButton(attr.getResourceId(4, 0))

            attr.recycle()

            // listener is read at click time, so a listener set after construction still receives
            // clicks.
            binding!!.backIcon.setOnClickListener { listener?.onBackPressed() }
        } else {
            addView(
                MaterialTextView(context).apply {
                    text = context.getText(R.string.app_name)
                    gravity = Gravity.CENTER
                    style(R.style.Theme_TextAppearance_SemiBoldPlus)
                }
            )
            minimumHeight = 40.toPx()
        }
    }

    fun setCloseBtnListener(notFinish: Boolean){
    }

    /**
     * set listener from parent
     */
    fun setListener(listener: OnBackPressedListener){
        this.listener = listener
    }

    fun setMessageTitle(content: String?) {
        // Null is accepted and stored as is.
        selectedTitle.set(content)
    }

    /** The title, in the property form some screens use (`toolbar.messageTitle = ...`). */
    var messageTitle: String?
        @JvmName("messageTitleValue") get() = selectedTitle.get()
        /**
         * Both accessors get explicit JVM names because the default setter name would be
         * setMessageTitle(String), which matches the method above.
         */
        @JvmName("assignMessageTitle") set(value) = setMessageTitle(value)

    /**
     * icon type
     */
    enum class BackButtonType {
        // The ordinals 0 and 1 are matched against the integer icon attribute.
        WHITE, BLACK
    }

    /**
     * set icon button
     */
    fun setIconBackButton(isCloseBtn: Boolean, iconType: Int) {
        this.isCloseBtn = isCloseBtn
        // A close icon overrides iconType. Otherwise 0 gives ic_toolbar_back, while 1 or any other
        // value, e.g. 5, gives ic_arrow_back_dark.
        if(isCloseBtn) binding!!.backIcon.setImageResource(R.drawable.ic_toolbar_close)
        else {
            when (iconType) {
                BackButtonType.WHITE.ordinal -> binding!!.backIcon.setImageResource(R.drawable.ic_toolbar_back)
                BackButtonType.BLACK.ordinal -> binding!!.backIcon.setImageResource(R.drawable.ic_arrow_back_dark)
                else -> binding!!.backIcon.setImageResource(R.drawable.ic_arrow_back_dark)
            }
        }
    }

    /**
     * set namingId for title text
     */
    fun setNamingIdTitle(id:Int?){
        id?.let {
            if (it != 0){
                binding!!.titleText.id = it
            }
        }
    }

    /**
     * set text color
     */
    fun setTitleTextColor(colorResource: Int) {
        binding!!.titleText.setTextColor(ContextCompat.getColor(context, colorResource))
    }

    /**
     * set title text size
     */
    fun setTitleTextSize(size: Float) {
        binding!!.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * set background
     */
    fun setBackgroundWithAlpha(colorId: Int, alpha: Float) {
        // colorId is passed straight to setBackgroundColor, so it must be a colour int, not a
        // resource id as in setTitleTextColor. The alpha fades the whole container, including its
        // children.
        binding!!.container.setBackgroundColor(colorId)
        binding!!.container.alpha = alpha
    }

    /**
     * set background transparent
     */
    fun setBackgroundTransparent() {
        binding!!.container.setBackgroundColor(Color.TRANSPARENT)
        // Resetting alpha to 1 undoes any fading left by setBackgroundWithAlpha.
        binding!!.container.alpha = 1f
    }

    /**
     * set text horizontal padding
     */
    fun setTextTitleHorizontalPadding(padding: Int) {
        binding!!.titleText.setPaddingHorizontal(padding)
    }

    /**
     * set color back button
     */
    fun setBackButtonColor(color:Int) {
        // The Int overload resolves a colour resource id through ContextCompat.
        binding!!.backIcon.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setBackButtonColor(color:String?) {
        color?.let {
            // Color.parseColor accepts forms like "#FF0000" and throws IllegalArgumentException on
            // malformed input; a null string is ignored.
            binding!!.backIcon.setColorFilter(Color.parseColor(it))
        }
    }

    /**
     * show backBtn
     */
    fun showBackButton(show: Boolean) {
        // INVISIBLE keeps the icon's space, so the title does not move when the button is hidden.
        binding!!.backIcon.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * go back
     */
    fun interface OnBackPressedListener {
        /**
         * As a fun interface, it can be set with a Kotlin lambda.
         */
        fun onBackPressed()
    }
}
