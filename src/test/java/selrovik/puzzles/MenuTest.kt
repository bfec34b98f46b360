/*
 * Robolectric tests of the menu screens, driven by taps through Host and Play. Saves are written
 * straight through the DAO off the main thread before the screens that read them are opened. The
 * cases cover the category grid, the picture grid's prices and medals, buying with coins, the
 * count carousel, the settings dialog, the started-puzzle list and stepping back through the
 * screens. Some cases launch a second time to check what was kept.
 */
package selrovik.puzzles

import android.view.View
import android.widget.Button
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import selrovik.puzzles.data.SavePuzzle
import selrovik.puzzles.databinding.CategoryItemBinding
import selrovik.puzzles.databinding.FragmentCountPuzzleBinding
import selrovik.puzzles.databinding.ProceedItemBinding
import selrovik.puzzles.databinding.SelectPuzzleItemBinding
import selrovik.puzzles.menu.CategoryFragment
import selrovik.puzzles.menu.CountPuzzleFragment
import selrovik.puzzles.menu.ProceedAdapter
import selrovik.puzzles.menu.SelectPuzzleAdapter
import selrovik.puzzles.menu.SelectPuzzleFragment
import selrovik.puzzles.table.TableFragment

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val dao get() = MainActivity.database.puzzleDAO

    /**
     * Inserts a save for a picture at a piece count with a finished percent, through Host.db.
     */
    private fun save(name: String, count: Int, percent: Int) =
        Host.db { dao.add(SavePuzzle(name, count).also { it.percentFinish = percent }) }

    /**
     * Finds a view in the DialogFragment shown under tag; the !! throws if the dialog or view is
     * not there.
     */
    private fun dialogView(main: MainActivity, tag: String, id: Int): View =
        (main.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment)
            .dialog!!.findViewById(id)!!

    /**
     * Holders exist only for laid-out rows, so the !! throws for a position that is not on screen.
     */
    private fun item(main: MainActivity, position: Int) =
        Play.grid(main).categoryRecyclerview.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theCategoryGridOpensACategorysPicturesAndTheStartedPuzzles() {
        val main = Host.launch()
        // Category 1 holds the unicorn pictures, four of them.
        Host.tapItem(Play.grid(main).categoryRecyclerview, 1)
        val pictures = Host.screen<SelectPuzzleFragment>(main)
        assertTrue(Play.grid(main).categoryRecyclerview.adapter is SelectPuzzleAdapter)
        assertEquals(4, Play.grid(main).categoryRecyclerview.adapter!!.itemCount)
        Host.tap(Play.grid(main).include.btnBack)
        assertTrue(Host.screen<androidx.fragment.app.Fragment>(main) is CategoryFragment)
        // Category 0 lists the started puzzles through a different adapter, and the picture screen
        // is removed rather than kept.
        Host.tapItem(Play.grid(main).categoryRecyclerview, 0)
        assertTrue(Play.grid(main).categoryRecyclerview.adapter is ProceedAdapter)
        assertFalse(pictures.isAdded)
    }

    @Test
    fun thePictureGridShowsPricesAndMedalsAndOpensTheCountScreen() {
        val main = Host.launch()
        // A finished 6-piece save makes the first picture show medal6.
        save("unicorn1", 6, 100)
        Host.tapItem(Play.grid(main).categoryRecyclerview, 1)
        val first = SelectPuzzleItemBinding.bind(item(main, 0))
        assertEquals(View.GONE, first.blockCost.visibility)
        assertEquals(R.drawable.medal6, shadowOf(first.medal1.drawable).createdFromResId)
        // The first picture has no price block, while the fourth is priced.
        assertEquals(View.VISIBLE, SelectPuzzleItemBinding.bind(item(main, 3)).blockCost.visibility)
        Host.tap(item(main, 0))
        assertTrue(Host.screen<androidx.fragment.app.Fragment>(main) is CountPuzzleFragment)
    }

    @Test
    @Config(qualifiers = "+ja")
    fun japaneseCategoryLabelsKeepOneSizeWhenTheGridIsScrolled() {
        val main = Host.launch()
        val list = Play.grid(main).categoryRecyclerview
        val size = CategoryItemBinding.bind(item(main, 1)).categoryText.textSize
        // Scrolling three heights rebinds recycled holders, whose labels must keep the first size.
        list.scrollBy(0, list.height * 3)
        Host.settle(100)
        for (i in 0 until list.childCount)
            assertEquals(size, CategoryItemBinding.bind(list.getChildAt(i)).categoryText.textSize)
    }

    @Test
    fun aPictureBoughtWithCoinsStaysBoughtAndTooFewCoinsOnlyShowOk() {
        var main = Host.launch()
        // This finished save gives a medal to the second undersea picture only.
        save("undersea2", 6, 100)
        Host.tapItem(Play.grid(main).categoryRecyclerview, 2)
        Host.tap(item(main, 3))
        // With enough coins, the dialog offers yes and hides OK.
        assertEquals(View.INVISIBLE, dialogView(main, "buy_dialog", R.id.btn_ok).visibility)
        Host.tap(dialogView(main, "buy_dialog", R.id.btn_yes), 1000)
        // After buying, 0 is shown, so the purchase took all 1000 seeded coins.
        assertEquals("0", Play.grid(main).include.cashText.text.toString())
        assertEquals(View.GONE, SelectPuzzleItemBinding.bind(item(main, 3)).blockCost.visibility)
        // The rows are bound again, each in another row's holder: only the second picture has a medal.
        assertNull(SelectPuzzleItemBinding.bind(item(main, 0)).medal1.drawable)
        assertNotNull(SelectPuzzleItemBinding.bind(item(main, 1)).medal1.drawable)

        // With no coins left, the dialog shows only OK.
        Host.tap(item(main, 5))
        assertEquals(View.INVISIBLE, dialogView(main, "buy_dialog", R.id.btn_yes).visibility)
        assertEquals(View.VISIBLE, dialogView(main, "buy_dialog", R.id.btn_ok).visibility)
        Host.tap(dialogView(main, "buy_dialog", R.id.btn_ok))

        // A new launch shows the bought picture still unlocked and the sixth still priced.
        main = Host.launch()
        Host.tapItem(Play.grid(main).categoryRecyclerview, 2)
        assertEquals("0", Play.grid(main).include.cashText.text.toString())
        assertEquals(View.GONE, SelectPuzzleItemBinding.bind(item(main, 3)).blockCost.visibility)
        assertEquals(View.VISIBLE, SelectPuzzleItemBinding.bind(item(main, 5)).blockCost.visibility)
    }

    @Test
    fun theCountCarouselFollowsTheChosenSizeAndBeginStartsIt() {
        val main = Host.launch()
        save("unicorn1", 6, 100)
        // Saves for 6 pieces (finished) and 216 pieces (40 percent).
        save("unicorn1", 216, 40)
        Host.tapItem(Play.grid(main).categoryRecyclerview, 1)
        Host.tap(item(main, 0))
        val count = FragmentCountPuzzleBinding.bind(Host.screen<CountPuzzleFragment>(main).requireView())
        // The carousel opens on an item with no save, so Begin reads as a new start with a reward
        // of 700.
        assertEquals(main.getString(R.string.button_select_puzzle), count.btnBegin.text)
        assertEquals(main.getString(R.string.reward, 700), count.rewardText.text)

        // Item 4 is 216 pieces; its 40 percent save makes Begin proceed, and the reward and grid
        // background follow that count.
        Host.tapItem(count.recyclerviewCount, 4)
        assertEquals(main.getString(R.string.button_proceed_puzzle), count.btnBegin.text)
        assertEquals(main.getString(R.string.reward, 3500), count.rewardText.text)
        assertEquals(R.drawable.grid216, shadowOf(count.pictureGreed.background).createdFromResId)

        Host.tapItem(count.recyclerviewCount, 0)
        assertEquals(main.getString(R.string.start_over), count.btnBegin.text)
        Host.tap(count.btnBegin, 3000)
        val table = Host.screen<TableFragment>(main)
        assertEquals(6, table.mCountPuzzles)
        // Starting over resets the stored percent of the 6-piece save to 0.
        assertEquals(0, Host.db { dao.getPuzzle("unicorn1", 6) }!!.percentFinish)
    }

    @Test
    fun theSettingsDialogSwitchesSoundAndMusicAndKeepsTheChoice() {
        val main = Host.launch()
        Host.tap(Play.grid(main).include.btnSettings)
        val sound = dialogView(main, "settings_dialog", R.id.btn_sound_dialog) as ImageView
        val music = dialogView(main, "settings_dialog", R.id.btn_music_dialog) as ImageView
        // Sound starts on, from the seeded settings.
        assertEquals(R.drawable.sound_on, shadowOf(sound.drawable).createdFromResId)
        Host.tap(sound)
        Host.tap(music)
        assertEquals(R.drawable.sound_off, shadowOf(sound.drawable).createdFromResId)
        assertEquals(R.drawable.music_off, shadowOf(music.drawable).createdFromResId)
        // Both switches are off in the stored setting, not only on screen.
        val setting = Host.db { dao.getSetting()!! }
        assertFalse(setting.isSound || setting.isMusic)
    }

    @Test
    fun theStartedPuzzlesReopenAndRemoveASave() {
        val main = Host.launch()
        save("farm1", 24, 50)
        // A finished save is not listed, so only farm1 appears.
        save("car2", 6, 100)
        Host.tapItem(Play.grid(main).categoryRecyclerview, 0)
        assertEquals(1, Play.grid(main).categoryRecyclerview.adapter!!.itemCount)
        assertEquals(50, ProceedItemBinding.bind(item(main, 0)).progressPuzzle.progress)

        Host.tap(ProceedItemBinding.bind(item(main, 0)).btnRemoveProceed)
        Host.tap(dialogView(main, "remove_dialog", R.id.btn_yes) as Button)
        assertEquals(0, Play.grid(main).categoryRecyclerview.adapter!!.itemCount)
        // Confirming removal deletes the stored row as well as the list item.
        assertNull(Host.db { dao.getPuzzle("farm1", 24) })

        save("farm1", 24, 50)
        // Going back and re-entering makes the list read the new save.
        main.onBackPressed()
        Host.settle()
        Host.tapItem(Play.grid(main).categoryRecyclerview, 0)
        // Tapping a started puzzle opens its table at the saved picture and count.
        Host.tap(item(main, 0), 3000)
        val table = Host.screen<TableFragment>(main)
        assertEquals(24, table.mCountPuzzles)
        assertEquals("farm1", table.namePicturePuzzle)
    }

    @Test
    fun backStepsBackThroughTheScreensAndFinishesAtTheCategories() {
        val main = Host.launch()
        Host.tapItem(Play.grid(main).categoryRecyclerview, 1)
        Host.tap(item(main, 0))
        main.onBackPressed()
        Host.settle()
        assertNotNull(Host.screen<SelectPuzzleFragment>(main))
        main.onBackPressed()
        Host.settle()
        assertTrue(Host.screen<androidx.fragment.app.Fragment>(main) is CategoryFragment)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
