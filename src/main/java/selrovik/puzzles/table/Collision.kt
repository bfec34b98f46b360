/*
 * Handles the end of a drag on the puzzle table. It snaps the dragged group of pieces onto nearby
 * magnetic points, links pieces that now sit next to their correct neighbours, and stores
 * positions and the completion percentage in the fragment's mSavePuzzle before writing it to the
 * database. It then checks whether a sector or the whole game is finished. The order matters:
 * snapping sets currentPosition, which the neighbour checks then read. The fragment's save object
 * and its sector flags are shared state that every step updates.
 */
package selrovik.puzzles.table

import android.graphics.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import selrovik.puzzles.Constants
import selrovik.puzzles.MainActivity
import kotlin.math.roundToInt

/**
 * countColumn is the row stride of the grid: the piece directly above sits countColumn positions
 * earlier.
 */
class Collision(private val countColumn: Int) {

    fun checkCollision(listPuzzles: MutableList<Puzzle>, listConnectPuzzles: Set<Puzzle>, fragment: TableFragment) {
        // Snapping must run before the neighbour scan, because the scan compares the
        // currentPosition values set here.
        val isNearPointConnect = setPositionAndSector(listConnectPuzzles, fragment)
        val isNearNeighbor = setPuzzleNeighbor(listPuzzles, fragment)
        // The in-memory save is updated first, so the background write below persists the new
        // coordinates.
        updatePositionInDB(listConnectPuzzles, fragment)
        // Runs on the IO dispatcher so the database write does not block the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            MainActivity.database.puzzleDAO.update(fragment.mSavePuzzle)
        }
        // The connect sound plays only if a dragged piece snapped onto its correct point or a new
        // neighbour link formed.
        if (MainActivity.isSound && (isNearPointConnect || isNearNeighbor)) {
            fragment.mSound.startSoundConnect()
        }
        // When isPuzzleMore54 is set, completion is tracked per sector. Otherwise the finish check
        // runs only once every piece is on the table, that is, when mListPuzzles.size equals
        // mCountPuzzles.
        if (fragment.isPuzzleMore54) {
            checkSectorsArray(listPuzzles, fragment)
        } else {
            if (fragment.mListPuzzles.size == fragment.mCountPuzzles) {
                if (fragment.checkGameFinish()) {
                    fragment.gameFinish()
                }
            }
        }
    }


    /**
     * Handles two cases: zoomed into one sector, or zoomed out, where every sector's flag is
     * recomputed.
     */
    fun checkSectorsArray(listPuzzles: List<Puzzle>, fragment: TableFragment) {
        if (fragment.mSectorTable != Constants.SECTOR_WITHOUT_ZOOM) {
            // A zoomed sector is judged only once the adapter has no items left.
            if (fragment.mAdapter.itemCount < 1) {
                val isCurrentSectorFinish = listPuzzles.filter { it.currentSector == fragment.mSectorTable }
                    .all { it.isPosition }
                if (isCurrentSectorFinish) {
                    // Sector numbers start at 1 and the flag array starts at 0, so sector 3 uses
                    // index 2.
                    fragment.mSectorsIsFinishArray[fragment.mSectorTable - 1] = true
                    fragment.sectorCompleted()
                } else {
                    fragment.mSectorsIsFinishArray[fragment.mSectorTable - 1] = false
                }
            }
        } else {
            for (index in fragment.mSectorsIsFinishArray.indices) {
                val sectorCurrent = index + 1
                val listSector =
                    listPuzzles.filter { it.correctSector == sectorCurrent }

                // A complete sector holds a quarter of all puzzles
                if (listSector.size == fragment.mCountPuzzles / 4) {
                    val isFinishPuzzles = listSector.all { it.currentSector == sectorCurrent && it.isPosition }

                    if (isFinishPuzzles) {
                        fragment.mSectorsIsFinishArray[index] = true
                    } else {
                        fragment.mSectorsIsFinishArray[index] = false
                    }
                } else {
                    fragment.mSectorsIsFinishArray[index] = false
                }
            }
            // Zoomed out, the finish is checked once, after every sector's flag is set.
            if (fragment.mSectorsIsFinishArray.all { it }) fragment.sectorCompleted()
        }
    }

    /**
     * Returns true if any snapped piece landed on its correct point. Pieces that do not snap get
     * -1 for position and sector, which the neighbour checks treat as unplaced.
     */
    fun setPositionAndSector(listConnectPuzzles: Set<Puzzle>, fragment: TableFragment): Boolean {
        var isNearPoint = false
        for (item in listConnectPuzzles) {
            // Lifts the dragged piece above its shadow.
            item.translationZ = 3f
            item.shadowBackground.translationZ = 1.9f
            // The !! makes a null nearest point throw.
            val point = fragment.findNearestPoint(Point(item.x.roundToInt(), item.y.roundToInt()))!!
            val diffX = item.x - point.point.x
            val diffY = item.y - point.point.y
            // Snap to the nearest magnetic point when closer than 5 px on both axes
            if (diffX > -5 && diffX < 5 && diffY > -5 && diffY < 5) {
                // Example: a piece at (103, 98) with the point at (100, 100) gives diffs 3 and -2,
                // so it snaps to (100, 100).
                item.x = point.point.x.toFloat()
                item.y = point.point.y.toFloat()
                item.shadowBackground.x =
                    item.shadowBackground.x - CutPuzzles.marginShadowX / 2
                item.shadowBackground.y =
                    item.shadowBackground.y - CutPuzzles.marginShadowY / 2
                item.currentPosition = point.index
                item.currentSector = point.sector
                if (item.isPosition) isNearPoint = true
            } else {
                item.currentPosition = -1
                item.currentSector = -1
            }
        }
        return isNearPoint
    }

    /**
     * Keyed by each piece's correctPosition, with its coordinates rounded to whole pixels.
     */
    private fun updatePositionInDB(listConnectPuzzles: Set<Puzzle>, fragment: TableFragment) {
        for (puzzle in listConnectPuzzles) {
            fragment.mSavePuzzle.setNewPosition(
                puzzle.correctPosition,
                Point(puzzle.x.roundToInt(), puzzle.y.roundToInt()),
                true
            )
        }
    }

    /**
     * Scans every piece on the table to find new neighbour links and to count the pieces already
     * in their correct place.
     */
    fun setPuzzleNeighbor(listPuzzles: MutableList<Puzzle>, fragment: TableFragment): Boolean {
        var isNeighbor = false
        var countItemsIsPosition = 0
        for (puzzle in listPuzzles) {
            // Only pieces with a non-zero isMarginTop are checked against the piece above;
            // isMarginLeft works the same way for the left side.
            if (puzzle.isMarginTop != 0) {
                if (collisionTop(puzzle, listPuzzles)) isNeighbor = true
            }
            if (puzzle.isMarginLeft != 0) {
                if (collisionLeft(puzzle, listPuzzles)) isNeighbor = true
            }
            if (puzzle.isPosition) {
                countItemsIsPosition++
            }
        }
        // Percentage rounded down, e.g. 37 of 100 placed gives 37, 2 of 3 gives 66, so only the
        // last piece brings it to 100.
        val percentFinish = (countItemsIsPosition.toFloat() / fragment.mCountPuzzles).times(100).toInt()
        fragment.mSavePuzzle.percentFinish = percentFinish
        return isNeighbor
    }

    /**
     * The left neighbour is the piece whose correctPosition is one less. The two join only when
     * their current positions also differ by 1; for example, correct 7 and 6 at current 12 and 11.
     * Once isLeftNeighbor is set, the same pair is not joined again.
     */
    private fun collisionLeft(puzzle: Puzzle, listPuzzles: MutableList<Puzzle>): Boolean {
        if (!puzzle.isLeftNeighbor) {
            val neighbor = listPuzzles.firstOrNull { puzzle.correctPosition - 1 == it.correctPosition }
            if (neighbor != null) {
                if (puzzle.currentPosition != -1 && neighbor.currentPosition != -1) {
                    if (puzzle.currentPosition - neighbor.currentPosition == 1) {
                        puzzle.isLeftNeighbor = true
                        neighbor.isRightNeighbor = true
                        puzzle.startCollision(150)
                        neighbor.startCollision(180)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same rule vertically: with countColumn 5, piece 12's upper neighbour is 7, and they join at
     * current positions such as 20 and 15.
     */
    private fun collisionTop(puzzle: Puzzle, listPuzzles: MutableList<Puzzle>): Boolean {
        if (!puzzle.isTopNeighbor) {
            val neighbor =
                listPuzzles.firstOrNull { puzzle.correctPosition - countColumn == it.correctPosition }
            if (neighbor != null) {
                if (puzzle.currentPosition != -1 && neighbor.currentPosition != -1) {
                    if (puzzle.currentPosition - countColumn == neighbor.currentPosition) {
                        puzzle.isTopNeighbor = true
                        neighbor.isBottomNeighbor = true
                        puzzle.startCollision(150)
                        neighbor.startCollision(180)
                        return true
                    }
                }
            }
        }
        return false
    }
}
