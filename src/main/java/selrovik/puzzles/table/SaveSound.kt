/*
 * Writes the current in-memory sound flag to the database.
 */
package selrovik.puzzles.table

import selrovik.puzzles.MainActivity

fun saveSound() {
    MainActivity.database.puzzleDAO.updateSound(
        MainActivity.isSound

    )
}
