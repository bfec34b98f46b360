/*
 * Shrinks gallery items as they move away from the centre, scaling both axes about the item's
 * midpoint.
 */
package selrovik.puzzles.menu

import android.view.View

//преобразование для изменения масштаба видимых страниц
class ScaleTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager?, item: View, fraction: Float) {
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        // The sign is dropped, so both sides shrink alike; a fraction of 0.5 gives 1 - 0.15 =
        // 0.85.
        val scale = 1 - Math.abs(fraction) * 0.3f //0.7 до 1
        item.scaleX = scale
        item.scaleY = scale
    }

}
