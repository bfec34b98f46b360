/*
 * Shows a settings dialog with sound and music toggles and a close button, drawn in the app's
 * theme and font. Each toggle flips a flag held on MainActivity, saves it through the puzzle DAO
 * on a background coroutine, and redraws its icon from the new value. onStart sizes and centres
 * the window, and the attach and detach callbacks tell the activity whether the dialog is open.
 */
package selrovik.puzzles.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.databinding.DialogSettingBinding
import selrovik.puzzles.table.Utilities

class SettingsDialog : DialogFragment(), View.OnClickListener {

    private var _binding: DialogSettingBinding? = null
    /**
     * Non-null access to the binding; it throws if read before onCreateDialog assigns _binding,
     * and nothing here clears it again.
     */
    private val rootView get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyCustomTheme)
        val inflater = requireActivity().layoutInflater
        _binding = DialogSettingBinding.inflate(inflater)
        val typeface = Typeface.createFromAsset(requireActivity().assets, "font.otf")
        rootView.textSettings.setTypeface(typeface, Typeface.BOLD)
        rootView.btnMusicDialog.setOnClickListener(this)
        rootView.btnSoundDialog.setOnClickListener(this)
        rootView.btnClose.setOnClickListener(this)
        // Icons are drawn from the current flags, so the dialog opens showing the saved state.
        Utilities.setImageSound(requireActivity(), rootView.btnSoundDialog)
        Utilities.setImageMusic(requireActivity(), rootView.btnMusicDialog)
        builder.setView(rootView.root)

        return builder.create()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_sound_dialog -> {
                // The flag flips first so that the database write and the icon refresh both see
                // the new value; the write is not awaited.
                MainActivity.isSound = !MainActivity.isSound
                GlobalScope.launch(Dispatchers.IO) {
                    MainActivity.database.puzzleDAO.updateSound(MainActivity.isSound)
                }
                Utilities.setImageSound(requireActivity(), rootView.btnSoundDialog)
            }

            R.id.btn_music_dialog -> {
                // startMusic is called after the flip, so the activity sees the updated isMusic
                // value.
                MainActivity.isMusic = !MainActivity.isMusic
                (activity as MainActivity).startMusic()
                GlobalScope.launch(Dispatchers.IO) {
                    MainActivity.database.puzzleDAO.updateMusic(MainActivity.isMusic)
                }
                Utilities.setImageMusic(requireActivity(), rootView.btnMusicDialog)
            }

            R.id.btn_close -> dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog, so the dialog and its window already exist here.
        val dialog: Dialog = dialog!!
        val window = dialog.window
        val width = Utilities.getScreenSize(requireActivity()).width
        // The width is 40% of the screen width (a 1080 px screen gives 432 px), and the height
        // fits the content.
        window!!.setLayout((width * 0.4).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    /**
     * This is paired with onAttach, so the activity is told true when the dialog attaches and
     * false when it detaches; the cast throws under any host other than MainActivity.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as MainActivity).startSoundDialogOpen(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).startSoundDialogOpen(true)
    }

}
