/*
 * Room data-access interface over three tables (puzzle, settings, price); Room generates the
 * implementation, which PuzzleDatabase exposes. The settings queries have no WHERE clause, so they
 * read from or update every settings row.
 */
package selrovik.puzzles.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update

@Dao
interface PuzzleDAO {

    @Insert
    fun addSetting(settings: Settings)

    /**
     * Returns null when the settings table is empty; if there are several rows, Room returns the
     * first.
     */
    @Query("SELECT * FROM settings")
    @TypeConverters(PuzzlesTypeConverters::class)
    fun getSetting(): Settings?

    @Query("DELETE FROM puzzle WHERE namePuzzle = :namePuzzle AND countPuzzle = :count")
    fun removeProceed(namePuzzle: String, count: Int)

    /**
     * REPLACE deletes any conflicting row and inserts this one, so calling add again overwrites an
     * existing save.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(savePuzzle: SavePuzzle)

    @Query("SELECT * FROM puzzle")
    fun getAllPuzzles(): List<SavePuzzle>

    @Query("SELECT * FROM puzzle WHERE namePuzzle = :name AND countPuzzle = :count")
    @TypeConverters(PuzzlesTypeConverters::class)
    fun getPuzzle(name: String, count: Int): SavePuzzle?

    @Query("SELECT * FROM puzzle WHERE namePuzzle LIKE (:name)")
    @TypeConverters(PuzzlesTypeConverters::class)
    fun getPuzzleByName(name: String): List<SavePuzzle>

    @Query("SELECT * FROM puzzle WHERE countPuzzle = (:count)")
    @TypeConverters(PuzzlesTypeConverters::class)
    fun getPuzzleByCount(count: Int): List<SavePuzzle>

    /**
     * With a single Int return type, Room reads only the first row's countPuzzle, even when the
     * table holds many rows.
     */
    @Query("SELECT countPuzzle FROM puzzle")
    fun getCountPuzzles(): Int

    /**
     * Only the name is matched, so every count variant of that puzzle is marked complete at once.
     */
    @Query("UPDATE puzzle SET isComplete = 1 WHERE namePuzzle = (:namePuzzle)")
    fun buyPuzzle(namePuzzle: String)

    /**
     * Matches on the primary key; if no row matches, nothing is written, unlike add.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(savePuzzle: SavePuzzle)

    //PRICE
    @Insert
    fun addPricePuzzle(price: Price)
    @Query("SELECT * FROM price")
    fun getPrices(): List<Price>
    @Query("DELETE FROM price WHERE namePuzzle = :namePuzzle")
    fun removePrice(namePuzzle: String)

    //CASH
    @Query("SELECT cash FROM settings")
    fun getCash(): Int

    @Query("UPDATE settings SET cash = (:cash)")
    fun updateCash(cash: Int)

    @Query("UPDATE settings SET is_music = (:isMusic)")
    fun updateMusic(isMusic: Boolean)

    @Query("UPDATE settings SET is_sound = (:isSound)")
    fun updateSound(isSound: Boolean)
}
