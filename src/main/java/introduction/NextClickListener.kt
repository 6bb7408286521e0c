/*
 * Callback for pressing Next on an introduction item; it receives that item.
 */
package introduction

import app.registration.IntroductionModel

interface NextClickListener {
    fun onClickNext(item: IntroductionModel)
}
