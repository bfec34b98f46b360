/*
 * Feeds puzzle pieces to a RecyclerView and lets a dragged Shadow be pulled out of the list,
 * dropped back into it or moved up and down within it. mListPuzzles holds every piece in the list,
 * while mCurrentList is what the view shows: either that same list object or a filtered copy, as
 * chosen by updateWithSector and updateWithBorder. The fragment calls setStartMoveXY when a drag
 * starts and managerRecyclerView on each move. Each change of list order or contents resets the
 * start point, so the next step is measured from there. A touch-down on an item goes to the
 * fragment through OnTouchHolder.
 */
package selrovik.puzzles.table

import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt
import selrovik.puzzles.Constants
import selrovik.puzzles.R
import selrovik.puzzles.databinding.PuzzleItemBinding

class PuzzleAdapter(
    private val fragment: TableFragment,
    private val mListPuzzles: MutableList<Puzzle>,
    private val widthRecyclerview: Int,
    private val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<PuzzleAdapter.PuzzleHolder>() {

    /**
     * The cast throws ClassCastException at construction if the fragment does not implement
     * OnTouchHolder.
     */
    private val mOnTouchHolder: OnTouchHolder = fragment as OnTouchHolder

    interface OnTouchHolder{
      fun correctHolderTouch(x: Float, y: Float)
    }

    /**
     * This starts as a copy of the full list; after updateWithSector with SECTOR_WITHOUT_ZOOM it
     * is the same object as mListPuzzles, so a change to one shows in the other.
     */
    var mCurrentList: MutableList<Puzzle> = mutableListOf()

    /**
     * Start point of the current drag step; dx and dy are measured from it.
     */
    private var x1 = 0F
    private var y1 = 0F

    private var dx  = 0F
    private var dy  = 0F

    /**
     * Whether the edge-only filter of updateWithBorder is applied; each call flips it.
     */
    var isBorderOn = false

    init {
       mCurrentList.addAll(mListPuzzles)
    }

    inner class PuzzleHolder(private val rootView: PuzzleItemBinding) :
            RecyclerView.ViewHolder(rootView.root),
            View.OnTouchListener{

        init {
            itemView.setOnTouchListener(this)
        }

        /**
         * The row height is nine tenths of widthRecyclerview, so a width of 400 gives 360. A piece
         * marked INVISIBLE keeps its row but hides both images, which leaves a gap where the
         * dragged piece sits.
         */
        fun bind(pos: Int) = with(rootView){
            imagePuzzle.setImageBitmap(mCurrentList[pos].getBitmap())
            imagePuzzleShadow.setImageBitmap(mCurrentList[pos].shadowBackground.mBitmap)
            imagePuzzleShadow.setColorFilter(ContextCompat.getColor(fragment.requireActivity(),
                R.color.color_shadow_recycler))
            itemView.layoutParams.height = widthRecyclerview - widthRecyclerview/10
            if (mCurrentList[pos].visibility == View.INVISIBLE){
                imagePuzzle.visibility = View.INVISIBLE
                imagePuzzleShadow.visibility = View.INVISIBLE
            }else{
                imagePuzzle.visibility = View.VISIBLE
                imagePuzzleShadow.visibility = View.VISIBLE
            }
        }

        /**
         * Only ACTION_DOWN is passed on, and returning false leaves the event for other handlers.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean{
            if (motionEvent.action == MotionEvent.ACTION_DOWN){
                mOnTouchHolder.correctHolderTouch(motionEvent.x, motionEvent.y)
            }
            return false
        }
        
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PuzzleHolder {
        val bindingItem = PuzzleItemBinding.inflate(LayoutInflater.from(fragment.activity), parent, false)
        return PuzzleHolder(bindingItem)
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }

    override fun onBindViewHolder(holder: PuzzleHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Any sector other than SECTOR_WITHOUT_ZOOM first appends the given pieces to the full list.
     * It then shows a new list of the pieces whose correctSector matches.
     */
    fun updateWithSector(sector: Int, listPuzzlesIncorrectPosition: List<Puzzle>){
        mCurrentList = if (sector == Constants.SECTOR_WITHOUT_ZOOM){
            mListPuzzles
        }else{
            mListPuzzles.addAll(listPuzzlesIncorrectPosition)
            mListPuzzles.filter { it.correctSector == sector }.toMutableList()
        }
        notifyDataSetChanged()
    }

    /**
     * On the first call a piece is kept when any of its four margin flags is 0. If no piece
     * qualifies, both the shown list and the flag stay as they were. The next call rebuilds the
     * list from the sector with nothing extra appended.
     */
    fun updateWithBorder(sector: Int){
        if (!isBorderOn){
            // keep only the puzzles that lie on at least one edge
            val newList = mutableListOf<Puzzle>()
            for (puzzle in mCurrentList){
                if (puzzle.isMarginLeft != 0 && puzzle.isMarginTop != 0
                    && puzzle.isMarginBottom != 0 && puzzle.isMarginRight != 0) continue
                newList.add(puzzle)
            }
            if (newList.isNotEmpty()){
                mCurrentList = newList
                notifyDataSetChanged()
                isBorderOn = true
            }
        }else{
            updateWithSector(sector, mutableListOf())
            isBorderOn = false
        }
    }

    /**
     * The identity check stops the piece from being added to the same list twice when both names
     * share one object.
     */
    private fun addPuzzle(puzzle: Puzzle, pos: Int){
        // both names may point to the same list after selecting sector 0
        if (mCurrentList !== mListPuzzles) mListPuzzles.add(puzzle)
        mCurrentList.add(pos, puzzle)
        notifyDataSetChanged()
    }

    /**
     * Returns false when the shadow's piece is not shown, so the caller skips the table rescale.
     */
    fun removePuzzle(shadow: Shadow): Boolean{
        val pos = mCurrentList.indexOf(shadow.puzzle)
        if (pos == -1) return false
        mCurrentList.removeAt(pos)
        mListPuzzles.remove(shadow.puzzle)
        notifyItemRemoved(pos)
        return true
    }

    /**
     * A shadow from the table is drawn scaled, so its visible top lies half the spare height below
     * shadow.y. With a height of 200 and aspectRatioRecycler 0.6 that offset is 40. The swap
     * happens once that top passes above the middle of the item above. If that item is not laid
     * out, nothing moves.
     */
    private fun moveHolderUp(pos: Int, rv: RecyclerView, shadow: Shadow,
                             isShadowFromTable: Boolean): Boolean{
        val holderUp = rv.findViewHolderForAdapterPosition(pos - 1)?.itemView
        val shadowOffset =
            (shadow.layoutParams.height - shadow.layoutParams.height * shadow.aspectRatioRecycler) / 2
        val shadowTop = if (isShadowFromTable) (shadow.y + shadowOffset) else shadow.y
        if (holderUp != null && shadowTop < holderUp.y + holderUp.height / 2){
            if (pos > 0){
                val manager = (rv.layoutManager as LinearLayoutManager)
                val firstHolderPosition = manager.findFirstCompletelyVisibleItemPosition()
                var topOffset = 0
                // remember the offset of the first visible item so the list does not jump
                if (0 <= firstHolderPosition){
                    // The position came from the manager as fully visible, so a view is assumed to
                    // exist there.
                    val view = manager.findViewByPosition(firstHolderPosition) as View
                    topOffset = manager.getDecoratedTop(view)
                    if (rv.layoutManager != null) topOffset -= (rv.layoutManager!!.getTopDecorationHeight(view))
                }
                // The first fully visible item is scrolled back to its saved offset, so the
                // viewport stays put while the swap animates.
                moveUp(pos)
                manager.scrollToPositionWithOffset(firstHolderPosition, topOffset)
                return true
            }
        }
        return false
    }

    /**
     * A swap happens when the shadow's vertical middle, its top plus half its visible height,
     * passes the top of the next item. For example, a top of 100 and a height of 80 give 140,
     * which must exceed holderDown.y.
     */
    private fun moveHolderDown(pos: Int, rv: RecyclerView, shadow: Shadow,
                               isShadowFromTable: Boolean):Boolean{
        if (pos < itemCount - 1){
            val holderDown = rv.findViewHolderForAdapterPosition(pos + 1)?.itemView
            val shadowOffset =
                (shadow.layoutParams.height - shadow.layoutParams.height * shadow.aspectRatioRecycler) / 2
            val shadowTop = if (isShadowFromTable) shadow.y + shadowOffset else shadow.y
            val shadowBottom = if (isShadowFromTable) (shadow.height * shadow.aspectRatioRecycler).roundToInt()
            else shadow.height
            if (holderDown != null && shadowTop + shadowBottom/2 > holderDown.y){
                // The layout manager must be this custom type, or the cast throws.
                val manager = (rv.layoutManager as CustomRecyclerView.CustomLinerManager)
                val lastHolderPosition = manager.findLastCompletelyVisibleItemPosition()
                var topOffset = 0
                // The scroll offset is kept only when some item is fully visible and an item exists
                // after the last of them.
                if (0 <= lastHolderPosition && lastHolderPosition + 1 <= itemCount - 1){
                    val view = manager.findViewByPosition(lastHolderPosition)!!
                    topOffset = manager.getDecoratedBottom(view)
                    topOffset -= manager.getBottomDecorationHeight(view)
                }
                moveDown(pos)
                // The scroll is restored only when the offset was captured. It anchors the item
                // after the last fully visible one at that item's old bottom edge.
                if (0 <= lastHolderPosition && lastHolderPosition + 1 <= itemCount - 1) manager.scrollToPositionWithOffset(lastHolderPosition + 1, topOffset)
                return true
            }
        }
        return false
    }

    /**
     * remove drops the first equal element, which is the one at pos as long as the list holds no
     * duplicates.
     */
    private fun moveDown(pos: Int){
        val puzzle = mCurrentList[pos]
        mCurrentList.remove(puzzle)
        mCurrentList.add(pos + 1, puzzle)
        notifyItemMoved(pos, pos + 1)
    }

    private fun moveUp(pos: Int){
        val puzzle = mCurrentList[pos]
        mCurrentList.remove(puzzle)
        mCurrentList.add(pos - 1, puzzle)
        notifyItemMoved(pos, pos - 1)
    }

    /**
     * The item view found under the shadow's centre is cached here. It is cleared after each
     * insert, remove or swap so that it is looked up again.
     */
    var mHolderAdapter: View? = null

    /**
     * This checks the full list, not the shown one, so a piece hidden by a filter still counts as
     * present.
     */
    fun containsItem(puzzle: Puzzle): Boolean{
        return mListPuzzles.contains(puzzle)
    }

    fun setStartMoveXY(x: Float, y: Float){
        x1 = x
        y1 = y
    }
    private var x2 = 0F
    private var y2 = 0F

    /**
     * Applies one drag step: picking a piece up, removing it, inserting it and reordering it, in
     * that order.
     */
    fun managerRecyclerView(x: Float, y: Float, isShadowFromTable: Boolean,
                            shadow: Shadow, sound: Sound){
        x2 = x
        y2 = y

        dx = x2 - x1
        dy = y2 - y1

        if (shadow.isInitPuzzle()){
            // a horizontal drag beyond the threshold picks the puzzle out of the list
            if (abs(dx) > abs(dy) && shadow.visibility != View.VISIBLE){
                // A horizontal move of more than 20 pixels either way hides the row's piece and
                // shows the shadow.
                if (dx < -20F || dx > 20F){
                    fragment.visibleShadow()
                    sound.startSoundTake()
                    val pos = mCurrentList.indexOf(shadow.puzzle)
                    shadow.puzzle.visibility = View.INVISIBLE
                    notifyItemChanged(pos)
                }
            }
            if (shadow.visibility != View.VISIBLE) return
            if (mHolderAdapter == null){
                // The x coordinate is made relative to the recycler by subtracting recyclerView.x;
                // y is used unchanged.
                mHolderAdapter = recyclerView.findChildViewUnder(shadow.x + shadow.layoutParams.width / 2 - recyclerView.x, shadow.y +
                        shadow.layoutParams.height / 2)
            }
            // Moving left until the shadow's centre is past the recycler's left edge takes the
            // piece out and rescales the shadow for the table.
            if (dx < 0 && shadow.x + shadow.layoutParams.width / 2 < recyclerView.x){
                if (removePuzzle(shadow)){
                    shadow.scaleShadowForTable()
                    mHolderAdapter = null
                    x1 = x
                    y1 = y
                }
            }
            if (mHolderAdapter != null){
                val pos = recyclerView.getChildAdapterPosition(mHolderAdapter!!)
                // NO_POSITION means the cached view no longer maps to an item, so the cache is
                // dropped and this step ends.
                if (pos == RecyclerView.NO_POSITION){
                    mHolderAdapter = null
                    return
                }
                if (dx > 0){
                    // Moving right over the recycler inserts the piece at the hovered position.
                    // The shadow's aspect ratio is then taken from that row's size minus its
                    // padding.
                    if (!containsItem(shadow.puzzle) && shadow.x + shadow.layoutParams.width / 2 > recyclerView.x){
                        addPuzzle(shadow.puzzle, pos)
                        val holder = recyclerView.findContainingViewHolder(mHolderAdapter!!)!!
                        val w = holder.itemView.width - holder.itemView.paddingStart -
                                holder.itemView.paddingEnd
                        val h = holder.itemView.height - holder.itemView.paddingTop -
                                holder.itemView.paddingBottom
                        shadow.updateAspectRatio(Size(w, h))
                        shadow.scaleShadowForRecycler()
                        mHolderAdapter = null
                        setStartMoveXY(x, y)
                    }
                }
            }

            // The sign of dy picks which neighbour is tested; a dy of 0 takes the downward branch.
            if (dy < 0){
                val indexCurrent = mCurrentList.indexOf(shadow.puzzle)
                if (indexCurrent != -1 && moveHolderUp(indexCurrent, recyclerView, shadow, isShadowFromTable)){
                    setStartMoveXY(x, y)
                    mHolderAdapter = null
                }
            }else{
                val indexCurrent = mCurrentList.indexOf(shadow.puzzle)
                if (indexCurrent != -1 && moveHolderDown(indexCurrent, recyclerView, shadow, isShadowFromTable)){
                    setStartMoveXY(x, y)
                    mHolderAdapter = null
                }
            }
        }
    }
}
