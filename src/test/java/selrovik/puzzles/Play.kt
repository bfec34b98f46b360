package selrovik.puzzles

import selrovik.puzzles.databinding.CategoryMenuBinding
import selrovik.puzzles.databinding.FragmentCountPuzzleBinding
import selrovik.puzzles.menu.CountPuzzleFragment
import selrovik.puzzles.table.Puzzle
import selrovik.puzzles.table.TableFragment

/** What a player does on the screens, made of the host's touches and taps. */
object Play {

    fun grid(main: MainActivity) = CategoryMenuBinding.bind(Host.screen<androidx.fragment.app.Fragment>(main).requireView())

    /** From the category grid: picks the picture, the carousel item (0 for 6 pieces … 4 for 216) and Begin. */
    fun openTable(main: MainActivity, category: Int, picture: Int, countItem: Int = 1): TableFragment {
        Host.tapItem(grid(main).categoryRecyclerview, category)
        return begin(main, picture, countItem)
    }

    /** From the picture grid: picks the picture, the carousel item and Begin. */
    fun begin(main: MainActivity, picture: Int, countItem: Int = 1): TableFragment {
        Host.tapItem(grid(main).categoryRecyclerview, picture)
        val count = FragmentCountPuzzleBinding.bind(Host.screen<CountPuzzleFragment>(main).requireView())
        if (countItem != 1) Host.tapItem(count.recyclerviewCount, countItem)
        Host.tap(count.btnBegin, 3000)
        return Host.screen(main)
    }

    /** Drags the first piece of the tray out onto the table at screen point (x, y). */
    fun trayToTable(main: MainActivity, table: TableFragment, x: Float, y: Float): Puzzle {
        val tray = table.rootView.recyclerView
        val item = tray.getChildAt(0)
        val (sx, sy) = Host.onScreen(item, item.width / 2f, item.height / 2f)
        Host.drag(main, sx to sy, sx - 25 to sy, sx - 120 to sy, x to y)
        return table.mListPuzzles.last()
    }

    /** Drags a piece on the table so that its body's corner goes to (x, y) of the table. */
    fun moveOnTable(main: MainActivity, table: TableFragment, piece: Puzzle, x: Float, y: Float) {
        val container = table.rootView.containerForPuzzles
        val start = Host.onScreen(container, piece.x + piece.fixWidth / 2, piece.y + piece.fixHeight / 2)
        val end = start.first + (x - piece.x) to start.second + (y - piece.y)
        Host.drag(main, start, (start.first + end.first) / 2 to (start.second + end.second) / 2, end)
    }

    /** The corner of cell `index` of the table (row by row), where that piece belongs. */
    fun cell(table: TableFragment, index: Int, columns: Int): Pair<Float, Float> {
        val image = table.rootView.imageTable
        val square = image.width / columns
        return image.left + (index % columns) * square.toFloat() to image.top + (index / columns) * square.toFloat()
    }

    /** Takes every piece from the tray and puts it in its own cell. */
    fun solve(main: MainActivity, table: TableFragment, columns: Int) {
        while (table.mAdapter.itemCount > 0) {
            val piece = trayToTable(main, table, 200f, 200f)
            val (x, y) = cell(table, piece.correctPosition, columns)
            moveOnTable(main, table, piece, x, y)
        }
    }
}
