/*
 * Robolectric checks that stored data outlives a launch: the seeded cash, settings and prices, a
 * picture's price, and a piece placed on the table and reopened through Play.
 */
package selrovik.puzzles

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import selrovik.puzzles.databinding.SelectPuzzleItemBinding

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavesTest {
    private val dao get() = MainActivity.database.puzzleDAO

    @Test
    fun aSecondLaunchReadsTheSeededSettingsAndPricesBack() {
        Host.launch()
        // The second launch must read the seeded rows back rather than write them again.
        Host.launch()
        assertEquals(1000, Host.db { dao.getCash() })
        assertTrue(Host.db { dao.getSetting()!!.isSound && dao.getSetting()!!.isMusic })
        // 22 price rows are seeded.
        assertEquals(22, Host.db { dao.getPrices() }.size)
        // Unicorns: the fourth picture is priced.
        val main = Host.launch()
        Host.tapItem(Play.grid(main).categoryRecyclerview, 1)
        val holder = Play.grid(main).categoryRecyclerview.findViewHolderForAdapterPosition(3)!!
        assertEquals("2000", SelectPuzzleItemBinding.bind(holder.itemView).costText.text.toString())
    }

    @Test
    fun aPlacedPieceIsWhereItWasWhenThePuzzleIsOpenedAgain() {
        val main = Host.launch()
        var table = Play.openTable(main, 1, 0)
        val piece = Play.trayToTable(main, table, 250f, 150f)
        // Keeps the piece's cell index with its table position, to compare after reopening.
        val placed = piece.correctPosition to (piece.x to piece.y)
        Host.tap(table.rootView.bgArrowMenu)
        Host.tap(table.rootView.btnHome, 1000)
        // Home and then Begin on the same picture reloads the 24-piece save.
        table = Play.begin(main, 0)
        val again = table.mListPuzzles.single()
        assertEquals(placed, again.correctPosition to (again.x to again.y))
        // 24 pieces minus the one placed leaves 23 in the tray.
        assertEquals(23, table.mAdapter.itemCount)
    }
}
