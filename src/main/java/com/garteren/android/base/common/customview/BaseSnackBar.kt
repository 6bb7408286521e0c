/*
 * Inflates a data-bound layout whose info text view can be given a styled id and filled with a
 * note string. The binding is built during property initialisation, so both setters work right
 * after construction.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.BaseSnackBarBinding

class BaseSnackBar @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context,attrs,defStyleAttr){
    private val binding : BaseSnackBarBinding = BaseSnackBarBinding.inflate(LayoutInflater.from(context),this,true)

    fun setNamingId(id:Int?){
        id?.let {
            // Null and 0 both leave the generated id in place.
            if (it != 0){
                binding.infoText.id = it
            }
        }
    }

    /**
     * set note string
     */
    fun setNote(note: String) {
        binding.infoText.text = note
    }

}
