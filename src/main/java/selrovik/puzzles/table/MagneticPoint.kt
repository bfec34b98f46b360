/*
 * Groups a sector number, a Point and an index into one value.
 */
package selrovik.puzzles.table

import android.graphics.Point

data class MagneticPoint (
    val sector : Int,
    val point: Point,
    val index: Int
)
