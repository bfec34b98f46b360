/*
 * Hosts the puzzle app's screens in one container, plays its music and sound effects, and receives
 * the callbacks from the category, puzzle-list, count, buy and remove interactions. Navigation
 * goes from the category list to a puzzle list or the in-progress list, then to a count choice and
 * on to the table. Each step replaces the container's fragment and pushes one back-stack entry. A
 * Room database held in the companion is built in onCreate and must exist before any DAO call.
 * Settings and prices are seeded or loaded off the main thread, and the companion sound and music
 * flags stay true until that load finishes.
 */
package selrovik.puzzles

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selrovik.puzzles.data.Price
import selrovik.puzzles.data.PuzzleDatabase
import selrovik.puzzles.data.Settings
import selrovik.puzzles.dialog.BuyDialog
import selrovik.puzzles.dialog.RemoveDialog
import selrovik.puzzles.menu.CategoryAdapter
import selrovik.puzzles.menu.CategoryFragment
import selrovik.puzzles.menu.CountPuzzleFragment
import selrovik.puzzles.menu.SelectPuzzleAdapter
import selrovik.puzzles.menu.SelectPuzzleFragment
import selrovik.puzzles.table.TableFragment

class MainActivity : AppCompatActivity(), CategoryAdapter.OnSelectedCategory,
    SelectPuzzleAdapter.OnSelectedPuzzle, CountPuzzleFragment.OnSelectPuzzle, BuyDialog.OnBuyNewPuzzle,
    RemoveDialog.OnRemoveDialog {

    companion object {
        const val CATEGORY_FRAGMENT: String = "categoryFragment"
        const val SELECT_PUZZLE_FRAGMENT: String = "selectFragment"
        const val PROCEED_FRAGMENT: String = "proceedFragment"
        const val COUNT_FRAGMENT: String = "countFragment"
        const val TABLE_FRAGMENT: String = "tableFragment"

        const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: Int = 123

        /**
         * Assigned on every onCreate; reading it before the first onCreate throws, because it is
         * lateinit.
         */
        lateinit var database: PuzzleDatabase

        /**
         * Both flags start true and are overwritten from the settings row once the startup
         * coroutine has read it.
         */
        var isSound: Boolean = true
        var isMusic: Boolean = true
    }

    private var music: MediaPlayer? = null
    private lateinit var soundClick: MediaPlayer
    private lateinit var soundDialogOpen: MediaPlayer
    private lateinit var soundDialogClose: MediaPlayer
    private lateinit var mTableFragment: TableFragment
    /**
     * Prices of puzzles not yet bought, filled by the startup coroutine; it stays empty until that
     * coroutine has run.
     */
    private var listPrices: MutableList<Price> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // These three effect players live for the whole activity and are released in onDestroy.
        soundClick = MediaPlayer.create(this, resources.getIdentifier("click2", "raw", packageName))
        soundDialogOpen = MediaPlayer.create(this, resources.getIdentifier("dialog_open", "raw", packageName))
        soundDialogClose = MediaPlayer.create(this, resources.getIdentifier("dialog_close", "raw", packageName))

        database = Room.databaseBuilder(this, PuzzleDatabase::class.java, "puzzle_db").build()

        // First launch is detected by the absence of a settings row. That run seeds the settings
        // and the price table, and later runs read prices back. Everything here but the music runs
        // off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (database.puzzleDAO.getSetting() == null) {
                database.puzzleDAO.addSetting(Settings(0, 1000))
                listPrices = addPricePuzzles()
            } else listPrices = database.puzzleDAO.getPrices().toMutableList()
            // By this point a settings row exists in both branches, so the non-null assertions
            // hold.
            isSound = database.puzzleDAO.getSetting()!!.isSound
            isMusic = database.puzzleDAO.getSetting()!!.isMusic
            // Music starts only after the flags are loaded, so a disabled setting never starts a
            // track.
            withContext(Dispatchers.Main) { startMusic() }
        }

        // On recreation the fragment manager restores the category screen under its tag, so this
        // check keeps a second copy from being pushed.
        if (supportFragmentManager.findFragmentByTag(CATEGORY_FRAGMENT) == null)
            replaceFragment(CategoryFragment(), CATEGORY_FRAGMENT)
    }

    override fun onPause() {
        super.onPause()
        // The player is only paused while music is enabled; with music off, startMusic has already
        // released it and set it to null.
        music?.let {
            if (it.isPlaying && isMusic) it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        music?.let {
            if (!it.isPlaying && isMusic) it.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After super, so that a track a fragment starts as it goes is released too.
        stopMusic()
        soundClick.release()
        soundDialogOpen.release()
        soundDialogClose.release()
    }

    private fun stopMusic() {
        music?.let {
            // When it is playing, stop then reset returns it to the idle state. Paused or not, the
            // player is then released, since the next track gets a new one.
            if (it.isPlaying) {
                it.stop()
                it.reset()
            }
            it.release()
        }
        music = null
    }

    fun startMusic() {
        if (isMusic) {
            // The track follows the screen in the container: the table gets its own loop and any
            // other screen gets the menu loop. Calling this again restarts the track, because both
            // helpers release the old player first.
            if (supportFragmentManager.findFragmentById(R.id.main_container) is TableFragment) startMusicTable()
            else startMusicMenu()
        } else stopMusic()
    }

    private fun startMusicMenu() {
        stopMusic()
        if (isMusic) {
            music = MediaPlayer.create(this, resources.getIdentifier("music_menu", "raw", packageName))
            music!!.isLooping = true
            music!!.start()
        }
    }

    /**
     * Unlike the menu helper, this does not check isMusic, so callers must; startMusic does.
     */
    private fun startMusicTable() {
        stopMusic()
        music = MediaPlayer.create(this, resources.getIdentifier("music_table", "raw", packageName))
        music!!.isLooping = true
        music!!.start()
    }

    fun playSoundClick() {
        // A clip that has finished replays from the start, and a start call while it is still
        // playing has no effect.
        if (isSound) soundClick.start()
    }

    fun startSoundDialogOpen(isOpen: Boolean) {
        if (isSound) if (isOpen) soundDialogOpen.start() else soundDialogClose.start()
    }

    /**
     * Runs only on first launch, inside the IO coroutine, since each insert is a blocking DAO
     * call. It writes 22 rows one by one and returns the same list, so memory matches the table
     * without a second query.
     */
    private fun addPricePuzzles(): MutableList<Price> {
        val list: ArrayList<Price> = ArrayList()
        list.add(Price(0, "unicorn4", 2000))
        list.add(Price(0, "undersea4", 1000))
        list.add(Price(0, "undersea6", 2000))
        list.add(Price(0, "animal4", 1000))
        list.add(Price(0, "animal5", 1000))
        list.add(Price(0, "animal6", 2000))
        list.add(Price(0, "beach4", 1000))
        list.add(Price(0, "beach5", 2000))
        list.add(Price(0, "car4", 2000))
        list.add(Price(0, "dinosaur4", 1000))
        list.add(Price(0, "dinosaur5", 2000))
        list.add(Price(0, "fairytale4", 1000))
        list.add(Price(0, "fairytale5", 1000))
        list.add(Price(0, "fairytale6", 2000))
        list.add(Price(0, "fairytale7", 2000))
        list.add(Price(0, "family6", 2000))
        list.add(Price(0, "pirate5", 1000))
        list.add(Price(0, "pirate6", 1000))
        list.add(Price(0, "profession3", 2000))
        list.add(Price(0, "profession5", 1000))
        list.add(Price(0, "summer4", 1000))
        list.add(Price(0, "summer6", 2000))

        for (price in list) database.puzzleDAO.addPricePuzzle(price)

        return list
    }

    override fun selectCategory(categoryPosition: Int, countImagesInCategory: Int) {
        replaceFragment(
            SelectPuzzleFragment.newInstance(
                categoryPosition, countImagesInCategory, false, listPrices as ArrayList<Price>
            ),
            SELECT_PUZZLE_FRAGMENT
        )
    }

    override fun selectProceed() {
        replaceFragment(
            SelectPuzzleFragment.newInstance(0, 0, true, ArrayList()), PROCEED_FRAGMENT
        )
    }

    override fun removeProceed(namePicture: String, count: Int) {
        // The proceed screen must be in the fragment manager, otherwise the cast in
        // getSelectFragmentByTag throws.
        val selectPuzzleFragment: SelectPuzzleFragment = getSelectFragmentByTag(PROCEED_FRAGMENT)
        selectPuzzleFragment.updateProceed(namePicture, count)
    }

    override fun selectPuzzle(namePuzzle: String) {
        replaceFragment(CountPuzzleFragment.newInstance(namePuzzle), COUNT_FRAGMENT)
    }

    override fun startPuzzle(nameImagePuzzle: String, countPuzzle: Int) {
        // Removes the count screen and any earlier table, popping one back-stack entry for each
        // one found, before the new table is pushed.
        removeFragment(COUNT_FRAGMENT)
        removeFragment(TABLE_FRAGMENT)

        mTableFragment = TableFragment.newInstance(nameImagePuzzle, countPuzzle)
        replaceFragment(mTableFragment, TABLE_FRAGMENT)
    }

    private fun removeFragment(tagFragment: String) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tagFragment)
        if (fragment != null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Every screen change is one unnamed back-stack entry, and onBackPressed uses the entry count
     * to choose between popping and finishing.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_container, fragment, tag)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    override fun showDialogBuyPuzzle(nameBuyPuzzle: String, costPuzzle: Int, position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // The cash is read on IO and the dialog is shown on main, because Room rejects queries
            // on the main thread by default and dialogs must be shown from main.
            val cash: Int = database.puzzleDAO.getCash()
            withContext(Dispatchers.Main) {
                val dialog: BuyDialog = BuyDialog().newInstance(nameBuyPuzzle, costPuzzle, cash)
                dialog.show(supportFragmentManager, "buy_dialog")
            }
        }
    }

    override fun onBuyPuzzle(namePuzzle: String, cash: Int) {
        if (isSound) MediaPlayer.create(this, resources.getIdentifier("buy", "raw", packageName)).start()
        // The three writes run in order on a background coroutine. The screen is updated right
        // after launch, without waiting for them, and cash is stored as given rather than reduced
        // here.
        CoroutineScope(Dispatchers.IO).launch {
            database.puzzleDAO.buyPuzzle(namePuzzle)
            database.puzzleDAO.removePrice(namePuzzle)
            database.puzzleDAO.updateCash(cash)
        }

        val selectPuzzleFragment: SelectPuzzleFragment = getSelectFragmentByTag(SELECT_PUZZLE_FRAGMENT)
        selectPuzzleFragment.buyPuzzle(namePuzzle)
        selectPuzzleFragment.updateCashUI(cash)
    }

    private fun getSelectFragmentByTag(tag: String): SelectPuzzleFragment {
        // Unchecked cast: a missing fragment, or one of another type under this tag, throws.
        return supportFragmentManager.findFragmentByTag(tag) as SelectPuzzleFragment
    }

    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.main_container)
        // On the table screen with its menu open, back pops to the previous screen. With the menu
        // closed, a visible finish menu also pops, and otherwise showOrHideMenu(false) is called.
        if (fragment is TableFragment) if (!fragment.isOpenMenu) {
            if (fragment.rootView.menuFinish.visibility == View.VISIBLE)
                supportFragmentManager.popBackStack()
            else fragment.showOrHideMenu(false)
        } else supportFragmentManager.popBackStack()
        else {
            // On other screens, one entry means only the first category push is left, so back
            // closes the activity instead of emptying the container. For example, category, list
            // and count make three entries, and back pops to two.
            if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
            else finish()
        }
    }
}
