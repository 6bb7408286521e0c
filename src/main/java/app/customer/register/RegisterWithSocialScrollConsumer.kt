package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Scrolls the form 10 pixels further down on every tick.
 */
class RegisterWithSocialScrollConsumer(
  private val fragment: RegisterWithSocialFragment,
) : Consumer<Long> {
  /**
   * Each tick moves the view 10 pixels below its current scrollY, so after 5 ticks it sits 50
   * pixels lower; the tick value is not used.
   */
  override fun accept(value: Long) {
    fragment.binding.scrollView.scrollTo(0, fragment.binding.scrollView.scrollY + 10)
  }
}
