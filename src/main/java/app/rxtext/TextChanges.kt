/*
 * Extension exposing a TextView's text as an observable of changes.
 */
package app.rxtext

import android.widget.TextView
import com.jakewharton.rxbinding4.InitialValueObservable
fun TextView.textChanges(): InitialValueObservable<CharSequence> = TextViewTextObservable(this)
