/*
 * Detail-section row that puts title and value into the title and body texts; both must be set
 * before bind.
 */
package bookingsummary

import app.binding.DetailSectionBinding
import app.ui.adapter.BindableItem
import android.content.Context

abstract class KeyValueItem : BindableItem<DetailSectionBinding>() {
  lateinit var title: String
  lateinit var value: String

  override fun bind(binding: DetailSectionBinding, context: Context) {
    binding.detailSectionTitleText.text = title
    binding.detailSectionText.text = value
  }
}
