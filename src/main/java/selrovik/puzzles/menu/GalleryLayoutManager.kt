/*
 * Lays out every adapter item in one line at a fixed pitch, itemSize, which is measured from item
 * 0. All items are shifted by offset, the scroll distance at which item 0 is centred. Scrolling
 * changes offset within 0 to (itemCount-1)*itemSize and moves the children by the same amount.
 * After each layout or scroll, every child's distance from the centre, in item pitches, goes to
 * the ItemTransformer. attach must be called first: it stores the RecyclerView, sets the starting
 * position and installs the listener that snaps to the nearest item when scrolling stops. A
 * selection is reported only when the centred position changes and that position has a view.
 */
package selrovik.puzzles.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Carousel: the items lie in one row (HORIZONTAL) or column (VERTICAL) with the selected one in the
 * centre. When scrolling stops, the nearest item is pulled to the centre and reported as selected.
 */
class GalleryLayoutManager(private val orientation: Int) : RecyclerView.LayoutManager() {

    interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager?, item: View, fraction: Float)
    }

    private var recyclerView: RecyclerView? = null
    private var itemSize = 0
    /**
     * Scroll distance in pixels; item p is centred when offset equals p * itemSize.
     */
    private var offset = 0
    /**
     * Position to centre on the next layout; attach and scrollToPosition set it, and
     * onLayoutChildren clears it once applied.
     */
    private var pendingPosition = RecyclerView.NO_POSITION
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * When true, a selection is reported on every scroll step, not only once scrolling stops.
     */
    private var callbackInFling = false
    private var onItemSelected: ((RecyclerView, View, Int) -> Unit)? = null
    private var transformer: ItemTransformer? = null

    fun attach(recyclerView: RecyclerView, selectedPosition: Int) {
        this.recyclerView = recyclerView
        pendingPosition = selectedPosition
        // Set equal to the starting position, so the first layout does not report that position as
        // a new selection.
        this.selectedPosition = selectedPosition
        recyclerView.layoutManager = this
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // Distance to the nearest item's resting offset. For example, itemSize 100 and
                // offset 230 give centred position 2 and delta -30, so a 30 px smooth scroll back
                // follows. That scroll's own idle state then finds delta 0 and selects.
                val delta = centredPosition() * itemSize - offset
                if (delta != 0) scrollBy(delta) else select(centredPosition())
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (callbackInFling) select(centredPosition())
            }
        })
    }

    fun setCallbackInFling(callbackInFling: Boolean) {
        this.callbackInFling = callbackInFling
    }

    fun setOnItemSelectedListener(listener: (RecyclerView, View, Int) -> Unit) {
        onItemSelected = listener
    }

    fun setItemTransformer(transformer: ItemTransformer) {
        this.transformer = transformer
    }

    /**
     * Rounds offset to the nearest item and keeps the result within the adapter; gives 0 while
     * itemSize is still unknown.
     */
    private fun centredPosition(): Int =
        if (itemSize == 0) 0 else (offset.toFloat() / itemSize).roundToInt().coerceIn(0, maxOf(itemCount - 1, 0))

    private fun select(position: Int) {
        // A position without a laid-out view is not recorded, so a later call can still select it.
        if (position == selectedPosition) return
        val view = findViewByPosition(position) ?: return
        selectedPosition = position
        onItemSelected?.invoke(recyclerView ?: return, view, position)
    }

    private fun scrollBy(delta: Int) {
        if (orientation == HORIZONTAL) recyclerView?.smoothScrollBy(delta, 0)
        else recyclerView?.smoothScrollBy(0, delta)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = orientation == HORIZONTAL

    override fun canScrollVertically() = orientation == VERTICAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        // The pitch is measured once from item 0 and kept for all items, so items of other sizes
        // are still placed one pitch apart.
        if (itemSize == 0) {
            val first = recycler.getViewForPosition(0)
            measureChildWithMargins(first, 0, 0)
            itemSize = if (orientation == HORIZONTAL) getDecoratedMeasuredWidth(first)
            else getDecoratedMeasuredHeight(first)
            recycler.recycleView(first)
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * itemSize
            pendingPosition = RecyclerView.NO_POSITION
        }
        // Keeps offset in range after the item count shrinks.
        offset = offset.coerceIn(0, (itemCount - 1) * itemSize)
        // The adapters here are short, so every item is laid out.
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            if (orientation == HORIZONTAL) {
                // The item's centre sits at the parent's centre plus position*itemSize - offset.
                // With width 1000, w 200, position 3 and offset 400: left = 500-100+600-400 = 600.
                val left = width / 2 - w / 2 + position * itemSize - offset
                val top = (height - h) / 2
                layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            } else {
                val top = height / 2 - h / 2 + position * itemSize - offset
                val left = (width - w) / 2
                layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            }
        }
        transformItems()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Reports whichever item is centred after each layout pass.
        select(centredPosition())
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollItems(dx)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollItems(dy)

    private fun scrollItems(delta: Int): Int {
        // Clamped at both ends, and only the consumed part is returned, so RecyclerView sees the
        // edge; for example, offset 0 and delta -50 consume 0.
        val consumed = (offset + delta).coerceIn(0, maxOf(itemCount - 1, 0) * itemSize) - offset
        offset += consumed
        if (orientation == HORIZONTAL) offsetChildrenHorizontal(-consumed) else offsetChildrenVertical(-consumed)
        transformItems()
        return consumed
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        scrollBy(position * itemSize - offset)
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    private fun transformItems() {
        val transformer = transformer ?: return
        if (itemSize == 0) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val centre = if (orientation == HORIZONTAL) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - width / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f - height / 2f
            // The fraction is 0 for the centred child and about -1 and +1 for its neighbours
            // before and after it.
            transformer.transformItem(this, child, centre / itemSize)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
