/*
 * Robolectric tests that play unicorn pictures to the end through Play and Host. They then check
 * the finish menu, the reward dialog, the cash stored through the DAO, and how the medal, the
 * Begin label and the started-puzzle list change. Other cases cover a piece dropped while zoomed
 * out being paid once, and the finish menu's next, save, share and home buttons. Each case
 * launches the program afresh with Host.launch before touching any screen.
 */
package selrovik.puzzles

import android.Manifest
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import selrovik.puzzles.databinding.FinishMenuBinding
import selrovik.puzzles.databinding.FragmentCountPuzzleBinding
import selrovik.puzzles.databinding.SelectPuzzleItemBinding
import selrovik.puzzles.menu.CountPuzzleFragment
import selrovik.puzzles.menu.SelectPuzzleFragment
import selrovik.puzzles.table.TableFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinishTest {
    /**
     * A getter, so MainActivity.database is read at each use rather than once when the test object
     * is made.
     */
    private val dao get() = MainActivity.database.puzzleDAO

    /** Unicorns' first picture in 6 pieces, every piece put in its cell. */
    private fun finish(main: MainActivity): TableFragment {
        // Category 1, picture 0 and carousel item 0, which is the 6-piece count.
        val table = Play.openTable(main, 1, 0, 0)
        // Six pieces in 3 columns, so piece i belongs in row i/3, column i%3.
        Play.solve(main, table, 3)
        // A long settle lets delayed finish work run before anything is asserted.
        Host.settle(2500)
        return table
    }

    /**
     * Binds the finish menu included in the table's layout, to reach its buttons.
     */
    private fun finishMenu(table: TableFragment) = FinishMenuBinding.bind(table.rootView.include.root)

    @Test
    fun finishingShowsThePictureAndTheRewardAndEveryMenuKnowsIt() {
        val main = Host.launch()
        val table = finish(main)
        assertEquals(View.VISIBLE, table.rootView.menuFinish.visibility)
        assertEquals(1f, table.rootView.imageHelper.alpha)
        val reward = main.supportFragmentManager.findFragmentByTag("rewardDialog") as DialogFragment
        assertEquals("200", reward.dialog!!.findViewById<TextView>(R.id.reward_count)!!.text.toString())
        // 1200 is the seeded 1000 that SavesTest reads back plus the 200 shown in the dialog.
        assertEquals(1200, Host.db { dao.getCash() })

        Host.tap(finishMenu(table).btnHomeFinish)
        assertEquals("1200", Play.grid(main).include.cashText.text.toString())
        val picture = Play.grid(main).categoryRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(R.drawable.medal6, shadowOf(SelectPuzzleItemBinding.bind(picture).medal1.drawable).createdFromResId)
        Host.tap(picture)
        val count = FragmentCountPuzzleBinding.bind(Host.screen<CountPuzzleFragment>(main).requireView())
        Host.tapItem(count.recyclerviewCount, 0)
        // A finished 6-piece save turns Begin into start-over.
        assertEquals(main.getString(R.string.start_over), count.btnBegin.text)
        main.onBackPressed(); Host.settle()
        main.onBackPressed(); Host.settle()
        Host.tapItem(Play.grid(main).categoryRecyclerview, 0)
        // A finished puzzle is not listed among the started ones, so the list is empty.
        assertEquals(0, Play.grid(main).categoryRecyclerview.adapter!!.itemCount)
    }

    @Test
    fun zoomedOutAPieceDroppedInAnotherQuarterCountsForItsOwnAndTheGamePaysOnce() {
        val main = Host.launch()
        // Unicorns' first picture in 96 pieces, saved with every piece but the first in its cell.
        val first = Play.openTable(main, 1, 0, 3)
        // Pieces 1 to 95 are saved in their cells of a 12-column grid with onTable true, so only
        // piece 0 is left to place.
        for (i in 1 until 96) {
            val (x, y) = Play.cell(first, i, 12)
            first.mSavePuzzle.setNewPosition(i, Point(x.roundToInt(), y.roundToInt()), true)
        }
        // Leaving and reopening the table makes it load this stored save.
        Host.db { dao.update(first.mSavePuzzle) }
        main.onBackPressed(); Host.settle()
        main.onBackPressed(); Host.settle()
        val table = Play.begin(main, 0, 3)
        Host.tap(table.rootView.bgArrowMenu)
        Host.tap(table.rootView.btnZoom, 1500)
        // Dropped in the bottom right quarter, then put in its own cell at the top left.
        val (cx, cy) = Play.cell(table, 90, 12)
        val (x, y) = Host.onScreen(table.rootView.containerForPuzzles, cx + 10, cy + 10)
        val piece = Play.trayToTable(main, table, x, y)
        val (ox, oy) = Play.cell(table, 0, 12)
        Play.moveOnTable(main, table, piece, ox, oy)
        Host.settle(2500)
        assertEquals(View.VISIBLE, table.rootView.menuFinish.visibility)
        assertEquals(1, main.supportFragmentManager.fragments.count { it.tag == "rewardDialog" })
        // One dialog and 3000 coins show the reward was paid a single time.
        assertEquals(3000, Host.db { dao.getCash() })
    }

    @Test
    fun aNextPictureStartsAtTheSameCount() {
        val main = Host.launch()
        val menu = finishMenu(finish(main))
        assertNotNull(menu.nextPuzzle3.drawable)
        Host.tap(menu.nextPuzzle1, 3000)
        val next = Host.screen<TableFragment>(main)
        // The next unicorn picture opens at the same 6 pieces.
        assertEquals("unicorn2", next.namePicturePuzzle)
        assertEquals(6, next.mCountPuzzles)
    }

    @Test
    fun savingToTheGalleryAsksForStorageAndWritesThePicture() {
        val main = Host.launch()
        val menu = finishMenu(finish(main))
        Host.tap(menu.btnSaveFinish)
        // The first tap only asks for the permission; the second tap, after it is granted, writes
        // the picture.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Host.tap(menu.btnSaveFinish)
        // The last insert through the content resolver is the saved picture, a JPEG among the
        // external images.
        val insert = shadowOf(main.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(main.getString(R.string.save_image), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sharingSendsThePictureThroughTheFileProvider() {
        val main = Host.launch()
        val menu = finishMenu(finish(main))
        Host.tap(menu.btnShareFinish)
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority must match the program's provider, and a non-empty stream shows the shared
        // file was written.
        assertEquals("selrovik.puzzles.provider", uri.authority)
        assertTrue(main.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }

    @Test
    fun homeFromTheFinishMenuReturnsToThePictures() {
        val main = Host.launch()
        val menu = finishMenu(finish(main))
        Host.tap(menu.btnHomeFinish)
        assertTrue(Host.screen<androidx.fragment.app.Fragment>(main) is SelectPuzzleFragment)
    }
}
