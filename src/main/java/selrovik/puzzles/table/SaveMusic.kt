/*
 * Writes the current in-memory music flag to the database.
 */
package selrovik.puzzles.table

import selrovik.puzzles.MainActivity

fun saveMusic() {
    MainActivity.database.puzzleDAO.updateMusic(
        MainActivity.isMusic

    )
}
