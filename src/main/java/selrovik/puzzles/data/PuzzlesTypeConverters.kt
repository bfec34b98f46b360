/*
 * Room type converters: fromSavePoint writes a SavePoint as comma-joined text, and toSavePoint
 * splits that text and reads the parts back in the same order.
 */
package selrovik.puzzles.data

import androidx.room.TypeConverter

/**
 * Stores a SavePuzzle.SavePoint in one text column as "x,y,onTable".
 */
class PuzzlesTypeConverters {

    @TypeConverter
    fun fromSavePoint(point: SavePuzzle.SavePoint): String = "${point.x},${point.y},${point.onTable}"

    @TypeConverter
    fun toSavePoint(value: String): SavePuzzle.SavePoint {
        val parts = value.split(",")
        return SavePuzzle.SavePoint(parts[0].toInt(), parts[1].toInt(), parts[2].toBoolean())
    }
}
