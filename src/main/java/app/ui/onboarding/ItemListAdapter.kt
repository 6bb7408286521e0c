/*
 * Feeds onboarding pages into a RecyclerView. setItems replaces the whole list and triggers a full
 * refresh. Each row inflates its own content view and hands binding to ItemViewHolder.
 */
package app.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OnBoardingContentBinding
import onboarding.OnBoardingItem

class ItemListAdapter :RecyclerView.Adapter<ItemViewHolder>() {
    private var items = listOf<OnBoardingItem>()

    override fun getItemCount(): Int  = items.size

    fun setItems(items : List<OnBoardingItem>){
        this.items = items
        // There is no per-item diffing, so any change rebinds every visible row.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = OnBoardingContentBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ItemViewHolder(binding)
    }
}
