/*
 * Tutorial card view that restyles its label and overlay backgrounds from one of three gradient
 * themes whenever selectedLayout changes. The init block wires the data binding, inflates a second
 * layout into the same frame, and registers a callback. That callback maps LAYOUT_GREEN,
 * LAYOUT_PINK or LAYOUT_PURPLE to a freshly built pair of rounded GradientDrawables. Any other
 * value, including the initial empty string, leaves the backgrounds as they are.
 */
package com.garteren.android.base.customview.layout.tutorial

import app.binding.TutorialItemBinding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.pttplc.EVme.R

class FrameOverlayTutorialItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One value is shared by all six drawables, so label and overlay corners match. It is in
     * pixels, because GradientDrawable.cornerRadius takes a raw float.
     */
    private val cornerRadius = 40f
    private val shadowAlpha = 255
    /**
     * Inflated with attachToParent set to true, so the binding's root is already a child of this
     * frame when init runs.
     */
    private val binding = TutorialItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    val selectedLayout = ObservableField("")

    init {
        // Gives the binding a reference to this view as its layout variable.
        binding.setView(this)
        // Adds a second view hierarchy beside the bound one. The callback below changes only views
        // reached through binding.
        LayoutInflater.from(context).inflate(R.layout.frame_overlay_tutorial, this)
        // ObservableField.set notifies only when the new value differs, so setting the same theme
        // twice does not rebuild the drawables.
        selectedLayout.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value is treated as empty, which matches no branch.
                when (selectedLayout.get() ?: "") {
                    LAYOUT_GREEN -> {
                        binding.label.background = getGreenGradient()
                        binding.overlay.background = getGreenShadow()
                        // The alpha is applied to the drawable just created, so it cannot leak
                        // into one built for another theme.
                        binding.overlay.background.alpha = shadowAlpha //opacity (0-255)
                    }
                    LAYOUT_PINK -> {
                        binding.label.background = getPinkGradient()
                        binding.overlay.background = getPinkShadow()
                        binding.overlay.background.alpha = shadowAlpha
                    }
                    LAYOUT_PURPLE -> {
                        binding.label.background = getPurpleGradient()
                        binding.overlay.background = getPurpleShadow()
                        binding.overlay.background.alpha = shadowAlpha
                    }
                }
            }
        })
    }

    /**
     * Each getter builds a new drawable on every call instead of caching one. These hex literals
     * exceed Int.MAX_VALUE, so Kotlin types them as Long. toInt keeps the low 32 bits, giving the
     * signed ARGB Int that GradientDrawable expects.
     */
    private fun getGreenGradient() = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            0xff3dffc2.toInt(),
            0xff42ffc8.toInt(),
            0xff45ffc8.toInt(),
            0xff48ffcb.toInt(),
            0xff4cffce.toInt(),
            0xff4fffd0.toInt(),
            0xff51ffd3.toInt(),
            0xff56ffd5.toInt(),
            0xff58ffd7.toInt(),
            0xff5cffd9.toInt(),
            0xff60ffde.toInt(),
            0xff6fffe8.toInt(),
            0xff6effe6.toInt()
        )
    ).also { it.cornerRadius = cornerRadius }

    /**
     * Shadows run top to bottom across nine stops, while label gradients run left to right across
     * thirteen.
     */
    private fun getGreenShadow() = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            0xff5b8b91.toInt(),
            0xff609199.toInt(),
            0xff609499.toInt(),
            0xff6c9fa5.toInt(),
            0xff6ea0a7.toInt(),
            0xff72a8ac.toInt(),
            0xff74a7ad.toInt(),
            0xff75acb2.toInt(),
            0xff7bb1b7.toInt()
        )
    ).also { it.cornerRadius = cornerRadius }

    private fun getPinkGradient() = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            0xffffaf9b.toInt(),
            0xffffaf9a.toInt(),
            0xffffaa9b.toInt(),
            0xfffea89c.toInt(),
            0xfffea69c.toInt(),
            0xfffda29c.toInt(),
            0xfffca09c.toInt(),
            0xfffd9a9f.toInt(),
            0xfffb979f.toInt(),
            0xfffb92a1.toInt(),
            0xfff98da0.toInt(),
            0xfffa8aa1.toInt(),
            0xfff986a2.toInt()
        )
    ).also { it.cornerRadius = cornerRadius }

    private fun getPinkShadow() = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            0xff7d7986.toInt(),
            0xff817f8b.toInt(),
            0xff848390.toInt(),
            0xff8a8a97.toInt(),
            0xff91909e.toInt(),
            0xff9493a1.toInt(),
            0xff9595a1.toInt(),
            0xff9798a4.toInt(),
            0xff9b9ba9.toInt()
        )
    ).also { it.cornerRadius = cornerRadius }

    private fun getPurpleGradient() = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            0xffbfa8ff.toInt(),
            0xffc5abff.toInt(),
            0xffc9adff.toInt(),
            0xffd0b3ff.toInt(),
            0xffd2b4ff.toInt(),
            0xffd6b6ff.toInt(),
            0xffdfbcff.toInt(),
            0xffe0bdff.toInt(),
            0xffe8c0ff.toInt(),
            0xffeec4ff.toInt(),
            0xffedc6ff.toInt(),
            0xfff4caff.toInt(),
            0xfff8ccff.toInt()
        )
    ).also { it.cornerRadius = cornerRadius }

    private fun getPurpleShadow() = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            0xff717a9a.toInt(),
            0xff7a81a3.toInt(),
            0xff808aaa.toInt(),
            0xff838ead.toInt(),
            0xff8591b1.toInt(),
            0xff8a94b6.toInt(),
            0xff8b96b7.toInt(),
            0xff929ebd.toInt(),
            0xff929ebd.toInt()
        )
    ).also { it.cornerRadius = cornerRadius }

    /**
     * These are the only strings the callback compares against. Setting selectedLayout to anything
     * else has no visible effect.
     */
    companion object {
        val LAYOUT_GREEN = "layout_green"
        val LAYOUT_PINK = "layout_pink"
        val LAYOUT_PURPLE = "layout_purple"
    }
}
