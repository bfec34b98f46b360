/*
 * Value holder bundling a picture name, its Drawable, a puzzle count and a finish percentage.
 */
package selrovik.puzzles.data

import android.graphics.drawable.Drawable

data class Proceed(val namePicture: String,
                   val drawable: Drawable,
                   val countPuzzle: Int,
                   val percentFinish: Int)
