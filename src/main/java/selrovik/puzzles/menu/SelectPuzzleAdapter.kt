/*
 * Shows the selectable puzzle pictures, where each mListPuzzles entry pairs a drawable id with a
 * picture name. A picture is locked while mListPrice holds a Price with that name: its row shows
 * the cost, and a tap asks the listener for a buy dialog. Otherwise a tap passes the drawable's
 * entry name to selectPuzzle. Medals come from the Finish entries with that name. buyPuzzle
 * removes the price, which unlocks the row. The context must implement OnSelectedPuzzle and also
 * be a MainActivity.
 */
package selrovik.puzzles.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import selrovik.puzzles.Constants
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.data.Finish
import selrovik.puzzles.data.Price
import selrovik.puzzles.databinding.SelectPuzzleItemBinding

// Селектор из доступных пазлов
class SelectPuzzleAdapter(
    private val mContext: Context,
    private val mListPuzzles: List<Pair<Int, String>>,
    private val mListPrice: ArrayList<Price>,
    private val mListFinish: List<Finish>
) : RecyclerView.Adapter<SelectPuzzleAdapter.ListHolder>() {

    var onSelectedPuzzle: OnSelectedPuzzle
    /**
     * Loaded once per adapter from assets and shared by every row's cost text.
     */
    val typeface:Typeface = Typeface.createFromAsset(mContext.assets, "font.otf")

    init {
        onSelectedPuzzle = mContext as OnSelectedPuzzle
    }

    inner class ListHolder(val rootView: SelectPuzzleItemBinding) : RecyclerView.ViewHolder(rootView.root),
        View.OnClickListener {

        /**
         * Holds the five medal slots in order; setMedalReward fills them from index 0 upward.
         */
        private val listImageViewMedal: MutableList<ImageView> = mutableListOf()

        init {
            itemView.setOnClickListener(this)
            listImageViewMedal.add(rootView.medal1)
            listImageViewMedal.add(rootView.medal2)
            listImageViewMedal.add(rootView.medal3)
            listImageViewMedal.add(rootView.medal4)
            listImageViewMedal.add(rootView.medal5)
        }

        fun bind(position: Int) {
            rootView.selectPuzzleImage.setImageDrawable(ContextCompat.getDrawable(mContext, mListPuzzles[position].first))
            // Linear search by name, where the first matching price wins; with no match the cost
            // block is hidden.
            var price: Price? = null
            for (item in mListPrice) {
                if (item.namePuzzle == mListPuzzles[position].second) {
                    price = item
                    break
                }
            }
            if (price != null) {
                rootView.blockCost.visibility = View.VISIBLE
                rootView.costText.text = price.cost.toString()
                rootView.costText.typeface = typeface
                rootView.blockCost.visibility = View.VISIBLE
                rootView.imageCoin.visibility = View.VISIBLE
                rootView.costText.visibility = View.VISIBLE
            } else {
                rootView.blockCost.visibility = View.GONE
                rootView.imageCoin.visibility = View.GONE
                rootView.costText.visibility = View.GONE
            }
            setMedalReward()
        }

        private fun setMedalReward() {
            // Each Finish entry for this picture fills the next medal slot, in list order.
            val result = mListFinish.filter { it.namePicture == mListPuzzles[absoluteAdapterPosition].second }
            // A recycled holder may still show another picture's medals.
            listImageViewMedal.forEach { it.setImageDrawable(null) }
            for (i in result.indices) {
                var medal =
                    when (result[i].count) {
                        Constants.COUNT_PUZZLE_6 -> ContextCompat.getDrawable(mContext, R.drawable.medal6)
                        Constants.COUNT_PUZZLE_24 -> ContextCompat.getDrawable(mContext, R.drawable.medal24)
                        Constants.COUNT_PUZZLE_54 -> ContextCompat.getDrawable(mContext, R.drawable.medal54)
                        Constants.COUNT_PUZZLE_96 -> ContextCompat.getDrawable(mContext, R.drawable.medal96)
                        else -> ContextCompat.getDrawable(mContext, R.drawable.medal216)
                    }
                listImageViewMedal[i].setImageDrawable(medal)
            }
        }

        override fun onClick(view: View) {
            (mContext as MainActivity).playSoundClick()
            // The lock state is read from the row's visibility, which bind set from mListPrice,
            // rather than from a stored flag.
            if (rootView.blockCost.visibility == View.VISIBLE) {
                var price: Price? = null
                for (item in mListPrice) {
                    if (item.namePuzzle == mListPuzzles[absoluteAdapterPosition].second) {
                        price = item
                        break
                    }
                }
                // The price lookup is repeated here to get the cost, and the row's position is
                // passed along with the name.
                onSelectedPuzzle.showDialogBuyPuzzle(
                    mListPuzzles[absoluteAdapterPosition].second, price!!.cost,
                    absoluteAdapterPosition
                )
            } else {
                // Maps the picture name to a drawable id and back to its entry name. If no
                // drawable has that name, getIdentifier returns 0 and getResourceEntryName throws
                // Resources.NotFoundException.
                val resourceId = mContext.resources.getIdentifier(
                    mListPuzzles[absoluteAdapterPosition].second,
                    "drawable",
                    mContext.packageName
                )
                val resourceName = (mContext).resources.getResourceEntryName(resourceId)
                onSelectedPuzzle.selectPuzzle(resourceName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): ListHolder {
        val view = SelectPuzzleItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ListHolder(view)
    }

    override fun onBindViewHolder(holder: ListHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return mListPuzzles.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun buyPuzzle(namePuzzle: String) {
        // Removing the price makes bind hide the cost block on the next redraw, so the row becomes
        // directly selectable. A name with no price changes nothing and triggers no redraw.
        for (price in mListPrice) {
            if (price.namePuzzle == namePuzzle) {
                mListPrice.remove(price)
                notifyDataSetChanged()
                // Stopping right after the removal keeps the loop from moving on over the changed
                // list.
                break
            }
        }
    }

    /**
     * Implemented by the context. selectPuzzle receives a drawable entry name, and
     * showDialogBuyPuzzle receives the name, cost and adapter position of a locked puzzle.
     */
    interface OnSelectedPuzzle {
        fun selectPuzzle(namePuzzle: String)
        fun showDialogBuyPuzzle(nameBuyPuzzle: String, costPuzzle: Int, position: Int)
    }
}
