/*
 * Room entity for the settings table; the explicit ColumnInfo names match the snake_case columns
 * in PuzzleDAO's raw queries, so renaming the properties does not break those queries.
 */
package selrovik.puzzles.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class Settings(@ColumnInfo(name="uid") @PrimaryKey(autoGenerate = true) var uid: Int = 0,
                    @ColumnInfo(name="cash") val cash: Int = 0,
                    @ColumnInfo(name = "is_sound") val isSound: Boolean = true,
                    @ColumnInfo(name = "is_music") val isMusic: Boolean = true)
