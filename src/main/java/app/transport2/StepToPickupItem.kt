/*
 * Shows a pickup-step title as plain text and renders stepToPickupDetails as Markdown into
 * tvStepToPickup. Links in the text are auto-detected, and list bullets get width 12.
 */
package app.transport2

import android.content.Context
import app.binding.StepToPickupBinding
import app.ui.adapter.BindableItem
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.linkify.LinkifyPlugin

abstract class StepToPickupItem : BindableItem<StepToPickupBinding>() {

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var stepToPickupTitle: String

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var stepToPickupDetails: String

    override fun bind(binding: StepToPickupBinding, context: Context) {
        binding.tvStepToPickupTitle.setText(stepToPickupTitle)

        // A new Markwon instance is built on every bind. setMarkdown parses the details and puts
        // the rendered text on the view.
        Markwon.builder(context)
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.bulletWidth(12)
                }
            })
            .build()
            .setMarkdown(binding.tvStepToPickup, stepToPickupDetails)
    }
}
