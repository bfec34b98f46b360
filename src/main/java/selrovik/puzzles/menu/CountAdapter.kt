/*
 * Shows one row per drawable resource id in mListCount, paired by index with a percentage in
 * mArrayCountPercent. Binding sets the image, then shows the progress bar, the status icon or
 * neither. Tapping a row smooth-scrolls the list to it. mArrayCountPercent needs at least as many
 * entries as mListCount.
 */
package selrovik.puzzles.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import selrovik.puzzles.databinding.CountItemBinding

class CountAdapter(
    private val mContext: Context,
    private val mListCount: List<Int>,
    val mRecyclerView: RecyclerView,
    val mArrayCountPercent: ArrayList<Int>,
) :
    RecyclerView.Adapter<CountAdapter.CountHolder>() {
    inner class CountHolder(val rootView: CountItemBinding) :
        RecyclerView.ViewHolder(rootView.root), View.OnClickListener {
        fun bind(position: Int) {
            rootView.imageCount.setImageDrawable(ContextCompat.getDrawable(mContext, mListCount[position]
            ))
            rootView.progressPuzzle.progress = mArrayCountPercent[position]
            updateProgress(position)
            // The holder itself is the click listener, set again on each bind.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            mRecyclerView.smoothScrollToPosition(absoluteAdapterPosition)
        }

        // A value of -1 hides both the progress bar and the status icon
        private fun updateProgress(i: Int) {
            if (mArrayCountPercent[i] != -1) {
                // Values of 100 or more, such as 120, count as complete and show the icon; values
                // below 100 other than -1, such as 40, show the bar at that value.
                if (mArrayCountPercent[i] >= 100) {
                    rootView.progressPuzzle.visibility = View.INVISIBLE
                    rootView.imageViewStatusCount.visibility = View.VISIBLE
                } else {
                    rootView.imageViewStatusCount.visibility = View.INVISIBLE
                    rootView.progressPuzzle.visibility = View.VISIBLE
                    rootView.progressPuzzle.progress = mArrayCountPercent[i]
                }
            } else {
                rootView.progressPuzzle.visibility = View.INVISIBLE
                rootView.imageViewStatusCount.visibility = View.INVISIBLE
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountHolder {
        // Passing false leaves attaching the row to the RecyclerView.
        val binding = CountItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CountHolder(binding)
    }

    override fun onBindViewHolder(holder: CountHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // The row count comes from the image list alone.
        return mListCount.size
    }

}
