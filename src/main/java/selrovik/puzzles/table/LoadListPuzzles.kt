/*
 * Builds the puzzle pieces through the fragment and stores the list in the caller's holder for
 * reading afterwards.
 */
package selrovik.puzzles.table

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun loadListPuzzles(
    listPuzzles: Ref.ObjectRef<List<Puzzle>>,
    fragment: TableFragment,
    aspectRatio: Float,
    cutPuzzles: CutPuzzles,
    scope: CoroutineScope
) {
    listPuzzles.element = fragment.loadingPuzzles(
        aspectRatio,
        cutPuzzles,
        scope
    )
}
