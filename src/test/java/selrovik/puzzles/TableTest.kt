/*
 * Drives the puzzle table end to end: each test launches the app, opens the first unicorn picture
 * at a piece count through Play, and then either sends real touches through Host or calls the
 * fragment's collision helper directly. Checks read the tray adapter, the list of pieces on the
 * table, the fragment's save object and the database, which is reached through Host.db. Tests that
 * wait for animations settle the looper for a given number of milliseconds before asserting.
 */
package selrovik.puzzles

import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import selrovik.puzzles.table.Shadow
import selrovik.puzzles.table.TableFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TableTest {
    /**
     * A getter rather than a stored value, so each access reads the DAO from the static database
     * of the activity running in that test.
     */
    private val dao get() = MainActivity.database.puzzleDAO

    /** Unicorns, first picture: 6 pieces are 3 columns, 24 are 6, 96 are 12. */
    private fun open(main: MainActivity, countItem: Int): TableFragment = Play.openTable(main, 1, 0, countItem)

    @Test
    fun openingAPuzzleCutsItAndFillsTheTrayInShuffledOrder() {
        val main = Host.launch()
        val table = open(main, 1)
        assertEquals(View.GONE, table.rootView.backgroundLoading.visibility)
        assertEquals(24, table.mAdapter.itemCount)
        // The tray order is compared with the cut order 0..23, so the check only passes if opening
        // reorders the pieces.
        assertNotEquals((0 until 24).toList(), table.mAdapter.mCurrentList.map { it.correctPosition })
        Host.picture(main.window.decorView, java.io.File("target/table-screen.png").absoluteFile)
    }

    @Test
    fun aPieceDraggedSidewaysOutOfTheTrayIsLiftedAndLandsOnAMagneticPoint() {
        val main = Host.launch()
        val table = open(main, 1)
        val item = table.rootView.recyclerView.getChildAt(0)
        val (x, y) = Host.onScreen(item, item.width / 2f, item.height / 2f)
        Host.touch(main, MotionEvent.ACTION_DOWN, x, y)
        // A 25 px sideways move is enough to lift the piece: exactly one Shadow child must then
        // appear in the root block, and single fails on none or on several.
        Host.touch(main, MotionEvent.ACTION_MOVE, x - 25, y)
        val shadow = (0 until table.rootView.rootBlock.childCount).map { table.rootView.rootBlock.getChildAt(it) }
            .single { it is Shadow }
        assertEquals(View.VISIBLE, shadow.visibility)
        Host.touch(main, MotionEvent.ACTION_MOVE, x - 200, y + 100)
        Host.touch(main, MotionEvent.ACTION_UP, x - 200, y + 100, 500)
        // After the drop exactly one piece is on the table and the tray has one fewer, 24 to 23.
        val piece = table.mListPuzzles.single()
        assertEquals(23, table.mAdapter.itemCount)
        val corners = (0 until 24).map { Play.cell(table, it, 6) }
        // The piece must rest within 1 px of the corner of some cell in the 6-column grid, so
        // rounding of the snap still passes.
        assertTrue(corners.any { (cx, cy) -> Math.abs(cx - piece.x) <= 1 && Math.abs(cy - piece.y) <= 1 })
    }

    @Test
    fun aPieceDroppedOverTheTrayGoesBackAndIsSavedOffTheTable() {
        val main = Host.launch()
        val table = open(main, 1)
        // Dropped three columns away from its own cell, so that it does not lock there.
        val own = table.mAdapter.mCurrentList[0].correctPosition
        // The row start own / 6 * 6 is kept and the column is moved three places with wrap-around.
        // For own = 8: row start 6, column (8 + 3) % 6 = 5, so the target is cell 11, never its
        // own cell.
        val (cx, cy) = Play.cell(table, own / 6 * 6 + (own + 3) % 6, 6)
        // The 45 px offset aims inside the cell, and the point is turned into screen coordinates
        // for the touch.
        val (x, y) = Host.onScreen(table.rootView.containerForPuzzles, cx + 45, cy + 45)
        val piece = Play.trayToTable(main, table, x, y)
        val tray = table.rootView.recyclerView
        // The piece is moved so that its centre lies over the middle of the tray, near the top.
        Play.moveOnTable(main, table, piece, tray.x + tray.width / 2f - piece.fixWidth / 2, 100f)
        assertTrue(table.mListPuzzles.isEmpty())
        assertTrue(table.mAdapter.containsItem(piece))
        // The save list is indexed by each piece's correct position.
        assertFalse(table.mSavePuzzle.getListSave()[piece.correctPosition].onTable)
    }

    @Test
    fun piecesAtTheirOwnPointsLockAndNeighboursJoinAndTheProgressIsSaved() {
        val main = Host.launch()
        val table = open(main, 0)
        repeat(2) {
            // Both pieces are first dropped at the same free point and then moved onto the corner
            // of their own cell in the 3-column grid.
            val piece = Play.trayToTable(main, table, 250f, 250f)
            val (x, y) = Play.cell(table, piece.correctPosition, 3)
            Play.moveOnTable(main, table, piece, x, y)
        }
        val (first, second) = table.mListPuzzles.sortedBy { it.correctPosition }
        assertTrue(first.isPosition && second.isPosition)
        // Side by side in one row of three: 2 and 3 follow each other but lie in two rows.
        if (second.correctPosition == first.correctPosition + 1 && second.correctPosition % 3 != 0)
            assertTrue(second.isLeftNeighbor)
        // 2 of 6 pieces placed is 33.3 %, which the saved progress stores as 33.
        assertEquals(33, Host.db { dao.getPuzzle("unicorn1", 6)!!.percentFinish })
    }

    @Test
    fun aPieceSnapsOnlyWhenCloserThanFivePixels() {
        val main = Host.launch()
        val table = open(main, 0)
        val piece = Play.trayToTable(main, table, 250f, 250f)
        val x = piece.x
        // 4 px off the point it was dropped on is still pulled back.
        piece.x = x + 4
        table.mCollision.setPositionAndSector(setOf(piece), table)
        assertEquals(x, piece.x)
        // At 5 px the piece stays where it is and holds no cell, shown by a current position of
        // -1.
        piece.x = x + 5
        table.mCollision.setPositionAndSector(setOf(piece), table)
        assertEquals(x + 5, piece.x)
        assertEquals(-1, piece.currentPosition)
    }

    @Test
    fun neighboursJoinWhereverTheyLieSideBySideButNotApart() {
        val main = Host.launch()
        val table = open(main, 0)
        val pieces = table.mAdapter.mCurrentList.sortedBy { it.correctPosition }
        // Pieces 0 and 1 lie side by side one cell off their own; piece 3 lies one row below piece 1.
        pieces[0].currentPosition = 1
        pieces[1].currentPosition = 2
        // Piece 4's own cell lies under piece 1's own cell, but here it sits in cell 3 and piece 1
        // in cell 2, so they are not one above the other.
        pieces[4].currentPosition = 3
        table.mCollision.setPuzzleNeighbor(pieces.toMutableList(), table)
        assertTrue(pieces[1].isLeftNeighbor && pieces[0].isRightNeighbor)
        assertFalse(pieces[4].isTopNeighbor)
    }

    @Test
    fun theProgressCountsPlacedPiecesAndReachesAHundredOnlyWithTheLast() {
        val main = Host.launch()
        val table = open(main, 1)
        val pieces = table.mAdapter.mCurrentList.toMutableList()
        // 23 of 24 pieces are marked placed: 23 / 24 is 95.8 %, stored as 95, so 100 can only come
        // with the last piece.
        pieces.drop(1).forEach { it.isPosition = true }
        table.mCollision.setPuzzleNeighbor(pieces, table)
        assertEquals(95, table.mSavePuzzle.percentFinish)
    }

    @Test
    fun aBigPuzzleStartsZoomedIntoTheFirstQuarterAndTheZoomButtonZoomsOut() {
        val main = Host.launch()
        val table = open(main, 3)
        // Count index 3 gives 96 pieces in 12 columns. The table starts in sector 1, zoomed in,
        // and the tray holds only that quarter's 24 pieces.
        assertEquals(1, table.mSectorTable)
        assertEquals(Constants.ZOOM, table.rootView.containerForPuzzles.scaleX, 0.001f)
        assertEquals(24, table.mAdapter.itemCount)
        assertTrue(table.mAdapter.mCurrentList.all { it.correctSector == 1 })
        Host.tap(table.rootView.bgArrowMenu)
        // The zoom button lies in the side menu, so the menu arrow is tapped first. After the
        // zoom-out animation the table is in sector 0, unscaled, with all 96 pieces in the tray.
        Host.tap(table.rootView.btnZoom, 1500)
        assertEquals(0, table.mSectorTable)
        assertEquals(96, table.mAdapter.itemCount)
        assertEquals(1f, table.rootView.containerForPuzzles.scaleX, 0.001f)
    }

    @Test
    fun aFinishedQuarterZoomsOutAndIntoTheNext() {
        val main = Host.launch()
        val table = open(main, 3)
        val quarter = table.mAdapter.mCurrentList.toList()
        quarter.forEach { it.currentSector = 1; it.isPosition = true }
        // The tray is emptied as if every piece of the quarter had left it, and then the quarter
        // is checked.
        table.mAdapter.mCurrentList = mutableListOf()
        table.mCollision.checkSectorsArray(quarter, table)
        Host.settle(3000)
        // The finished flag for sector 1 is kept at index 0, and the table then moves on to sector
        // 2 with only its pieces in the tray.
        assertTrue(table.mSectorsIsFinishArray[0])
        assertEquals(2, table.mSectorTable)
        assertTrue(table.mAdapter.mCurrentList.all { it.correctSector == 2 })
    }

    @Test
    fun theBorderFilterShowsEdgePiecesAndHelpFadesThePictureIn() {
        val main = Host.launch()
        val table = open(main, 1)
        Host.tap(table.rootView.bgArrowMenu)
        Host.tap(table.rootView.btnBorder)
        // A 6 by 4 grid has 6 + 6 + 2 + 2 = 16 edge pieces. A second tap turns the filter off
        // again and brings back all 24.
        assertEquals(16, table.mAdapter.itemCount)
        Host.tap(table.rootView.btnBorder)
        assertEquals(24, table.mAdapter.itemCount)
        // Each help tap is followed by a 1000 ms wait so the fade can finish: the first tap fades
        // the picture in to full alpha, the second fades it out to 0.
        Host.tap(table.rootView.btnShowHelp, 1000)
        assertEquals(View.VISIBLE, table.rootView.imageHelper.visibility)
        assertEquals(1f, table.rootView.imageHelper.alpha)
        Host.tap(table.rootView.btnShowHelp, 1000)
        assertEquals(0f, table.rootView.imageHelper.alpha)
    }

    @Test
    fun theTableMenuOpensSwitchesSoundAndMusicAndLeaves() {
        val main = Host.launch()
        val table = open(main, 1)
        Host.tap(table.rootView.bgArrowMenu)
        assertTrue(table.isOpenMenu)
        assertEquals(View.VISIBLE, table.rootView.btnSoundTable.visibility)
        Host.tap(table.rootView.btnSoundTable)
        Host.tap(table.rootView.btnMusicTable)
        assertEquals(R.drawable.sound_off, shadowOf(table.rootView.btnSoundTable.drawable).createdFromResId)
        assertEquals(R.drawable.music_off, shadowOf(table.rootView.btnMusicTable.drawable).createdFromResId)
        val setting = Host.db { dao.getSetting()!! }
        // The sound and music switches are written to the stored setting as well as to the button
        // pictures.
        assertFalse(setting.isSound || setting.isMusic)
        Host.tap(table.rootView.bgArrowMenu)
        assertFalse(table.isOpenMenu)
        // With the menu closed, the first back press opens the menu and only the second one
        // removes the fragment.
        main.onBackPressed()
        Host.settle()
        assertTrue(table.isOpenMenu)
        main.onBackPressed()
        Host.settle()
        assertFalse(table.isAdded)
    }

    @Test
    fun leavingTheTableReleasesItsTrackAndTheActivitysEndReleasesEveryPlayerItMade() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val main = Host.launch()
        // MainActivity makes its click and dialog sounds first.
        val effects = players.take(3)
        open(main, 1)
        // Two back presses leave the table, the first opening its menu. Looping players that have
        // not reached END count as kept tracks, and exactly one is left after the table goes.
        repeat(2) { main.onBackPressed(); Host.settle() }
        fun tracksKept() = players.filter { shadowOf(it).state != ShadowMediaPlayer.State.END }.count { it.isLooping }
        assertEquals(1, tracksKept())
        // Destroying the activity must end that last track and all three effect players.
        Host.mainController.pause().stop().destroy()
        assertEquals(0, tracksKept())
        assertTrue(effects.all { shadowOf(it).state == ShadowMediaPlayer.State.END })
    }

    @Test
    @Config(qualifiers = "w1000dp-h150dp-land")
    fun aPieceDraggedDownATrayThatShowsNoWholeItemMovesDown() {
        // So short a window that the tray, scrolled a little, shows no item whole.
        val main = Host.launch()
        val table = open(main, 1)
        val tray = table.rootView.recyclerView
        tray.scrollBy(0, 10)
        Host.settle(100)
        val item = tray.getChildAt(0)
        val piece = table.mAdapter.mCurrentList[0]
        val (x, y) = Host.onScreen(item, item.width / 2f, item.height / 2f)
        Host.touch(main, MotionEvent.ACTION_DOWN, x, y)
        Host.touch(main, MotionEvent.ACTION_MOVE, x - 25, y)
        // A sideways move lifts the piece, and a drop three quarters of an item lower must move it
        // from tray index 0 to index 1.
        Host.touch(main, MotionEvent.ACTION_MOVE, x - 25, y + item.height * 0.75f)
        Host.touch(main, MotionEvent.ACTION_UP, x - 25, y + item.height * 0.75f, 500)
        assertEquals(1, table.mAdapter.mCurrentList.indexOf(piece))
    }
}
