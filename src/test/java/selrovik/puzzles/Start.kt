package selrovik.puzzles

import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import selrovik.puzzles.databinding.CategoryMenuBinding

/**
 * Starts the program the way a launcher does and shows its first screen: the tiles' names and the
 * coins are printed, and a picture of the window is saved to target/start-screen.png.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val main = Host.launch()
        val screen = CategoryMenuBinding.bind(
            main.supportFragmentManager.findFragmentByTag(MainActivity.CATEGORY_FRAGMENT)!!.requireView())
        println("coins: " + screen.include.cashText.text)
        val file = Host.picture(main.window.decorView, File("target/start-screen.png").absoluteFile)
        // The grid is taller than the window: it is scrolled, as a user would, to read every tile.
        val grid = screen.categoryRecyclerview
        val tiles = LinkedHashSet<CharSequence>()
        do {
            for (i in 0 until grid.childCount)
                tiles.add(grid.getChildAt(i).findViewById<TextView>(R.id.category_text)!!.text)
            val more = grid.canScrollVertically(1)
            grid.scrollBy(0, grid.height / 2)
            Host.settle(50)
        } while (more)
        tiles.forEach { println("tile: $it") }
        println("screen picture: $file")
    }
}
