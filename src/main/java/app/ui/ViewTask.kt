/*
 * Runs one of several small jobs on a target object, choosing the job by kind and passing argument
 * as its single integer input. Each branch casts target to the type its kind expects, then reads
 * or updates that object's state. The jobs include changing an audio buffer size, queueing an
 * encoder input buffer index, reporting a failure to a listener, scrolling a list, and calling
 * into a side sheet or form.
 */
package app.ui

import android.view.View
import androidx.camera.video.internal.audio.BufferedAudioStream
import app.binding.ConsentDocumentFragmentBinding
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ixrevan.sns.core.presentation.form.FormFragment
import encoder.VideoEncoder
import encoder.VideoEncoder.State
import logging.Logger2
import textCustomerCare.FontManager

/**
 * Runs one of several small tasks on [target], chosen by [kind].
 */
class ViewTask(
    @JvmField val argument: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Runnable {

    /**
     * A target whose type does not match its kind throws ClassCastException. Every kind other than
     * 0 to 4 goes to the FormFragment branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val stream = target as BufferedAudioStream
                val bufferSize = stream.l
                if (bufferSize != argument) {
                    val bytesPerFrame = stream.h
                    // Rounds the new size down to a whole number of frames.
                    stream.l = argument / bytesPerFrame * bytesPerFrame
                    // The log shows the rounded size. For example, argument 1001 with
                    // bytesPerFrame 4 logs 1000.
                    Logger2.d("BufferedAudioStream", "Update buffer size from $bufferSize to ${stream.l}")
                }
            }

            1 -> {
                val callback = target as VideoEncoder.MediaCodecCallback
                val codecReset = callback.codecReset
                val encoder = callback.encoder
                // After a codec reset the index is dropped, and only a warning is logged.
                if (codecReset) {
                    Logger2.w(encoder.tag, "Receives input frame after codec is reset.")
                } else {
                    // Configured, error and released states ignore the index without logging. The
                    // other listed states queue it before dispatching, so dispatchInputBuffers can
                    // see it.
                    when (encoder.state) {
                        State.CONFIGURED, State.ERROR, State.RELEASED -> {}

                        State.STARTED, State.PAUSED, State.STOPPING, State.PENDING_START_PAUSED,
                        State.PENDING_START, State.PENDING_RELEASE -> {
                            encoder.inputBufferIndexQueue.offer(argument)
                            encoder.dispatchInputBuffers()
                        }

                        else -> throw IllegalStateException("Unknown state: " + encoder.state)
                    }
                }
            }

            2 -> return (target as FontManager.FontRetrievalListener).onFontRetrievalFailed(argument)

            3 -> {
                val layoutManager = (target as ConsentDocumentFragment).layoutManager
                val findViewByPosition = layoutManager?.findViewByPosition(argument)

                // If the position has no view, nothing scrolls and the button stays visible.
                if (findViewByPosition != null) {
                    val binding = target.binding as ConsentDocumentFragmentBinding
                    // A list 1200 high with an item 300 high gives 900, so the scroll offset is
                    // 901.
                    val verticalOffset = binding.recyclerView.measuredHeight - findViewByPosition.measuredHeight

                    target.layoutManager?.scrollToPositionWithOffset(argument, verticalOffset + 1)

                    val scrollToBottom = (target.binding as ConsentDocumentFragmentBinding).scrollToBottom

                    scrollToBottom.hide()
                }
            }

            4 -> {
                val findViewByPosition: View? = (target as SideSheetBehavior<*>).p.get()
                // When get returns null, the call to d is skipped.
                if (findViewByPosition != null) {
                    target.d(findViewByPosition, argument, false)
                }
            }

            else -> FormFragment.b(target as FormFragment, argument)
        }
    }
}
