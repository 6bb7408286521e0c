/*
 * Binds each CarItemModel to a cell holding two Glide-loaded images: the first lights-on picture
 * goes into the main cell view and the first lights-off picture into a second image view, with a
 * placeholder while it loads. All cells share one no-argument click callback, so a tap reports no
 * position or model.
 */
package car.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarListModelBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.garteren.android.car_rental.presentation.scene.carList.model.CarItemModel
import com.pttplc.EVme.R

class CarImageAdapter(
    private val context: Context,
    private val carImages: List<CarItemModel>,
    private val onImagesClick: () -> Unit,
) : RecyclerView.Adapter<CarImageAdapter.CarImageViewHolder>() {

    class CarImageViewHolder(
        private val binding: CarListModelBinding,
        private val context: Context,
        onClick: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Registered in init rather than in bind, so recycling a holder never stacks listeners.
         */
        init {
            binding.car_list__car_cell.setOnClickListener {
                onClick.invoke()
            }
        }

        fun bind(model: CarItemModel) {
            // Only an entry whose lightsOn is exactly true matches, and null lightsOn fits neither
            // search. A missing entry or a null url becomes an empty string.
            val lightOnImage = model.carList.firstOrNull {
                it.lightsOn == true
            }?.url.orEmpty()

            val lightOffImage = model.carList.firstOrNull {
                it.lightsOn == false
            }?.url.orEmpty()
            // This load sets only an error drawable, with no placeholder, and fades the image in
            // over 500 ms.
            Glide.with(context)
                .load(lightOnImage)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .error(R.drawable.placeholder)
                .into(binding.car_list__car_cell)

            Glide.with(context)
                .load(lightOffImage)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.imgvCarPlaceholder)
        }

        companion object {
            internal const val DEFAULT_TYPE = 0
        }
    }

    override fun getItemCount(): Int {
        return carImages.size
    }

    override fun onBindViewHolder(holder: CarImageViewHolder, position: Int) {
        holder.bind(carImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarImageViewHolder {
        val binding =
            CarListModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarImageViewHolder(binding, context, onImagesClick)
    }
}
