/*
 * Drives a loading animation while the pieces are cut. Each progress report is posted to the main
 * thread. The running threshold and frame index are held in refs shared with the caller, and they
 * advance together whenever a report passes the threshold.
 */
package selrovik.puzzles.table

import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingPuzzlesProgress(
    private val scope: CoroutineScope,
    private val sum: Ref.FloatRef,
    private val indexLoadingImage: Ref.IntRef,
    private val intervalNumber: Float,
    private val fragment: TableFragment,
    private val listImagesForLoading: List<Int>
) : CutPuzzles.Progress {

    override fun report(value: Float) {
        scope.launch(Dispatchers.Main) {
            // One report advances at most one frame, however far it passes the threshold. For
            // example, with an interval of 0.25 and a threshold of 0, a report of 0.6 shows frame
            // 1 and raises the threshold to 0.25.
            if (value > sum.element) {

                indexLoadingImage.element++
                sum.element += intervalNumber

                // Skips the drawable update once the fragment is detached, but still advances the
                // counters.
                if (fragment.isAdded)
                    fragment.rootView.imageViewLoading.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            listImagesForLoading[indexLoadingImage.element]
                        )
                    )
            }
        }
    }

}
