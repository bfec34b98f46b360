/*
 * A view that paints a bitmap as a flat silhouette. Each draw paints it with an SRC_IN color
 * filter, which keeps the bitmap's alpha shape but replaces every visible pixel with
 * R.color.color_shadow. The four-argument constructor scales the bitmap's size by aspectRatio
 * (100×50 at 1.5 becomes 150×75), stores those sizes and passes them to
 * Utilities.getResizedBitmap. Objects built only with the two-argument constructor have no
 * mBitmap, so drawing them would fail on the lateinit field.
 */
package selrovik.puzzles.table

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import selrovik.puzzles.R

class ShadowBackground : View {
    lateinit var mBitmap: Bitmap
    var widthPuzzle = 0f
    var heightPuzzle = 0f

    constructor(mContext: Context, mAttributeSet: AttributeSet?) : super(mContext, mAttributeSet)

    constructor(
        context: Context, mAttributeSet: AttributeSet?, aspectRatio: Float, bitmap: Bitmap
    ) : this(context, mAttributeSet) {
        widthPuzzle = bitmap.width * aspectRatio
        heightPuzzle = bitmap.height * aspectRatio
        mBitmap = Utilities.getResizedBitmap(
            bitmap, widthPuzzle, heightPuzzle
        )
        translationZ = 0f
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        canvas.save()
        // A new Paint and color filter are built on every draw call.
        val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        shadowPaint.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.color_shadow), PorterDuff.Mode.SRC_IN
        )
        // An identity Matrix draws the bitmap unscaled at the canvas origin, so any scaling or
        // offset comes from the caller's canvas transforms.
        canvas.drawBitmap(
            mBitmap, Matrix(), shadowPaint
        )
        canvas.restore()
    }
}
