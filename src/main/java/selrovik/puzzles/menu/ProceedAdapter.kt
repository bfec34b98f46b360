/*
 * Shows the list of puzzles in progress, each row with its picture and a progress bar. The context
 * is cast both to CountPuzzleFragment.OnSelectPuzzle and to MainActivity, so it must be both. A
 * tap plays a click sound, then either opens RemoveDialog for that entry or asks the listener to
 * start the puzzle; both are keyed by picture name and piece count. removeProceed drops the
 * matching entry from the adapter's list and redraws every row.
 */
package selrovik.puzzles.menu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.data.Proceed
import selrovik.puzzles.databinding.ProceedItemBinding
import selrovik.puzzles.dialog.RemoveDialog

class ProceedAdapter(private val mContext: Context, private var mListProceedPuzzles: MutableList<Proceed>) :
    RecyclerView.Adapter<ProceedAdapter.ProceedHolder>() {

    private var onSelectPuzzle: CountPuzzleFragment.OnSelectPuzzle

    init {
        // The cast runs at construction, so a context that does not implement the listener throws
        // ClassCastException right away.
        onSelectPuzzle = mContext as CountPuzzleFragment.OnSelectPuzzle
    }

    inner class ProceedHolder(val rootView: ProceedItemBinding) :
        RecyclerView.ViewHolder(rootView.root), View.OnClickListener {

        init {
            // The whole row and the remove button share one onClick, which tells them apart by
            // view id.
            rootView.root.setOnClickListener(this)
            rootView.btnRemoveProceed.setOnClickListener(this)
        }

        fun bind(position: Int) {
            rootView.proceedPuzzleImage.setImageDrawable(mListProceedPuzzles[position].drawable)
            rootView.progressPuzzle.progress = mListProceedPuzzles[position].percentFinish
        }

        override fun onClick(view: View) {
            (mContext as MainActivity).playSoundClick()
            if (view.id == R.id.btn_remove_proceed) {
                // The dialog gets only the name and piece count, the same pair that removeProceed
                // matches on.
                RemoveDialog().newInstance(
                    mListProceedPuzzles[absoluteAdapterPosition].namePicture,
                    mListProceedPuzzles[absoluteAdapterPosition].countPuzzle
                ).show((mContext as MainActivity).supportFragmentManager, "remove_dialog")
            } else {
                // absoluteAdapterPosition is read at click time, so it points to the row's current
                // place after earlier removals.
                onSelectPuzzle.startPuzzle(
                    mListProceedPuzzles[absoluteAdapterPosition].namePicture,
                    mListProceedPuzzles[absoluteAdapterPosition].countPuzzle
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProceedHolder {
        val binding = ProceedItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ProceedHolder(binding)
    }

    override fun onBindViewHolder(holder: ProceedHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return mListProceedPuzzles.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeProceed(namePicture: String, count: Int) {
        // Only the first entry matching both name and count is removed.
        for (proceed in mListProceedPuzzles) {
            if (proceed.namePicture == namePicture && proceed.countPuzzle == count) {
                mListProceedPuzzles.remove(proceed)
                // Leaving the loop right after the removal means the iterator never moves on over
                // the changed list.
                break
            }
        }
        // This runs even when nothing matched, and it rebinds every row because no single position
        // is reported.
        notifyDataSetChanged()
    }
}
