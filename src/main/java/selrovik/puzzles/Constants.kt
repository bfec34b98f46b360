/*
 * Compile-time constants shared by the app: sector identifiers 0 to 4, five reward amounts, five
 * puzzle counts from 6 to 216, and a zoom ratio.
 */
package selrovik.puzzles

object Constants {
    const val SECTOR_WITHOUT_ZOOM = 0
    const val SECTOR_1 = 1
    const val SECTOR_2 = 2
    const val SECTOR_3 = 3
    const val SECTOR_4 = 4
    const val REWARD_6 = 200
    const val REWARD_24 = 700
    const val REWARD_54 = 1000
    const val REWARD_96 = 2000
    const val REWARD_216 = 3500
    const val COUNT_PUZZLE_6 = 6
    const val COUNT_PUZZLE_24 = 24
    const val COUNT_PUZZLE_54 = 54
    const val COUNT_PUZZLE_96 = 96
    const val COUNT_PUZZLE_216 = 216
    /**
     * Both operands carry the f suffix, so this is Float division; plain 72/39 would be integer
     * division and truncate to 1.
     */
    const val ZOOM = 72f/39f
}
