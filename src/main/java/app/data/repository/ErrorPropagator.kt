/*
 * Error handler for onErrorResumeNext that turns any throwable into a failing whitelist Single
 * carrying that same throwable.
 */
package app.data.repository

import com.garteren.android.base.presentation.model.WhiteListModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

object ErrorPropagator : Function<Throwable, SingleSource<out List<WhiteListModel>>> {
    override fun apply(it: Throwable) = Single.error<List<WhiteListModel>>(it)
}
