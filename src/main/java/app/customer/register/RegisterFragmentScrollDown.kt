/*
 * On each RxJava tick, scrolls the scroll view 10 pixels further down from its current scrollY,
 * keeping the horizontal position at 0.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment
import io.reactivex.rxjava3.functions.Consumer

class RegisterFragmentScrollDown<T>(private val fragment: RegisterFragment) : Consumer<Long> {
  override fun accept(tick: Long) {
    fragment.binding.scrollView.scrollTo(0, fragment.binding.scrollView.scrollY + 10)
  }
}
