/*
 * Lets the user edit an address note and hands the result back to the previous screen. Localized
 * title, hint and save label come from an activity-scoped view model, and the field is prefilled
 * from navigation arguments. Save returns the typed text, while back or close returns null, and
 * both then pop this screen.
 */
package com.garteren.android.base.presentation.scene.profile.updateAddress.note_screen

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.address.note.AddressNoteFragmentArgs
import app.address.note.AddressNoteHintSetter
import app.address.note.AddressNoteTextSetter
import app.address.note.AddressNoteTitleSetter
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.AddressNoteBinding
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AddressNoteFragment : BaseFragment(R.layout.fragment_addresss_note) {

    val binding by viewBinding(AddressNoteBinding::bind)
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val args: AddressNoteFragmentArgs by navArgs()

    override var shouldChangeStatusBarTintToDark = true

    override fun init() {
        // Observers use the view lifecycle, so they stop when this fragment's view is destroyed.
        lsViewModel.textRemarkTitle.observe(viewLifecycleOwner, AddressNoteTitleSetter(this))
        lsViewModel.textNoteHint.observe(viewLifecycleOwner, AddressNoteHintSetter(this))
        lsViewModel.textCommonSave.observe(viewLifecycleOwner, AddressNoteTextSetter(this))

        with(binding.addressNoteToolbar) {
            setCloseBtnListener(true)
            setTitleTextColor(R.color.black)
            setListener(object : EvmeToolbar.OnBackPressedListener {
                override fun onBackPressed() {
                    // Null tells the previous screen that no edit was saved.
                    handleBackToMapScreen(null)
                }
            })
        }
        // The note passed in by the caller seeds the field, which is then capped at 200
        // characters.
        binding.etNote.setText(args.noteText)
        binding.etNote.setMaxLength(200)

        // throttleLast emits only the last click in each 500 ms window, on RxJava's computation
        // scheduler by default. That is why observeOn moves the result back to the UI thread
        // before the field is read.
        subscriptions += binding.btnSave.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = { handleBackToMapScreen(binding.etNote.text.toString()) })
    }

    // Hands the note (or null when closed without saving) back to the previous screen, then pops.
    private fun handleBackToMapScreen(note: String?) {
        val navController = findNavController()
        // If there is no previous entry, nothing is stored. The value is set before popping so the
        // previous screen can read it when it resumes.
        navController.previousBackStackEntry?.savedStateHandle?.set("note-updated", note)
        navController.popBackStack()
    }
}
