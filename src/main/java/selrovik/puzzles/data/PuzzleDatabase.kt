/*
 * Room database that registers the SavePuzzle, Settings and Price tables at schema version 5;
 * changing any entity requires a higher version plus a migration or fallback.
 */
package selrovik.puzzles.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [SavePuzzle::class, Settings::class, Price::class], version = 5)
@TypeConverters(PuzzlesTypeConverters::class)
abstract class PuzzleDatabase: RoomDatabase() {
    abstract val puzzleDAO: PuzzleDAO
}
