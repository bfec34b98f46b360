/*
 * Shows a reward notice made of a fixed message from resources, the reward amount passed to
 * newInstance, and one OK button that closes the dialog. The amount travels in the fragment
 * arguments and is read back in onCreateDialog. onStart centres the window at 60 percent of the
 * screen width. Nothing is reported back to the host.
 */
package selrovik.puzzles.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import selrovik.puzzles.R
import selrovik.puzzles.databinding.DialogRewardBinding
import selrovik.puzzles.table.Utilities

class RewardDialog : DialogFragment(), View.OnClickListener {

    private var _binding: DialogRewardBinding? = null
    private val rootView get() = _binding!!

    /**
     * Returns a new RewardDialog holding the amount in its arguments; if no amount was stored,
     * reading it back yields 0.
     */
    fun newInstance(reward: Int): RewardDialog {
        val frag = RewardDialog()
        val argument = Bundle()
        argument.putInt(KEY_REWARD,reward)
        frag.arguments = argument
        return frag
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyCustomTheme)
        val inflater = requireActivity().layoutInflater
        _binding = DialogRewardBinding.inflate(inflater)

        val typeface = Typeface.createFromAsset(requireActivity().assets, "font.otf")
        rootView.rewardText.setTypeface(typeface, Typeface.BOLD)
        rootView.rewardCount.setTypeface(typeface, Typeface.BOLD)
        rootView.btnOk.setTypeface(typeface, Typeface.BOLD)

        val reward = requireArguments().getInt(KEY_REWARD)
        rootView.rewardText.text = getString(R.string.reward_not_marker)
        rootView.rewardCount.text = reward.toString()
        rootView.btnOk.setOnClickListener(this)

        builder.setView(rootView.root)
        return builder.create()
    }

    override fun onClick(v: View?) {
        // Only the OK button has this listener, so any click here dismisses without checking the
        // view id.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val screenWidth = Utilities.getScreenSize(requireActivity()).width
        // For a 1080 px wide screen this gives a 648 px dialog; the height wraps the content.
        window!!.setLayout((screenWidth * 0.6).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    companion object {
        private const val KEY_REWARD = "reward"
    }
}
