/*
 * Draws a floating view of a piece while it is dragged: the piece's silhouette from
 * shadowBackground, offset by the CutPuzzles margins, with the piece bitmap drawn on top.
 * updateAspectRatio works out two scale factors from the piece size and a target size, choosing
 * the longer side of the piece. onDraw picks the recycler ratio or the table zoom depending on
 * primaryIsTouchRecycler, and the two scaleShadow methods animate the view's scale toward one of
 * those ratios. puzzle must be assigned before updateAspectRatio is called, and bitmap must be
 * assigned whenever puzzle is.
 */
package selrovik.puzzles.table

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Size
import android.view.View

class Shadow(context: Context) : View(context) {
    private val paint = Paint()
    var aspectRatioRecycler = 0f
    var aspectRatioTable = 0f
    var primaryIsTouchRecycler = false
    var currentZoom = 1.0f
    var isScaleForTable = false
    var isScaleForRecyclerView = false

    lateinit var puzzle: Puzzle
    lateinit var bitmap: Bitmap

    /**
     * Used by onDraw so the view can draw before any piece is attached without touching the
     * uninitialized lateinit field.
     */
    fun isInitPuzzle() = ::puzzle.isInitialized

    /**
     * The recycler ratio is divided by currentZoom, and animating to 1 returns the view to its
     * natural size. The animator moves from the current scale to the target using its default
     * duration.
     */
    fun scaleShadowForRecycler() {
        val scale = if (isScaleForRecyclerView) (aspectRatioRecycler / currentZoom) else 1f
        val animator = AnimatorSet()
        animator.playTogether(
            ObjectAnimator.ofFloat(this, "scaleX", scale),
            ObjectAnimator.ofFloat(this, "scaleY", scale)
        )
        animator.start()
    }

    /**
     * Unlike the recycler case, aspectRatioTable already includes currentZoom, so it is used
     * directly.
     */
    fun scaleShadowForTable() {
        val scale = if (isScaleForTable) aspectRatioTable else 1f
        val animator = AnimatorSet()
        animator.playTogether(
            ObjectAnimator.ofFloat(this, "scaleX", scale),
            ObjectAnimator.ofFloat(this, "scaleY", scale)
        )
        animator.start()
    }

    /**
     * The longer side of the piece decides which dimension is compared: a piece 200 wide and 100
     * high against a size 100 wide gives aspectRatioTable = 2 × currentZoom. aspectRatioRecycler
     * is the inverse ratio, without zoom.
     */
    fun updateAspectRatio(size: Size) {
        if (puzzle.widthPuzzle > puzzle.heightPuzzle) {
            aspectRatioTable = (puzzle.widthPuzzle / size.width) * currentZoom
            aspectRatioRecycler = (size.width / puzzle.widthPuzzle)
        } else {
            aspectRatioTable = (puzzle.heightPuzzle / size.height) * currentZoom
            aspectRatioRecycler = (size.height / puzzle.heightPuzzle)
        }
    }

    fun moveShadow(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // This canvas scaling is separate from the view's scaleX/scaleY animation, and the two
        // combine.
        if (primaryIsTouchRecycler) {
            canvas.scale(aspectRatioRecycler, aspectRatioRecycler)
        } else {
            canvas.scale(currentZoom, currentZoom)
        }

        canvas.translate(CutPuzzles.marginShadowX, CutPuzzles.marginShadowY)
        if (isInitPuzzle()) {
            puzzle.shadowBackground.draw(canvas)
            // Undoes the margin shift so the bitmap sits at the origin while the silhouette stays
            // shifted by the margins, giving it a visible offset.
            canvas.translate(-CutPuzzles.marginShadowX, -CutPuzzles.marginShadowY)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
        }
        canvas.restore()
    }
}
