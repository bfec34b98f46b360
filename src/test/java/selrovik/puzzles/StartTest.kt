/*
 * Launches the app on a fresh Robolectric device and checks its first screen: the category
 * fragment fills the main container, the wallet shows the starting coins, and the grid holds one
 * tile per entry.
 */
package selrovik.puzzles

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selrovik.puzzles.databinding.CategoryMenuBinding
import selrovik.puzzles.menu.CategoryFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstLaunchOpensTheCategoryGridWithTheStartingCoins() {
        val main = Host.launch()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.main_container)
        // The cast fails the test if any other fragment fills the container on first launch.
        val screen = CategoryMenuBinding.bind((fragment as CategoryFragment).requireView())
        assertEquals("1000", screen.include.cashText.text.toString())
        // The started-puzzles tile and the 13 categories.
        assertEquals(14, screen.categoryRecyclerview.adapter!!.itemCount)
    }
}
