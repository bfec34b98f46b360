/*
 * Shows a confirmation dialog for buying a puzzle image with in-game cash. A BuyDialog is created
 * through newInstance, which packs the image name, cost and current cash into the fragment
 * arguments. onCreateDialog reads them back, loads the matching drawable and lets checkEnoughCash
 * choose between a Yes/No pair and a single OK button. Only a Yes click reports back, calling the
 * host activity's OnBuyNewPuzzle with the cash left after the purchase. Attaching and detaching
 * call the host MainActivity's startSoundDialogOpen, and onStart sizes the window.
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
import java.util.Locale
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.databinding.DialogBuyBinding
import selrovik.puzzles.table.Utilities

class BuyDialog : DialogFragment(), View.OnClickListener {

    private var _binding: DialogBuyBinding? = null
    /**
     * Non-null access to the binding; it is valid only after onCreateDialog has inflated it and
     * throws if read earlier.
     */
    private val rootView get() = _binding!!

    private var mNameImage = ""
    private var mCostPuzzle = 0
    private var mCash = 0
    /**
     * Set in onAttach from the host context, so it is assigned before any click can reach onClick.
     */
    private lateinit var mOnBuyNewPuzzle: OnBuyNewPuzzle

    /**
     * Builds a fresh BuyDialog rather than configuring this instance; the values travel in the
     * arguments Bundle so they come back with the fragment, and this object's own fields stay
     * unchanged.
     */
    fun newInstance(nameImage: String, costPuzzle: Int, cash: Int): BuyDialog {
        val frag = BuyDialog()
        val argument = Bundle()
        argument.putString(KEY_NAME_IMAGE,nameImage)
        argument.putInt(KEY_CASH,cash)
        argument.putInt(KEY_COST_PUZZLE,costPuzzle)
        frag.arguments = argument
        return frag
    }

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyCustomTheme)
        val inflater = requireActivity().layoutInflater
        _binding = DialogBuyBinding.inflate(inflater)

        val typeface = Typeface.createFromAsset(requireActivity().assets, "font.otf")
        rootView.buyText.setTypeface(typeface, Typeface.BOLD)
        rootView.btnNo.setTypeface(typeface, Typeface.BOLD)
        rootView.btnYes.setTypeface(typeface, Typeface.BOLD)
        rootView.btnOk.setTypeface(typeface, Typeface.BOLD)

        // The arguments must come from newInstance: a missing image name fails here with a null
        // assertion, while missing integers read as 0.
        mNameImage = requireArguments().getString(KEY_NAME_IMAGE)!!
        mCostPuzzle = requireArguments().getInt(KEY_COST_PUZZLE)
        mCash = requireArguments().getInt(KEY_CASH)
        // Resolves the drawable by its name at run time, so the image name must match a drawable
        // resource name in this package.
        val imageBuyResId = requireActivity().resources.getIdentifier(mNameImage,
            "drawable", requireActivity().packageName)
        rootView.imageBuy.setImageResource(imageBuyResId)

        checkEnoughCash()
        builder.setView(rootView.root)

        // Japanese text is shrunk by a quarter; textSize is in px, the setter expects sp
        if(Locale.getDefault().language == "ja"){
            val textSize = rootView.buyText.textSize
            // For example, a 40 px size at density 2 becomes (40 - 10) / 2 = 15 sp, which renders
            // as 30 px.
            rootView.buyText.textSize = (textSize - textSize / 4) / requireActivity().resources.displayMetrics.density
        }
        return builder.create()
    }

    private fun checkEnoughCash(){
        // The close button is wired in both branches, so the dialog can always be dismissed.
        rootView.btnClose.setOnClickListener(this)
        // Cash equal to the cost counts as enough: with cash 50 and cost 50 the Yes path is
        // offered and a purchase leaves 0. INVISIBLE rather than GONE keeps the hidden buttons'
        // space in the layout.
        if(mCash >= mCostPuzzle){
            rootView.buyText.text = getString(R.string.buy_text_enough_money,mCostPuzzle)
            rootView.btnNo.visibility = View.VISIBLE
            rootView.btnYes.visibility = View.VISIBLE
            rootView.btnOk.visibility = View.INVISIBLE
            rootView.btnNo.setOnClickListener(this)
            rootView.btnYes.setOnClickListener(this)
        } else {
            rootView.buyText.text = getString(R.string.buy_text_not_enough_money)
            rootView.btnNo.visibility = View.INVISIBLE
            rootView.btnYes.visibility = View.INVISIBLE
            rootView.btnOk.visibility = View.VISIBLE
            rootView.btnOk.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_yes -> {
                // Passes the balance after the purchase, not the cost: cash 120 and cost 50 report
                // 70.
                mOnBuyNewPuzzle.onBuyPuzzle(mNameImage, mCash - mCostPuzzle)
                dismiss()
            }
            R.id.btn_close, R.id.btn_ok, R.id.btn_no -> dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val screenWidth = Utilities.getScreenSize(requireActivity()).width
        // Width is 65 percent of the screen width, so a 1080 px wide screen gives a 702 px dialog;
        // the height follows the content.
        window!!.setLayout((screenWidth * 0.65).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Calls the host's startSoundDialogOpen with false, mirroring the true passed in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as MainActivity).startSoundDialogOpen(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).startSoundDialogOpen(true)
        // The host must be a MainActivity for the sound call above and must also implement
        // OnBuyNewPuzzle; a failed cast is rethrown with a message naming the context.
        try{
            mOnBuyNewPuzzle = context as OnBuyNewPuzzle
        } catch(e: ClassCastException){
            throw ClassCastException("$context must implement OnBuyNewPuzzle")
        }
    }

    interface OnBuyNewPuzzle{
        fun onBuyPuzzle(namePuzzle: String, cash: Int)
    }

    companion object{
        private const val KEY_NAME_IMAGE = "name_image"
        private const val KEY_CASH = "cash"
        private const val KEY_COST_PUZZLE = "cost_puzzle"
    }
}
