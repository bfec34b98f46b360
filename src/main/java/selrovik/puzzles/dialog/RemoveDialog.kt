/*
 * Asks the player to confirm a removal for a named puzzle image and, on Yes, applies it in the
 * database before telling the host activity. newInstance stores the image name and a count in the
 * fragment arguments. These are read only when Yes is clicked and are passed both to the DAO's
 * removeProceed and to the host's OnRemoveDialog callback. onAttach binds that callback from the
 * host context, and onStart sizes the window to half the screen width.
 */
package selrovik.puzzles.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.databinding.DialogRemoveBinding
import selrovik.puzzles.table.Utilities

class RemoveDialog : DialogFragment(), View.OnClickListener {

    private var _binding: DialogRemoveBinding? = null
    private val rootView get() = _binding!!

    /**
     * Filled in onAttach from the host context, before any click can arrive.
     */
    lateinit var mOnRemoveDialog: OnRemoveDialog

    /**
     * Creates a separate RemoveDialog; the arguments Bundle lets the name and count come back with
     * the fragment.
     */
    fun newInstance(nameImage: String, count: Int): RemoveDialog {
        val frag = RemoveDialog()
        val argument = Bundle()
        argument.putString(KEY_NAME_IMAGE,nameImage)
        argument.putInt(KEY_COUNT,count)
        frag.arguments = argument
        return frag
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyCustomTheme)
        val inflater = requireActivity().layoutInflater
        _binding = DialogRemoveBinding.inflate(inflater)

        val typeface = Typeface.createFromAsset(requireActivity().assets, "font.otf")
        rootView.removeText.setTypeface(typeface, Typeface.BOLD)
        rootView.btnNo.setTypeface(typeface, Typeface.BOLD)
        rootView.btnYes.setTypeface(typeface, Typeface.BOLD)

        builder.setView(rootView.root)
        // Only these two buttons get this listener, so onClick sees no other views.
        rootView.btnNo.setOnClickListener(this)
        rootView.btnYes.setOnClickListener(this)
        return builder.create()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_no -> dismiss()
            R.id.btn_yes -> {
                val namePicture = requireArguments().getString(KEY_NAME_IMAGE)
                val countFinish = requireArguments().getInt(KEY_COUNT)
                // Wait for the database update before notifying the host
                runBlocking{
                    // The DAO call runs on the IO dispatcher while runBlocking holds the calling
                    // thread until join returns, so the stored data is already changed when the
                    // callback below runs.
                    val job = GlobalScope.launch(Dispatchers.IO) {
                        // The image name must have been supplied by newInstance; a missing one
                        // fails here with a null assertion.
                        MainActivity.database.puzzleDAO.removeProceed(namePicture!!, countFinish)
                    }
                    job.join()
                }
                mOnRemoveDialog.removeProceed(namePicture!!, countFinish)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val screenWidth = Utilities.getScreenSize(requireActivity()).width
        // Half the screen width: a 1080 px wide screen gives a 540 px wide dialog.
        window!!.setLayout((screenWidth * 0.5).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            // The host activity must implement OnRemoveDialog; otherwise attaching fails with a
            // ClassCastException naming the context.
            mOnRemoveDialog = context as OnRemoveDialog
        } catch(e: ClassCastException){
            throw ClassCastException("$context must implement OnRemoveDialog")
        }
    }

    interface OnRemoveDialog{
        fun removeProceed(namePicture: String, count: Int)
    }

    companion object{
        private const val KEY_NAME_IMAGE = "name_image"
        private const val KEY_COUNT = "count"
    }
}
