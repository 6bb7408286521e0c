/*
 * Shows car models as cards, each with spec text, an optional voucher line, a color swatch, a
 * booking button and a snapping image carousel fed by CarImageAdapter. In each bind, one
 * Ref.ObjectRef holds the color currently shown. Carousel scrolling moves it to the matching
 * modelColors entry, and the card, image and booking clicks copy it into selectedModelColor before
 * calling onItemClick or onBookClick. addAllList replaces the items and updateList appends to
 * them; neither calls a notify method.
 */
package car.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarListModelItemBinding
import app.binding.LoadingLayoutBinding
import app.carrental.util.ColorDrawables
import app.datetime.ViewUtils
import timber.log.Timber
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import com.pttplc.EVme.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class CarListAdapter(
    val context: Context,
    private val onItemClick: (model: CarInformationItemModel) -> Unit,
    val onBookClick: (model: CarInformationItemModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var items: ArrayList<CarInformationItemModel>
    /**
     * Holds only the most recently inflated item binding, so clear() reaches just that one
     * carousel.
     */
    private var carBinding: CarListModelItemBinding? = null
    /**
     * One instance serves every carousel, so its recorded touch-down point is shared and each new
     * gesture overwrites it.
     */
    private val touchInterceptor = TouchInterceptor()
    /**
     * Set to the last listener added by any holder. Once it is non-null, every later bind clears
     * all scroll listeners of the carousel being bound before adding its own.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        this.items = ArrayList()
    }

    class FooterViewHolder(private val binding: LoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            loadingProgress.visibility = View.VISIBLE
        }
    }

    inner class CarViewHolder(val binding: CarListModelItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CarInformationItemModel) = with(binding) {
            // Visibility depends on discountPrice, while the shown text uses discountAmount. The
            // text is set even when the layout is hidden.
            val isPromotionVisible = model.discountPrice.isNotBlank()
            brandText.text = model.branchName
            nameText.text = model.modelName
            priceText.text = model.price
            priceUnitText.text = model.unitPrice
            packageForText.text = model.textPackageFor
            rangeValueText.text = model.range
            rangeUnitValueText.text = model.unitRange
            rangeTitleText.text = model.titleRange
            seatValueText.text = model.seat
            seatTitleText.text = model.unitSeat
            speedValueText.text = model.topSpeed
            speedUnitValueText.text = model.unitTopSpeed
            speedTitleText.text = model.titleTopSpeed
            voucherLayout.visibility = if (isPromotionVisible) View.VISIBLE else View.GONE
            voucherDiscountText.text = "${model.discountAmount} ${model.textVoucherApplied}"

            // The initial button state, button text and swatch come from the first color, which
            // matches the indicator reset to position 0 below.
            if (model.modelColors.isNotEmpty()) {
                setButtonEnabled(model.modelColors.first().isDisableBookingButton)
                bookingButton.text = model.modelColors.first().textButton
                // A shared mutable holder, so the click lambdas and ColorSelectClickListener all
                // read the color the scroll listener last picked. Each bind makes a new one.
                val colorRef = Ref.ObjectRef<ModelOfCarColorModel>()
                colorRef.element = model.modelColors.first()
                setColorHexImageView(colorImage, colorRef.element.colorHex)
                containerCard.setOnClickListener {
                    model.selectedModelColor = colorRef.element
                    onItemClick(model)
                }
                bookingButton.setOnClickListener(ColorSelectClickListener(this@CarViewHolder, model, this@CarListAdapter, colorRef))
                // A new image adapter is created on each bind, and tapping an image acts exactly
                // like tapping the card.
                val adapter = CarImageAdapter(
                    context, model.carImageList,
                    {
                        model.selectedModelColor = colorRef.element
                        onItemClick(model)
                    },
                )

                carousel.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                carousel.adapter = adapter
                carousel.setHasFixedSize(true)
                val onScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The first visible image index after settling picks the color at that
                            // same index. For example, snapping to the third image gives position
                            // 2, so colorRef becomes modelColors[2] and the swatch, button state
                            // and text follow it.
                            val position = (binding.carousel.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()
                            // Only react when the position maps to one of the model colors
                            if (position >= 0 && position < model.modelColors.size) {
                                binding.pagerIndicator.setCurrentPosition(position)
                                colorRef.element = model.modelColors[position]
                                setColorHexImageView(binding.colorImage, colorRef.element.colorHex)
                                setButtonEnabled(colorRef.element.isDisableBookingButton)
                                bookingButton.text = colorRef.element.textButton
                            }
                        }
                    }
                }
                if (scrollListener != null) {
                    carousel.clearOnScrollListeners()
                }
                carousel.addOnScrollListener(onScrollListener)
                scrollListener = onScrollListener

                // The indicator is attached after the listeners are cleared, so any scroll
                // listener it registers is not removed by that clear.
                binding.pagerIndicator.attachToRecyclerView(carousel)
                binding.pagerIndicator.setCurrentPosition(0)
                // The interceptor is removed before being added, so each rebind of this view
                // keeps a single registration.
                carousel.removeOnItemTouchListener(touchInterceptor)
                carousel.addOnItemTouchListener(touchInterceptor)
                // Skips the snapper when the carousel already has a fling listener, as a recycled
                // carousel may keep one from an earlier bind.
                if (carousel.onFlingListener == null) {
                    ViewUtils.pagerSnapper(carousel)
                }
            } else {
                // With no colors, the handlers, scroll listeners, images and swatch are removed,
                // so a recycled view keeps nothing from its previous car.
                containerCard.setOnClickListener(null)
                bookingButton.setOnClickListener(null)
                carousel.clearOnScrollListeners()
                carousel.adapter = null
                colorImage.background = null
            }
        }

        /**
         * The flag means disabled, so it is inverted for isEnabled. Each branch also swaps the
         * background and text color to match the state.
         */
        fun setButtonEnabled(isDisable: Boolean) {
            val button = binding.bookingButton
            button.isEnabled = !isDisable
            if (isDisable) {
                button.background = ContextCompat.getDrawable(context, R.drawable.button_disable_light)
                button.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800_op_40))
            } else {
                button.background = ContextCompat.getDrawable(context, R.drawable.base_button_normal_dark_ripple)
                button.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey))
            }
        }
    }

    /**
     * Only IndexOutOfBoundsException is caught and logged, which leaves the previous background in
     * place. Any other exception propagates.
     */
    fun setColorHexImageView(imageView: ImageView, hex: String) {
        try {
            imageView.background = ColorDrawables.getColorModel(hex, context)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }

    /**
     * Keeps horizontal swipes in the carousel and hands vertical ones to the parent, without ever
     * claiming the events itself. On ACTION_DOWN it blocks parent interception, and on a move it
     * releases the parent once vertical travel exceeds horizontal. For example, down at (100, 200)
     * and a move to (110, 240) gives xDiff 10 and yDiff 40, so the parent may take the gesture.
     */
    class TouchInterceptor : RecyclerView.SimpleOnItemTouchListener() {
        private var downX = 0.0f
        private var downY = 0.0f
        override fun onInterceptTouchEvent(view: RecyclerView, ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                downX = ev.rawX
                downY = ev.rawY
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val xDiff = abs(ev.rawX - downX)
                val yDiff = abs(ev.rawY - downY)
                if (yDiff > xDiff) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return super.onInterceptTouchEvent(view, ev)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            carBinding = CarListModelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CarViewHolder(carBinding!!)
        } else {
            val binding =
                LoadingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        }
    }

    /**
     * Copies the given items into a fresh list, so later changes to the caller's list do not reach
     * the adapter.
     */
    fun addAllList(allItems: ArrayList<CarInformationItemModel>) {
        items.clear()
        items = ArrayList<CarInformationItemModel>()
        items.addAll(allItems)
    }

    fun clear() {
        carBinding?.carousel?.clearOnScrollListeners()
    }

    /**
     * Appends without checking for duplicates.
     */
    fun updateList(list: ArrayList<CarInformationItemModel>) {
        items.addAll(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarViewHolder -> {
                val data = items[position]
                holder.bind(data)
            }

            is FooterViewHolder -> {
                holder.bind()
            }
        }
    }

    // Selection is not tracked by this adapter
    fun setSelectedIndex(idx: Int?) {
    }

    companion object {
        const val VIEW_ITEM = 0
    }
}
