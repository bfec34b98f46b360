/*
 * Defines a custom View for one puzzle piece: it draws a scaled bitmap, tests touches against the
 * piece's opaque pixels and forwards drag gestures to a PuzzleAction host. Each piece is paired
 * with a ShadowBackground view, and overridden setters keep that view's position, visibility and
 * alpha in step with the piece. Every side holds an edge code (flat, minus or plus), and the x, y,
 * width and height accessors shift by CutPuzzles.PADDING or MARGIN for it, so callers work with
 * the body of the piece rather than the bounds of the view. On touch down the host returns the
 * group of connected pieces; moves are forwarded only while the piece is unlocked, and touch up
 * drops the group. Assigning the correct position locks the piece and briefly flashes a color
 * filter.
 */
package selrovik.puzzles.table

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Timer
import java.util.TimerTask
import selrovik.puzzles.MainActivity

class Puzzle (
    val mContext: Context,
    attributeSet: AttributeSet?,
    aspectRatio: Float,
    private val mPuzzleAction: PuzzleAction,
    bitmap: Bitmap,
    val correctPosition: Int,
    val shadowBackground: ShadowBackground,
    var correctSector: Int
): View(mContext, attributeSet){

    private var mLastTouchX: Float = 0.0f
    private var mLastTouchY: Float = 0.0f
    private var mPosX = 0.0f
    private var mPosY = 0.0f
    /**
     * -1 serves as the "no active pointer" marker, set on cancel and on up.
     */
    private var INVALID_POINTER_ID = -1
    private  var mActivePointerId = INVALID_POINTER_ID
    /**
     * Each piece owns its own Timer. Its tasks run on a background thread, which is why
     * startCollision goes back to the UI thread before touching the view.
     */
    private val timer = Timer()
    private var mBitmap: Bitmap
    /**
     * A copy downscaled by puzzleQuality, used only for the pixel hit test in onTouchEvent. It
     * matches the size at which draw renders mBitmap, so touch coordinates map directly onto its
     * pixels.
     */
    private var mBitmapForClick: Bitmap
    private var mPaint: Paint
    private var mColorMatrix: ColorMatrix
    private var mFilter: ColorFilter
    var currentSector: Int = 0
    var isPosition = false
        set(value) {
            field = value
        }
    /**
     * Assigning the value equal to correctPosition sets isPosition, which stops ACTION_MOVE from
     * moving the piece. It also flashes the filter for 150 ms and lifts the piece to Z 1.0 above
     * its shadow at 0.9. Assigning a wrong value later does not clear isPosition.
     */
    var currentPosition: Int = -1
        set(currentPosition) {
            field = currentPosition
            if(field == correctPosition){
                isPosition = true //заблокировали пазлу
                startCollision(150)
                this.setTranslationZ(1.0f)
                shadowBackground.setTranslationZ(0.9f)
            }
        }

    var isCheckConnect = false
    /**
     * Starts empty and is replaced on every ACTION_DOWN that hits the piece by the set takePuzzle
     * returns. The same set is then passed to movePuzzle and dropPuzzle.
     */
    private var connectPuzzle: Set<Puzzle> = mutableSetOf()
    /**
     * The four margin fields hold PUZZLE_FLAT, PUZZLE_MINUS or PUZZLE_PLUS for each side and are
     * normally set together through setMargin.
     */
    var isMarginTop: Int = 0
    var isMarginRight: Int = 0
    var isMarginBottom: Int = 0
    var isMarginLeft: Int = 0
    var isTopNeighbor = false
    var isRightNeighbor = false
    var isBottomNeighbor = false
    var isLeftNeighbor = false
    var widthPuzzle = 0.0f
    var heightPuzzle = 0.0f
    /**
     * Any assigned value is ignored: each read starts again from heightPuzzle and subtracts
     * PADDING for a minus edge or MARGIN for a plus edge, top and bottom separately. For example,
     * a height of 120 with a plus top and a flat bottom reads as 120 - MARGIN.
     */
    var fixHeight = 0.0f
        get() {
            field = heightPuzzle
            field = when(isMarginTop) {
                PUZZLE_MINUS -> field - CutPuzzles.PADDING
                PUZZLE_PLUS -> field - CutPuzzles.MARGIN
                else -> field
            }
            field = when(isMarginBottom) {
                PUZZLE_MINUS -> field - CutPuzzles.PADDING
                PUZZLE_PLUS -> field - CutPuzzles.MARGIN
                else -> field
            }
            return field
        }

    /**
     * Same calculation as fixHeight, applied to widthPuzzle with the left and right edge codes.
     */
    var fixWidth = 0.0f
        get() {
            field = widthPuzzle
            field = when(isMarginLeft) {
                PUZZLE_MINUS -> field - CutPuzzles.PADDING
                PUZZLE_PLUS -> field - CutPuzzles.MARGIN
                else -> field
            }
            field = when(isMarginRight) {
                PUZZLE_MINUS -> field - CutPuzzles.PADDING
                PUZZLE_PLUS -> field - CutPuzzles.MARGIN
                else -> field
            }
            return field
        }

    init {
        // The view size is the bitmap size times aspectRatio; a 200x150 bitmap with a ratio of 0.5
        // gives 100x75.
        widthPuzzle = bitmap.width * aspectRatio
        heightPuzzle = bitmap.height * aspectRatio
        mBitmap = Utilities.getResizedBitmap(bitmap, widthPuzzle, heightPuzzle)
        mBitmapForClick = Utilities.getResizedBitmap(mBitmap, mBitmap.width / CutPuzzles.puzzleQuality, mBitmap.height / CutPuzzles.puzzleQuality)
        this.setTranslationZ(1.0f)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL_AND_STROKE
        // This matrix becomes mFilter, which startCollision applies to mPaint for the flash.
        mColorMatrix = ColorMatrix(
            floatArrayOf(
                255f,
                255f,
                255f,
                0f,
                0f,
                255f,
                255f,
                255f,
                0f,
                0f,
                255f,
                255f,
                255f,
                0f,
                0f,
                0f,
                0f,
                0f,
                1f,
                0f
            )
        )
        mFilter = ColorMatrixColorFilter(mColorMatrix)
    }


    /**
     * PUZZLE_FLAT is 0, the default of every margin field, so an unset side adds no offset.
     */
    companion object {
        const val PUZZLE_MINUS = 1
        const val PUZZLE_PLUS = 2
        const val PUZZLE_FLAT = 0
    }

    /**
     * Callbacks to the host that arranges the pieces. takePuzzle decides which pieces move
     * together with this one, and the other two receive that set.
     */
    interface PuzzleAction{
        fun dropPuzzle(puzzle: Puzzle, mSet: Set<Puzzle>)
        fun movePuzzle(dx: Float, dy: Float, x: Float, y: Float, rawX: Float, rawY: Float, puzzle: Puzzle, mSet: Set<Puzzle>)  //uzzle perestanovka
        fun takePuzzle(puzzle: Puzzle): Set<Puzzle>
    }

    fun getBitmap(): Bitmap {
        return mBitmap
    }

    fun setMargin(marginTop: Int, marginRight: Int, marginBottom: Int, marginLeft: Int) {
        isMarginTop = marginTop
        isMarginRight = marginRight
        isMarginBottom = marginBottom
        isMarginLeft = marginLeft
    }

    /**
     * The filter is applied immediately. A TimerTask removes it after timeShow milliseconds,
     * posting the work through runOnUiThread because view state must be changed on the UI thread.
     * The context must be a MainActivity, because the cast otherwise throws when the task runs.
     */
    fun startCollision(timeShow: Long) {
        this.mPaint.setColorFilter(mFilter)
        this.invalidate()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                (mContext as MainActivity).runOnUiThread(object : Runnable {
                    override fun run() {
                        // Only the filter is removed; the anti-alias flag and style set in init
                        // stay.
                        mPaint.setColorFilter(null)
                        invalidate()
                    }
                })
            }
        }
        timer.schedule(timerTask, timeShow)
    }

    /**
     * Adds back the offset that setX subtracts, so the two calls round-trip. With a minus left
     * edge, setX(100) places the view at 100 - PADDING, and getX then returns 100.
     */
    override fun getX(): Float {
        return when(isMarginLeft){
             PUZZLE_MINUS -> {
                 (super.getX() + CutPuzzles.PADDING)
             }
            PUZZLE_PLUS -> {
                super.getX() + CutPuzzles.MARGIN
            }
            else -> super.getX()
        }
    }

    /**
     * The shadow is placed at the view's actual left edge plus CutPuzzles.marginShadowX, so it
     * follows every horizontal move.
     */
    override fun setX(x: Float) {
        when(isMarginLeft){
            PUZZLE_MINUS -> {
                super.setX(x - CutPuzzles.PADDING)
                //TODO: проверить нужно ли
                shadowBackground.setX((x - CutPuzzles.PADDING) + CutPuzzles.marginShadowX);
            }
            PUZZLE_PLUS -> {
                super.setX(x - CutPuzzles.MARGIN)
                //TODO: проверить нужно ли
                shadowBackground.setX((x - CutPuzzles.MARGIN) + CutPuzzles.marginShadowX);
            }
            else -> {
                super.setX(x)
                //TODO: проверить нужно ли
                shadowBackground.setX(x + CutPuzzles.marginShadowX);
            }
        }
    }

    /**
     * The vertical counterpart of getX, based on the top edge code.
     */
    override fun getY(): Float {
        return when(isMarginTop){
            PUZZLE_MINUS -> {
                super.getY() + CutPuzzles.PADDING
            }
            PUZZLE_PLUS -> {
                super.getY() + CutPuzzles.MARGIN
            }
            else -> super.getY()
        }
    }

    /**
     * Like setX, this subtracts the top edge offset and moves the shadow to the view's actual top
     * plus marginShadowY.
     */
    override fun setY(y: Float) {
        when(isMarginTop){
            PUZZLE_MINUS -> {
                super.setY(y - CutPuzzles.PADDING)
                //TODO: проверить нужно ли
                shadowBackground.setY((y - CutPuzzles.PADDING) + CutPuzzles.marginShadowY);
            }
            PUZZLE_PLUS -> {
                super.setY(y - CutPuzzles.MARGIN)
                //TODO: проверить нужно ли
                shadowBackground.setY((y - CutPuzzles.MARGIN) + CutPuzzles.marginShadowY);
            }
            else -> {
                super.setY(y)
                //TODO: проверить нужно ли
                shadowBackground.setY(y + CutPuzzles.marginShadowY);
            }
        }
    }

    /**
     * Hiding or showing a piece always does the same to its shadow.
     */
    override fun setVisibility(visibility: Int) {
        shadowBackground.visibility = visibility
        super.setVisibility(visibility)
    }

    /**
     * The shadow fades together with the piece.
     */
    override fun setAlpha(alpha: Float) {
        shadowBackground.alpha = alpha
        super.setAlpha(alpha)
    }


    /**
     * The return value matters at ACTION_DOWN: true on an opaque pixel makes this view receive the
     * rest of the gesture, while false on a transparent pixel lets the touch pass to views
     * underneath. For every other action pixelFrom stays 0, so the method returns false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var pixelFrom = 0
        when(event.action and MotionEvent.ACTION_MASK){
            MotionEvent.ACTION_DOWN -> {
                // A pixel value of 0 is fully transparent, and such a pixel is treated as outside
                // the shape of the piece.
                pixelFrom = mBitmapForClick.getPixel(event.x.toInt(), event.y.toInt())
                if (pixelFrom != 0) {
                    mLastTouchX = event.x
                    mLastTouchY = event.y
                    mActivePointerId = event.getPointerId(0)
                    connectPuzzle = mPuzzleAction.takePuzzle(this)
                }

            }
            MotionEvent.ACTION_MOVE -> {
                var pointerIndex: Int = event.findPointerIndex(mActivePointerId)

                // Unknown active pointer: fall back to the first one
                if (pointerIndex == -1) pointerIndex = 0
                val x: Float = event.getX(pointerIndex)
                val y: Float = event.getY(pointerIndex)
                // mLastTouchX and mLastTouchY are not updated during moves, so dx and dy are
                // measured from the point where the piece was grabbed, not from the previous
                // event.
                val dx: Float = x - mLastTouchX
                val dy: Float = y - mLastTouchY
                if (!isPosition) {
                    mPuzzleAction.movePuzzle(
                        dx,
                        dy,
                        event.x,
                        event.y,
                        event.rawX,
                        event.rawY,
                        this,
                        connectPuzzle
                    )
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                mActivePointerId = INVALID_POINTER_ID
            }
            // The drop reaches the host whenever the finger lifts, with the group captured on the
            // last hit ACTION_DOWN.
            MotionEvent.ACTION_UP -> {
                mActivePointerId = INVALID_POINTER_ID
                mPuzzleAction.dropPuzzle(this, connectPuzzle)
            }
            // If the lifted finger was the active pointer, the remaining finger (index 1 or 0)
            // takes over, and its current coordinates become the new reference for dx and dy.
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex: Int =
                    event.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId: Int = event.getPointerId(pointerIndex)
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex: Int = if (pointerIndex == 0) 1 else 0
                    mLastTouchX = event.getX(newPointerIndex)
                    mLastTouchY = event.getY(newPointerIndex)
                    mActivePointerId = event.getPointerId(newPointerIndex)
                }
            }
        }
        return (pixelFrom != 0)
    }

    /**
     * getX and getY return body coordinates, so passing them back to the setters leaves the view
     * where it is and only repositions the shadow.
     */
    fun shadowShow() {
        setX(x)
        setY(y)
    }

    /**
     * mPosX and mPosY stay 0 because nothing in this class changes them. The matrix shrinks
     * mBitmap by 1/puzzleQuality, which is the same size as mBitmapForClick.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.save()
        canvas.translate(mPosX, mPosY)
        var matrix: Matrix = Matrix()
        matrix.postScale(1/CutPuzzles.puzzleQuality, 1/CutPuzzles.puzzleQuality)
        canvas.drawBitmap(mBitmap, matrix, mPaint)
        canvas.restore()
    }
}
