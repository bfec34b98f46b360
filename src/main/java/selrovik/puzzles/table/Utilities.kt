/*
 * Gathers stateless helpers in a companion object. They switch the music and sound button icons
 * from the global flags, measure the distance between two points, scale a bitmap to exact target
 * dimensions and measure the usable window size. The icon helpers read the flags at the moment
 * they are called, so an icon reflects only the flag value at that call.
 */
package selrovik.puzzles.table

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import kotlin.math.sqrt
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R

class Utilities {

    companion object {


        //устанавливает картинку музыки
        fun setImageMusic(
            context: Context,
            btnMusic: ImageView
        ) {
            // Chooses between music_on and music_off purely by the flag's current value.
            if (MainActivity.isMusic) {
                btnMusic.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.music_on
                    )
                )
            } else {
                btnMusic.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.music_off
                    )
                )
            }
        }

        //устанавливает картинку звуков
        fun setImageSound(
            context: Context,
            btnSound: ImageView
        ) {
            // Works the same way as the music icon, but for the sound flag.
            if (MainActivity.isSound) {
                btnSound.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.sound_on
                    )
                )
            } else {
                btnSound.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.sound_off
                    )
                )
            }
        }

        fun distance(pointDrop: Point, pointMagnetic: Point): Double {

            // The squared sum is computed in Int and only then converted to Double. For example,
            // (0,0) and (3,4) give 9+16=25, so the result is 5.0.
            return sqrt(
                (
                        (
                                pointMagnetic.x - pointDrop.x
                                ) * (
                                pointMagnetic.x - pointDrop.x
                                ) + (
                                pointMagnetic.y - pointDrop.y
                                ) * (
                                pointMagnetic.y - pointDrop.y
                                )
                        ).toDouble()
            )

        }

        /**
         * Scales each axis independently, so the aspect ratio changes unless the targets match it.
         * For example, 200x100 scaled to 100x100 uses factors 0.5 and 1.0. The final true argument
         * enables filtering.
         */
        fun getResizedBitmap(bm: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
            val width = bm.width
            val height = bm.height
            val matrix = Matrix()
            // получаем коэффициент шкалирования  картинки
            val scaleWidth = newWidth / width
            val scaleHeight = newHeight / height
            // создаем матрицу для преобразования
            matrix.postScale(scaleWidth, scaleHeight)
            // создаем новое Bitmap с новыми размерами
            val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
            return resizedBitmap
        }


        fun getScreenSize(context: Context): Size {

            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val width: Int
            val height: Int

            // Insets are taken ignoring visibility, so a hidden navigation bar still reduces the
            // size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // из размеров окна вычитаются панель навигации и вырез экрана
                val metrics = windowManager.currentWindowMetrics
                val rect =
                    metrics
                        .windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                        )
                // Left and right insets are summed into the total horizontal loss. For example,
                // insets of 0 and 126 remove 126 pixels of width.
                val cutHorizontal = rect.right + rect.left
                val cutVertical = rect.top + rect.bottom
                width = metrics.bounds.width() - cutHorizontal
                height = metrics.bounds.height() - cutVertical

            } else {
                val point = Point()
                val display = windowManager.defaultDisplay
                // If there is no default display, the point stays at 0,0 and a zero size is
                // returned.
                display?.getSize(point)
                width = point.x
                height = point.y
            }

           return Size(width, height)
        }

    }

}
