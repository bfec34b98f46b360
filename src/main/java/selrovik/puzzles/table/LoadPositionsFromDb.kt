/*
 * Fetches saved piece positions for the fragment's current picture name and hands them back
 * through the caller's holder.
 */
package selrovik.puzzles.table

import kotlin.jvm.internal.Ref
import selrovik.puzzles.data.SavePuzzle

fun loadPositionsFromDb(
    listPositionFromDb: Ref.ObjectRef<List<SavePuzzle.SavePoint>>,
    fragment: TableFragment
) {
    listPositionFromDb.element = fragment.loadingPositionFromDb(
        fragment.namePicturePuzzle
    )
}
