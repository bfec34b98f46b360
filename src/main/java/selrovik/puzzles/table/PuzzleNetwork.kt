/*
 * Finds the group of puzzle pieces joined to a touched piece on a grid whose cells are numbered
 * row by row, with countColumn cells per row. addPuzzleInConnectList keeps only the pieces that
 * share the touched piece's isPosition value, then getConnectPuzzles clears every kept piece's
 * isCheckConnect flag and starts a depth-first walk from the touched piece. The four addNetwork
 * methods call one another recursively, following the side flags of the piece they start from.
 * isCheckConnect is state stored on the Puzzle objects themselves and serves as the visited mark,
 * so the reset must happen before each walk.
 */
package selrovik.puzzles.table

/**
 * countColumn is the step between one row and the next when moving up or down.
 */
class PuzzleNetwork(private val countColumn: Int) {

    /**
     * Pieces whose isPosition differs from the touched piece's are dropped before the search, so
     * the walk can never join two pieces with different values.
     */
    fun addPuzzleInConnectList(puzzleTouch: Puzzle, listPuzzles: List<Puzzle>): Set<Puzzle> {
        val newListPuzzle = ArrayList<Puzzle>()
        listPuzzles.forEach {
            if (it.isPosition == puzzleTouch.isPosition) {
                newListPuzzle.add(it)
            }
        }
        return getConnectPuzzles(puzzleTouch, newListPuzzle)
    }

    // Collects the touched puzzle together with every puzzle joined to it through neighbor flags
    private fun getConnectPuzzles(puzzleTouch: Puzzle, listPuzzles: List<Puzzle>): Set<Puzzle> {
        // Without this reset, flags left set by an earlier call would block pieces from being
        // reached; only pieces in the filtered list are reset.
        cleanCheckPuzzle(listPuzzles)
        val connected = LinkedHashSet<Puzzle>()

        // If the touched piece is not in the filtered list, the result is an empty set.
        val puzzle = listPuzzles.find { it == puzzleTouch } ?: return connected
        connected.add(puzzle)

        // The start piece itself is never marked as checked, so a walk can reach it again; the set
        // keeps it from being added twice.
        addNetworkTop(puzzle.correctPosition, connected, listPuzzles)
        addNetworkRight(puzzle.correctPosition, connected, listPuzzles)
        addNetworkBottom(puzzle.correctPosition, connected, listPuzzles)
        addNetworkLeft(puzzle.correctPosition, connected, listPuzzles)

        return connected
    }

    /**
     * Moves up one row: with countColumn 4, position 5 leads to position 1. The step is taken only
     * if the piece at the start position has isTopNeighbor set and the target is unvisited, and
     * the walk then continues in every direction except back down.
     */
    private fun addNetworkTop(
        position: Int, connected: MutableSet<Puzzle>, listPuzzles: List<Puzzle>
    ) {
        val parentPuzzle = listPuzzles.find {
            it.correctPosition == position
        } ?: return
        val puzzle = listPuzzles.find {
            parentPuzzle.correctPosition - countColumn == it.correctPosition
        } ?: return
        // Marking the piece before recursing means each piece is expanded at most once, which ends
        // the recursion; its depth can grow with the number of pieces.
        if (parentPuzzle.isTopNeighbor && !puzzle.isCheckConnect) {
            connected.add(puzzle)
            puzzle.isCheckConnect = true
            addNetworkTop(puzzle.correctPosition, connected, listPuzzles)
            addNetworkLeft(puzzle.correctPosition, connected, listPuzzles)
            addNetworkRight(puzzle.correctPosition, connected, listPuzzles)
        }
    }

    /**
     * Moves down one row: with countColumn 4, position 5 leads to 9. The walk then continues left,
     * right and down, but not back up.
     */
    private fun addNetworkBottom(
        position: Int, connected: MutableSet<Puzzle>, listPuzzles: List<Puzzle>
    ) {
        val parentPuzzle = listPuzzles.find {
            it.correctPosition == position
        } ?: return
        val puzzle = listPuzzles.find {
            parentPuzzle.correctPosition + countColumn == it.correctPosition
        } ?: return
        if (parentPuzzle.isBottomNeighbor && !puzzle.isCheckConnect) {
            connected.add(puzzle)
            puzzle.isCheckConnect = true
            addNetworkLeft(puzzle.correctPosition, connected, listPuzzles)
            addNetworkRight(puzzle.correctPosition, connected, listPuzzles)
            addNetworkBottom(puzzle.correctPosition, connected, listPuzzles)
        }
    }

    /**
     * Steps to the position one lower, e.g. 5 to 4, guarded by isLeftNeighbor, then continues up,
     * left and down.
     */
    private fun addNetworkLeft(
        position: Int, connected: MutableSet<Puzzle>, listPuzzles: List<Puzzle>
    ) {
        val parentPuzzle = listPuzzles.find {
            it.correctPosition == position
        } ?: return
        val puzzle = listPuzzles.find {
            parentPuzzle.correctPosition - 1 == it.correctPosition
        } ?: return
        if (parentPuzzle.isLeftNeighbor && !puzzle.isCheckConnect) {
            connected.add(puzzle)
            puzzle.isCheckConnect = true
            addNetworkTop(puzzle.correctPosition, connected, listPuzzles)
            addNetworkLeft(puzzle.correctPosition, connected, listPuzzles)
            addNetworkBottom(puzzle.correctPosition, connected, listPuzzles)
        }
    }

    /**
     * Steps to the position one higher, e.g. 5 to 6, guarded by isRightNeighbor, then continues
     * up, right and down.
     */
    private fun addNetworkRight(
        position: Int, connected: MutableSet<Puzzle>, listPuzzles: List<Puzzle>
    ) {
        val parentPuzzle = listPuzzles.find {
            it.correctPosition == position
        } ?: return
        val puzzle = listPuzzles.find {
            parentPuzzle.correctPosition + 1 == it.correctPosition
        } ?: return
        if (parentPuzzle.isRightNeighbor && !puzzle.isCheckConnect) {
            connected.add(puzzle)
            puzzle.isCheckConnect = true
            addNetworkTop(puzzle.correctPosition, connected, listPuzzles)
            addNetworkRight(puzzle.correctPosition, connected, listPuzzles)
            addNetworkBottom(puzzle.correctPosition, connected, listPuzzles)
        }
    }

    /**
     * Changes the Puzzle objects in place, so the cleared flags are visible to any other code
     * holding the same pieces.
     */
    private fun cleanCheckPuzzle(listPuzzles: List<Puzzle>) {
        listPuzzles.forEach {
            it.isCheckConnect = false
        }
    }
}
