/*
 * Holds one category tile: its drawable resource, label and image count.
 */
package selrovik.puzzles.menu

data class Category(val imageId: Int, val description: String,
        val count: Int
)
