/*
 * A RecyclerView that passes each down, move and up touch to a listener before normal handling.
 * Its vertical layout manager can have scrolling switched off, and its smooth scrolling moves at a
 * fixed speed over an estimated distance. mOnTouchRecyclerView must be assigned before the first
 * touch arrives.
 */
package selrovik.puzzles.table

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    interface OnTouchRecyclerView {
        fun onDownRecycler(x: Float, y: Float, rawX: Float, rawY: Float)
        fun onMoveRecyclerview(x: Float, y: Float, rawX: Float, rawY: Float)
        fun onUpRecyclerview(x: Float, y: Float)
    }

    /**
     * Accessing this lateinit before assignment throws UninitializedPropertyAccessException, so a
     * touch that arrives too early would crash.
     */
    lateinit var mOnTouchRecyclerView: OnTouchRecyclerView

    init {
        layoutManager = CustomLinerManager(context)
    }

    inner class CustomLinerManager(context: Context) : LinearLayoutManager(context) {
        /**
         * canScrollVertically reads this flag on every call, so clearing it stops user scrolling
         * at once.
         */
        var isScrollEnabled = true
        override fun canScrollVertically(): Boolean {
            return isScrollEnabled
        }

        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }

        /**
         * Replaces the default scroller so that both direction and speed come from the code below,
         * not from measured item sizes.
         */
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?, state: State?,
            position: Int
        ) {
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(getContext()) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    // Only the y component is set, so the scroll is always vertical; its sign
                    // gives the direction.
                    val distanceInPixels: Float = calculateCurrentDistanceToPosition(targetPosition)
                    return PointF(0f, distanceInPixels)
                }

                // Returns milliseconds per pixel: SCROLL_MILLISECONDS divided by SCROLL_DISTANCE_DP
                // in pixels. At density 2, 1000 / 24 ≈ 41.7 ms per pixel.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return SCROLL_MILLISECONDS / TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        SCROLL_DISTANCE_DP,
                        displayMetrics
                    )
                }
            }
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }

        /**
         * Assumes 100 px per item, counted from the first visible item; e.g. target 3 with item 0
         * first gives 300, and a negative result scrolls up.
         */
        internal fun calculateCurrentDistanceToPosition(targetPosition: Int): Float {
            return (targetPosition - findFirstVisibleItemPosition()) * 100f
        }
    }

    /**
     * The listener sees the event before super handles it, so it still gets gestures that children
     * consume. CANCEL and other actions are not forwarded, and a null event matches no branch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> mOnTouchRecyclerView.onDownRecycler(
                event.x, event.y, event.rawX, event.rawY
            )
            MotionEvent.ACTION_MOVE -> mOnTouchRecyclerView.onMoveRecyclerview(
                event.x, event.y, event.rawX, event.rawY
            )
            MotionEvent.ACTION_UP -> mOnTouchRecyclerView.onUpRecyclerview(event.x, event.y)
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * These two values set the scroll speed: 1000 ms for every 12 dp travelled.
         */
        const val SCROLL_MILLISECONDS = 1000f
        const val SCROLL_DISTANCE_DP = 12f
    }
}
