/*
 * Cuts one picture into jigsaw pieces laid out on a grid whose size depends on the piece count.
 * getPuzzles must run first: it loads the masks, works out tab offsets, cell width and shadow
 * margins, and stores some of them in companion fields that every instance shares.
 * cutImageOnPuzzles then walks the masks in row-major order. For each mask it clips the framed
 * picture to the mask shape, crops the piece, stacks a shadow on top and wraps the result in a
 * Puzzle. The Progress callback is told each step.
 */
package selrovik.puzzles.table

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import java.text.DecimalFormat

import kotlin.math.roundToInt

import selrovik.puzzles.Constants
import selrovik.puzzles.R

class CutPuzzles(
    private val drawableForPuzzles: Drawable,
    private val mContext: Context,
    private val puzzleAction: Puzzle.PuzzleAction,
    private val countPuzzles: Int
) {

    companion object {
        /**
         * These companion values are shared by all instances and are overwritten on every
         * getPuzzles call.
         */
        var marginShadowX = 0f
        var marginShadowY = 0f
        var MARGIN = 0f
        var PADDING = 0f

        // Это коэффициент качества пазлов
        var puzzleQuality = 1f
    }

    var widthSquare: Int = 0
    private var marginPlus: Float = 0f
    private var marginMinus: Float = 0f
    /**
     * Filled by cutImageOnPuzzles and never cleared, and that method returns this same list.
     */
    private var mListPuzzles: MutableList<Puzzle> = ArrayList()
    private var decimalFormat = DecimalFormat("0000")

    // Получает количество столбцов, в зависимоси от количества пазлов
    val countColumn: Int
        get() = when (countPuzzles) {
            Constants.COUNT_PUZZLE_6 -> 3
            Constants.COUNT_PUZZLE_24 -> 6
            Constants.COUNT_PUZZLE_54 -> 9
            Constants.COUNT_PUZZLE_96 -> 12
            else -> 18
        }

    // Получает количество строк, в зависимоси от количества пазлов
    val countRow: Int
        get() = when (countPuzzles) {
            Constants.COUNT_PUZZLE_6 -> 2
            Constants.COUNT_PUZZLE_24 -> 4
            Constants.COUNT_PUZZLE_54 -> 6
            Constants.COUNT_PUZZLE_96 -> 8
            else -> 12
        }

    /**
     * The countPuzzles parameter picks the masks and shadow margins, while columns and the shadow
     * list use the constructor value.
     */
    fun getPuzzles(aspectRatio: Float, progress: Progress, countPuzzles: Int): List<Puzzle> {
        val mList = InitDrawable.initMask(countPuzzles)

        val mask2 = mList.firstOrNull { it.marginLeft == 2 && it.marginRight == 2 }
        val mask1 = mList.firstOrNull { it.marginLeft == 1 && it.marginRight == 1 }
        // Needs at least one mask with tabs of type 2 on both sides and one with type 1 on both
        // sides, or the !! throws.
        val drawableMask2 = ContextCompat.getDrawable(mContext, mask2!!.maskId)
        // The fixed divisors turn the width of the sample mask into the tab offset that marginPlus
        // and marginMinus hold.
        marginPlus = drawableMask2!!.intrinsicWidth / 7.714286f
        MARGIN = marginPlus * aspectRatio

        val drawableMask1 = ContextCompat.getDrawable(mContext, mask1!!.maskId)
        marginMinus = drawableMask1!!.intrinsicWidth / 11.142858f
        PADDING = marginMinus * aspectRatio

        // Integer division, so 1200 px over 6 columns gives 200 px cells, and leftover pixels are
        // dropped.
        widthSquare = drawableForPuzzles.intrinsicWidth / countColumn

        marginShadowX = when (countPuzzles) {
            Constants.COUNT_PUZZLE_6 -> mContext.resources.getDimension(R.dimen.shadowX_6)
            Constants.COUNT_PUZZLE_24 -> mContext.resources.getDimension(R.dimen.shadowX_24)
            Constants.COUNT_PUZZLE_54 -> mContext.resources.getDimension(R.dimen.shadowX_54)
            Constants.COUNT_PUZZLE_96 -> mContext.resources.getDimension(R.dimen.shadowX_96)
            else -> mContext.resources.getDimension(R.dimen.shadowX_216)
        }

        // Uses the same per-count dimension as marginShadowX, plus one.
        marginShadowY = when (countPuzzles) {
            Constants.COUNT_PUZZLE_6 -> mContext.resources.getDimension(R.dimen.shadowX_6)
            Constants.COUNT_PUZZLE_24 -> mContext.resources.getDimension(R.dimen.shadowX_24)
            Constants.COUNT_PUZZLE_54 -> mContext.resources.getDimension(R.dimen.shadowX_54)
            Constants.COUNT_PUZZLE_96 -> mContext.resources.getDimension(R.dimen.shadowX_96)
            else -> mContext.resources.getDimension(R.dimen.shadowX_216)
        } + 1

        return cutImageOnPuzzles(aspectRatio, mList, progress)
    }

    private fun cutImageOnPuzzles(
        aspectRatio: Float,
        listMask: List<Mask>,
        progress: Progress
    ): List<Puzzle> {
        val source = drawableForPuzzles.toBitmap()

        // Создаем копию рисунка и накладываем на нее рамку
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        var cutBitmap: Bitmap
        // Draws a copy of the source with the frame laid over it at the origin, so frame pixels
        // end up in the edge pieces.
        cutBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        var cutCanvas = Canvas(cutBitmap)
        cutCanvas.drawBitmap(
                source,
                Matrix(),
                Paint()
        )

        cutCanvas.drawBitmap(
                ContextCompat.getDrawable(mContext, R.drawable.frame_picture)!!.toBitmap(),
                Matrix(),
                Paint()
        )
        var x = 0f
        var y = 0f

        val listShadow = InitDrawable.initShadow(countPuzzles)

        // Начинаем перебирать маски
        var i = 0
        val to = listMask.size
        if (0 < to) {
            do {
                i.let {
                    // Говорим прогрессорну, на каком шаге мы находимся
                    progress.report((1 + i).toFloat())

                    // Проверяем, с какой стороны маска вистрелила и корректируем x y
                    var maskX = x
                    var maskY = y
                    when (listMask[it].marginLeft) {
                        1 -> maskX -= marginMinus
                        2 -> maskX -= marginPlus
                    }

                    when (listMask[it].marginTop) {
                        1 -> maskY -= marginMinus
                        2 -> maskY -= marginPlus
                    }

                    val drw = ContextCompat.getDrawable(mContext, listMask[it].maskId)
                    val origMask = drw!!.toBitmap()
                    val mask = Bitmap.createBitmap(
                        source.width,
                        source.height,
                        Bitmap.Config.ARGB_8888
                    )
                    var canvas = Canvas(mask)
                    // The mask is drawn first on an empty full-size bitmap. SRC_IN then keeps the
                    // framed picture only where the mask is opaque.
                    canvas.drawBitmap(origMask, maskX, maskY, paint)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

                    canvas.drawBitmap(cutBitmap, 0f, 0f, paint)

                    // Resets the shared paint so the later drawing into cutsImage starts from
                    // default blending.
                    paint.xfermode = null
                    // The crop must lie inside the bitmap, so a shifted origin below zero or a
                    // mask running past the edge makes createBitmap throw.
                    val result = Bitmap.createBitmap(
                        mask,
                        maskX.roundToInt(),
                        maskY.roundToInt(),
                        origMask.width,
                        origMask.height
                    )

                    x += widthSquare
                    // Moves to the next row after every countColumn pieces. With 6 columns, i = 6
                    // resets x and adds widthSquare to y.
                    if (++i % countColumn == 0) {
                        y += widthSquare
                        x = 0f
                    }

                    val drawableShadow = ContextCompat.getDrawable(mContext, listShadow[it])
                    // Each side takes the larger of the shadow and mask sizes plus the shadow
                    // margin. For example, a 120 px shadow, a 110 px mask and a margin of 4 give
                    // 124 px.
                    val cutsImage = Bitmap.createBitmap(
                            if (drawableShadow!!.intrinsicWidth >= origMask.width) {
                                ((drawableShadow.intrinsicWidth) + marginShadowX).roundToInt()
                            } else {
                                ((origMask.width) + marginShadowX).roundToInt()
                            },
                            if (drawableShadow.intrinsicHeight >= origMask.height) {
                                (drawableShadow.intrinsicHeight + marginShadowY).roundToInt()
                            } else {
                                (origMask.height + marginShadowY).roundToInt()
                            }
                            ,
                            Bitmap.Config.ARGB_8888)

                    canvas = Canvas(cutsImage)
                    canvas.drawBitmap(result, Matrix(), paint)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                    // The shadow is painted over the piece with SRC_OVER.
                    canvas.drawBitmap(drawableShadow.toBitmap(), Matrix(), paint)

                    // Добавляем пазл в список
                    mListPuzzles.add(
                        Puzzle(
                            mContext,
                            null,
                            aspectRatio * puzzleQuality,
                            puzzleAction,
                            cutsImage,
                            it,
                            ShadowBackground(mContext, null, aspectRatio, origMask),
                            listMask[it].sector
                        )
                    )

                    // Passes the mask margins in top, right, bottom, left order.
                    mListPuzzles[it].setMargin(
                        listMask[it].marginTop,
                        listMask[it].marginRight,
                        listMask[it].marginBottom,
                        listMask[it].marginLeft
                    )
                }
            } while (i < to)
        }

        return mListPuzzles
    }

    /**
     * Takes the 1-based number of the piece being cut.
     */
    fun interface Progress {
        fun report(value: Float)
    }

    /**
     * Collects the ids of loading_0 through loading_6, seven in all. getIdentifier returns 0 for
     * any name that is missing.
     */
    fun getImagesForLoading(): List<Int> {
        val list = ArrayList<Int>()
        var i = 0
        do {
            list.add(mContext.resources.getIdentifier("loading_$i", "drawable", mContext.packageName))
        } while (++i <= 6)
        return list
    }

    /**
     * Builds names such as "_0000_mask24_1" from a four-digit zero-padded index, the piece count
     * and a 1-based number. A non-positive count gives an empty list.
     */
    private fun initMask(context: Context, to: Int): List<Mask> {
        decimalFormat = DecimalFormat("0000")

        val list: MutableList<Mask> = ArrayList()
        if (0 < to) {
            var i = 0
            do {
                list.add(
                    Mask(
                        context.resources.getIdentifier(
                            "_" + decimalFormat.format(i) + "_mask" + countPuzzles + "_" + (i + 1),
                            "drawable", context.packageName
                        ),
                        i + 1,
                       countPuzzles
                    )
                )
            } while (++i < to)
        }
        return list
    }

    /**
     * Same naming scheme as initMask with "_shadow", returning raw drawable ids.
     */
    private fun initMaskShadow(context: Context, to: Int): List<Int> {
        val list: MutableList<Int> = ArrayList()
        if (0 < to) {
            var i = 0
            do {
                list.add(
                    context.resources.getIdentifier(
                        "_" + decimalFormat.format(i) + "_shadow" + countPuzzles + "_" + (i + 1),
                        "drawable", context.packageName
                    )
                )
            } while (++i < to)
        }
        return list
    }

}
