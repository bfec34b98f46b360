/*
 * Adds the reward to the stored cash by reading it and writing the sum back.
 */
package selrovik.puzzles.table

import selrovik.puzzles.MainActivity

fun gameFinishCashUpdate(
    reward: Int
) {
    val cash = MainActivity.database.puzzleDAO.getCash()

    MainActivity.database.puzzleDAO.updateCash(
        cash + reward
    )
}
