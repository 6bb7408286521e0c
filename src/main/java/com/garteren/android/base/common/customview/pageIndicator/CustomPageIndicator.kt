/*
 * Draws a row of page dots on the canvas with one dot highlighted, and moves the highlight as
 * pages change. When there are more pages than visible dots, the row ends in a MEDIUM and a SMALL
 * dot. Reaching an edge drops a dot from one end, moves the horizontal start offset, and starts a
 * short animation whose end listener gets a PageIndicatorUpdater. All state lives in the shared
 * dots list, which rebuildDots recreates whenever the page count or visible count is set, and
 * which onDraw and onMeasure read. Callers set noOfPages first, then report each page through
 * onPageChange.
 */
package com.garteren.android.base.common.customview.pageIndicator

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import animation.AnimationEndListener
import animation.PageIndicatorUpdater
import app.datetime.toPx
import app.util3.PageIndicatorAttrs
import com.pttplc.EVme.R
import kotlin.math.min

class CustomPageIndicator @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    companion object {
        const val DEFAULT_START = 0
    }

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Dots in left-to-right drawing order; rebuildDots replaces the whole list and edge shifts
     * remove one element from it.
     */
    @JvmField var dots: ArrayList<IndicatorDot> = ArrayList()
    /**
     * Maximum number of dots shown at once; setting it rebuilds the dots, which resets the
     * highlight to page 0.
     */
    private var visibleDotCounts: Int = 6
        set(value) {
            field = value
            rebuildDots()
            requestLayout()
            invalidate()
        }
    /**
     * Running x origin; onDraw adds each dot's step to it, so with a start of 0, an active
     * diameter of 6 and spacing of 4 the first active centre lands at 10.
     */
    var startPosX: Int = DEFAULT_START
    private var previousPage = 0
    private var currentPage = 0
    private var animator: ValueAnimator? = null
    /**
     * Zero or one page hides the view; any assignment rebuilds the dots and resets current and
     * previous page to 0.
     */
    var noOfPages = 0
        set(value) {
            this.visibility = if (value <= 1) View.GONE else View.VISIBLE
            field = value
            rebuildDots()
            requestLayout()
            invalidate()
        }

    /**
     * Integer division, so an odd diameter of 7 gives radius 3.
     */
    private val activeDotRadius: Int
        get() = activeDotDiameter / 2
    /**
     * Each StartX value is the step one dot of that size adds to the running x: its full diameter
     * plus dotSpacing.
     */
    private val activeDotStartX: Int
        get() = activeDotDiameter + dotSpacing
    private val inactiveDotRadius: Int
        get() = inactiveDotDiameter / 2
    private val inactiveDotStartX: Int
        get() = inactiveDotDiameter + dotSpacing
    private val mediumDotRadius: Int
        get() = mediumDotDiameter / 2
    private val mediumDotStartX: Int
        get() = mediumDotDiameter + dotSpacing
    private val smallDotRadius: Int
        get() = smallDotDiameter / 2
    private val smallDotStartX: Int
        get() = smallDotDiameter + dotSpacing
    /**
     * Pixel sizes stay zero unless init reads attributes, and then every circle has zero radius.
     */
    private var activeDotDiameter = 0
    private var inactiveDotDiameter = 0
    private var mediumDotDiameter = 0
    private var smallDotDiameter = 0
    private var dotSpacing = 0
    /**
     * Half the active diameter, which centres the dots in the unconstrained measured height.
     */
    private var centerY = 0

    /**
     * Runs after the dot at position was made INACTIVE for a move to the left. For position 2 or
     * less, page 0 or 1 activates dot 0 or 1 in place, and page 1 also turns dot 0 MEDIUM. Any
     * other page drops the last dot, resets startPosX to 0 and starts the shift animation with
     * position and 1. Farther right, the left neighbour simply becomes active.
     */
    private fun setupFlexibleCirclesLeft(position: Int) {
        if (position <= 2) { // 맨 왼쪽에 있는 두개의 점
            if (currentPage == 0) {
                dots[0].state = IndicatorDot.DotState.ACTIVE
                invalidate()
            } else if (currentPage == 1) {
                dots[0].state = IndicatorDot.DotState.MEDIUM
                dots[1].state = IndicatorDot.DotState.ACTIVE
                invalidate()
            } else { // 3점 shift
                dots.removeAt(dots.size - 1)
                startPosX = DEFAULT_START
                val animationEndListener = PageIndicatorUpdater(this, position, 1)
                startDotAnimation(startPosX, smallDotStartX, animationEndListener)?.start()
            }
        } else { // 점 이동 없이 왼쪽 점을 활성화
            dots[position - 1].state = IndicatorDot.DotState.ACTIVE
            invalidate()
        }
    }

    /**
     * Mirror of the left case. With the default 6 visible dots the edge zone starts at position 3.
     * The last page activates the last dot, and the second-to-last page makes the last dot MEDIUM
     * and its neighbour ACTIVE. Other pages drop the first dot and shift with 0.
     */
    private fun setupFlexibleCirclesRight(position: Int) {
        if (position >= visibleDotCounts - 3) {
            // 맨 오른쪽의 두개의 index
            if (currentPage == noOfPages - 1) {
                dots[dots.size - 1].state = IndicatorDot.DotState.ACTIVE
                invalidate()
            } else if (currentPage == noOfPages - 2) {
                dots[dots.size - 1].state = IndicatorDot.DotState.MEDIUM
                dots[dots.size - 2].state = IndicatorDot.DotState.ACTIVE
                invalidate()
            } else {
                dots.removeAt(0)
                // X도 shift한 만큼 역으로 처리된다.

                startPosX += smallDotStartX

                val animationEndListener = PageIndicatorUpdater(this, position, 0)
                startDotAnimation(startPosX, smallDotStartX, animationEndListener)?.start()
            }
        } else { // 점 이동 없이 오른쪽 점을 활성화
            dots[position + 1].state = IndicatorDot.DotState.ACTIVE
            invalidate()
        }
    }

    /**
     * Cancels any running animation first, so animator holds only one at a time. It is a 120 ms
     * ease-in-out int animation from dotRemoved to dotWidth whose frames only invalidate. It is
     * returned unstarted, and callers call start().
     */
    fun startDotAnimation(dotRemoved: Int, dotWidth: Int, animationEndListener: PageIndicatorUpdater): ValueAnimator? {
        animator?.cancel()
        animator = ValueAnimator.ofInt(dotRemoved, dotWidth)
        animator?.duration = 120
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener { animation: ValueAnimator ->
            invalidate()
        }
        animator?.addListener(AnimationEndListener(animationEndListener))
        return animator
    }

    fun rebuildDots() {
        // For example, 10 pages with 6 visible gives ACTIVE, three INACTIVE, MEDIUM, SMALL, while
        // 4 pages gives ACTIVE and three INACTIVE.
        val toDisplay = min(noOfPages, visibleDotCounts)
        // With no pages the old list is kept unchanged.
        if (toDisplay < 1) {
            return
        }
        // When pages overflow, the row starts one small step in.
        startPosX = if (noOfPages > visibleDotCounts) smallDotStartX else DEFAULT_START
        dots = ArrayList(toDisplay)
        previousPage = 0
        currentPage = 0
        var dot: IndicatorDot
        var i = 0
        while (i < toDisplay) {
            dot = IndicatorDot()
            dot.state = if (noOfPages > visibleDotCounts) {
                if (i == visibleDotCounts - 1) {
                    IndicatorDot.DotState.SMALL
                } else if (i == visibleDotCounts - 2) {
                    IndicatorDot.DotState.MEDIUM
                } else {
                    if (i == 0) {
                        IndicatorDot.DotState.ACTIVE
                    } else {
                        IndicatorDot.DotState.INACTIVE
                    }
                }
            } else {
                if (i == 0) {
                    IndicatorDot.DotState.ACTIVE
                } else {
                    IndicatorDot.DotState.INACTIVE
                }
            }
            dots.add(dot)
            i++
        }
        invalidate()
    }

    /**
     * posX advances by each dot's own step before that dot is drawn, so the gaps follow the mixed
     * sizes; only ACTIVE dots use activePaint.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var paint: Paint
        var currentDotWidth: Int
        var posX = startPosX
        for (currentDot in dots) {
            paint = inactivePaint
            when (currentDot.state) {
                IndicatorDot.DotState.ACTIVE -> {
                    paint = activePaint
                    currentDotWidth = activeDotRadius
                    posX += activeDotStartX
                }
                IndicatorDot.DotState.INACTIVE -> {
                    currentDotWidth = inactiveDotRadius
                    posX += inactiveDotStartX
                }
                IndicatorDot.DotState.MEDIUM -> {
                    currentDotWidth = mediumDotRadius
                    posX += mediumDotStartX
                }
                IndicatorDot.DotState.SMALL -> {
                    currentDotWidth = smallDotRadius
                    posX += smallDotStartX
                }
                else -> {
                    posX = 0
                    currentDotWidth = 0
                }
            }
            canvas.drawCircle(posX.toFloat(), centerY.toFloat(), currentDotWidth.toFloat(), paint)
        }
    }

    /**
     * Unconstrained width reserves one active step per dot plus one extra step. For example, 6
     * dots with diameter 6 and spacing 4 give a width of 70 and a height of 6. AT_MOST caps these
     * values and EXACTLY replaces them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = activeDotDiameter + dotSpacing
        var desiredWidth = size * (dots.size + 1)
        var desiredHeight = activeDotDiameter

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        when (widthMode) {
            MeasureSpec.AT_MOST -> desiredWidth = min(desiredWidth, widthSize)
            MeasureSpec.EXACTLY -> desiredWidth = widthSize
        }
        when (heightMode) {
            MeasureSpec.AT_MOST -> desiredHeight = min(desiredHeight, heightSize)
            MeasureSpec.EXACTLY -> desiredHeight = heightSize
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    fun onPageChange(page: Int) {
        // Stored before the guard, so a repeated or out-of-range page still updates currentPage,
        // while previousPage changes only for accepted moves.
        currentPage = page
        if (page != previousPage && page >= 0 && page <= noOfPages - 1) {
            if (noOfPages > visibleDotCounts) {
                // Only the first ACTIVE dot found is cleared; the direction of the page change
                // then picks which helper sets the new active dot.
                for (i in dots.indices) {
                    val currentDot = dots[i]
                    if (currentDot.state == IndicatorDot.DotState.ACTIVE) {
                        currentDot.state = IndicatorDot.DotState.INACTIVE
                        if (currentPage > previousPage) {
                            setupFlexibleCirclesRight(i)
                        } else {
                            setupFlexibleCirclesLeft(i)
                        }
                        break
                    }
                }
            } else {
                // Without overflow each page has its own dot, so the page index is also the dot
                // index.
                dots[currentPage].state = IndicatorDot.DotState.ACTIVE
                dots[previousPage].state = IndicatorDot.DotState.INACTIVE
                invalidate()
            }
            previousPage = currentPage
        }
    }

    /**
     * Reads colours, diameters, spacing and visible count from fixed indices of the styled
     * attributes, each with a fallback, then recycles the TypedArray. Assigning visibleDotCounts
     * already rebuilds the dots once. The final rebuildDots still runs when attrs is null.
     */
    init {
        attrs?.also {
            // construct the attributes
            val typedArray: TypedArray = context.obtainStyledAttributes(it, PageIndicatorAttrs.customPageIndicator)
            activePaint.style = Paint.Style.FILL
            activePaint.color = typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.magnetic_grey_600)
            )
            inactivePaint.style = Paint.Style.FILL
            inactivePaint.color = typedArray.getColor(
                2,
                ContextCompat.getColor(context, R.color.magnetic_grey_200)
            )
            activeDotDiameter = typedArray.getDimensionPixelSize(1, 6.toPx())
            inactiveDotDiameter = typedArray.getDimensionPixelSize(3, 6.toPx())
            mediumDotDiameter = typedArray.getDimensionPixelSize(5, 5.toPx())
            smallDotDiameter = typedArray.getDimensionPixelSize(6, 4.toPx())
            dotSpacing = typedArray.getDimensionPixelSize(4, 4.toPx())
            visibleDotCounts = typedArray.getInteger(7, 6)
            typedArray.recycle()
        }
        centerY = activeDotDiameter / 2
        rebuildDots()
    }
}
