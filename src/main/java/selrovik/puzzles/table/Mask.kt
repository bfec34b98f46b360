/*
 * Looks up four side values and a sector value for one piece from hard-coded tables. The outer
 * when picks a table by comparing countPuzzles with five Constants values. The inner when picks
 * the row for number and writes the public var fields. Nothing is computed: each row is a literal,
 * and input that matches no branch leaves every field at 0. If the numbers are read row by row,
 * each table's zeros fall on the outer border, and in the 6 and 24 tables each pair of facing
 * sides of neighbouring numbers holds one 1 and one 2.
 */
package selrovik.puzzles.table

import selrovik.puzzles.Constants

/**
 * Holds the side values and sector of a single piece. They come only from the constructor and are
 * never recomputed, so looking up another piece means building another Mask. The fields are public
 * vars, so a caller can overwrite what the tables set.
 */
class Mask(
    val maskId: Int,
    number: Int,
    countPuzzles: Int
) {
    /**
     * Side value on the left. It is 0 for numbers that start a row (1, 7, 13, 19 in the 24 table).
     * An inner left side is 1 or 2, opposite to the right value of the number just before it.
     */
    var marginLeft = 0 // 0 или 1 или 2
    /**
     * Side value on the top. It is 0 for the whole first row (numbers 1 to 6 in the 24 table), and
     * otherwise 1 or 2, set against the bottom value of the number one row up.
     */
    var marginTop = 0 // 0 или 1 или 2
    /**
     * Side value on the right. It is 0 for the last number of each row, for example 6, 12, 18 and
     * 24 in the 24 table.
     */
    var marginRight = 0 // 0 или 1 или 2
    /**
     * Side value on the bottom. It is 0 for the whole last row, for example 19 to 24 in the 24
     * table, so a reader that expects only 1 or 2 must also handle 0.
     */
    var marginBottom = 0 // 0 или 1 или 2
    /**
     * Group index that only the COUNT_PUZZLE_96 and COUNT_PUZZLE_216 branches assign, with values
     * 1 to 4. The 6, 24 and 54 branches never write it, so there it stays at 0, as it does for
     * unmatched input.
     */
    var sector = 0 // 0 или 1 или 2 или 3 или 4
    /**
     * Fills every field in one pass at construction, so the object is complete when the
     * constructor returns. Each row writes all four margins, so a margin is 0 only when the row
     * says 0 or no row matches.
     */
    init {
        // There is no else branch, so an unknown count is not an error: the constructor returns
        // normally with every field still 0. Branches are tested top to bottom, and the first
        // equal constant wins.
        when(countPuzzles) {
            // Six-number table, read as two rows of three. Top is 0 for 1 to 3, bottom is 0 for 4
            // to 6, left is 0 for 1 and 4, and right is 0 for 3 and 6; sector is left at 0.
            Constants.COUNT_PUZZLE_6 -> {
                // No else here either: a number outside 1 to 6 gives a mask whose four margins are
                // 0, which looks like a real piece rather than a failure.
                when(number){
                    // Top-left corner, so left and top are 0. Its right 1 faces the left 2 of
                    // number 2 and its bottom 1 faces the top 2 of number 4; every facing pair in
                    // this table sums to 3.
                    1 -> {
                        marginLeft = 0 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1
                    }
                    // Middle of the top row, so only top is 0. Left 2 answers the right 1 of
                    // number 1, right 2 answers the left 1 of number 3, and bottom 2 answers the
                    // top 1 of number 5.
                    2 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2
                    }
                    // Top-right corner, so top and right are 0. Left 1 faces the right 2 of number
                    // 2, and bottom 2 faces the top 1 of number 6.
                    3 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 0 ; marginBottom = 2
                    }
                    // Bottom-left corner, so left and bottom are 0. Top 2 matches the bottom 1 of
                    // number 1 (2 + 1 = 3), and right 2 matches the left 1 of number 5.
                    4 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0
                    }
                    // Middle of the bottom row. Its three 1 values meet the 2s of number 4 on the
                    // left, number 2 above and number 6 on the right.
                    5 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0
                    }
                    // Bottom-right corner, so right and bottom are 0. Changing any value in this
                    // table means also changing the facing value of the neighbour, or that shared
                    // side no longer sums to 3.
                    6 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 0
                    }
                }
            }
            // Twenty-four-number table, read as four rows of six. Top is 0 for 1 to 6, bottom is 0
            // for 19 to 24, left is 0 for 1, 7, 13 and 19, and right is 0 for 6, 12, 18 and 24;
            // sector is not set. For number n, row = (n - 1) / 6 and column = (n - 1) % 6, so 13
            // gives row 2, column 0, hence its left 0.
            Constants.COUNT_PUZZLE_24 -> {
                // Numbers above 24, or below 1, produce a mask whose margins are all 0.
                when(number){
                    // First piece of the top row. Every facing pair in this table holds one 1 and
                    // one 2: here right 2 meets the left 1 of number 2, and bottom 1 meets the top
                    // 2 of number 7.
                    1 -> {
                        marginLeft = 0 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1
                    }
                    2 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1
                    }
                    3 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1
                    }
                    4 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1
                    }
                    5 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2
                    }
                    // End of the first row, so right is 0. Its bottom 2 faces the top 1 of number
                    // 12, six places on.
                    6 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 0 ; marginBottom = 2
                    }
                    // Start of the second row, so left is 0 again, while top is 2, opposite the
                    // bottom 1 of number 1.
                    7 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1
                    }
                    8 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1
                    }
                    // Inner piece with all four sides 2. Number 8 has right 1, number 3 has bottom
                    // 1, number 10 has left 1 and number 15 has top 1 facing it, so each pair sums
                    // to 3.
                    9 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2
                    }
                    10 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2
                    }
                    11 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1
                    }
                    // Last of the second row, so right is 0; left 1 faces the right 2 of number
                    // 11.
                    12 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2
                    }
                    // Start of the third row; top 2 sits under the bottom 1 of number 7.
                    13 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    14 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1
                    }
                    // Inner piece with all sides 1. Each neighbour holds 2 on the side facing it:
                    // number 14 on its right, 9 on its bottom, 16 on its left and 21 on its top.
                    15 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    16 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    17 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    18 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2
                    }
                    // Start of the last row, so left and bottom are 0; top 1 sits under the bottom
                    // 2 of number 13.
                    19 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0
                    }
                    20 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0
                    }
                    21 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0
                    }
                    22 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0
                    }
                    23 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0
                    }
                    // Bottom-right corner, so right and bottom are 0. Left 2 is opposite the right
                    // 1 of number 23, and top 1 is opposite the bottom 2 of number 18.
                    24 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 0
                    }
                }
            }
            // Fifty-four-number table, read as six rows of nine. Top is 0 for 1 to 9, bottom is 0
            // for 46 to 54, left is 0 for 1, 10, 19, 28, 37 and 46, and right is 0 for 9, 18, 27,
            // 36, 45 and 54; sector stays 0. Several numbers share identical rows, such as 13, 34
            // and 41 with all sides 1; the lookup is keyed by number, so equal rows do not clash.
            Constants.COUNT_PUZZLE_54 -> {
                // Unmatched numbers, including 55 and above, leave every margin at 0.
                when(number){
                    // Top-left corner. Right 2 faces the left 1 of number 2, and bottom 1 faces
                    // the top 2 of number 10.
                    1 -> {
                        marginLeft = 0 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1
                    }
                    2 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2
                    }
                    3 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1
                    }
                    4 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2
                    }
                    5 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2
                    }
                    6 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1
                    }
                    7 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1
                    }
                    8 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2
                    }
                    // Top-right corner of the nine-wide rows, so right and top are 0; bottom 2
                    // faces the top 1 of number 18.
                    9 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 0 ; marginBottom = 2
                    }
                    // Second row starts at 10 = 1 + 9. Left is 0, and top 2 lies below the bottom
                    // 1 of number 1.
                    10 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1
                    }
                    11 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2
                    }
                    12 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2
                    }
                    // Inner piece with all sides 1. The neighbours hold 2 toward it: number 12 on
                    // its right, 4 on its bottom, 14 on its left and 22 on its top.
                    13 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    14 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1
                    }
                    15 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    16 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1
                    }
                    17 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2
                    }
                    // End of the second row, 18 = 2 × 9. Right is 0, and left 1 faces the right 2
                    // of number 17.
                    18 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 1
                    }
                    19 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    20 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    21 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2
                    }
                    22 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1
                    }
                    23 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    24 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    // Inner piece with all sides 2, faced by the right 1 of number 24, the bottom
                    // 1 of 16, the left 1 of 26 and the top 1 of 34.
                    25 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2
                    }
                    26 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1
                    }
                    // End of the third row, 27 = 3 × 9; top 2 sits under the bottom 1 of number
                    // 18.
                    27 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 1
                    }
                    // Start of the fourth row, so left is 0; top 1 sits under the bottom 2 of
                    // number 19.
                    28 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2
                    }
                    29 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    30 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    31 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2
                    }
                    32 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2
                    }
                    33 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1
                    }
                    34 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    35 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1
                    }
                    36 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 2
                    }
                    // Start of the fifth row; top 1 sits under the bottom 2 of number 28.
                    37 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    38 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2
                    }
                    39 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    40 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1
                    }
                    41 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1
                    }
                    42 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2
                    }
                    43 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1
                    }
                    44 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2
                    }
                    45 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2
                    }
                    // Bottom-left corner, so left and bottom are 0; top 2 sits under the bottom 1
                    // of number 37.
                    46 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0
                    }
                    47 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0
                    }
                    48 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0
                    }
                    49 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0
                    }
                    50 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0
                    }
                    51 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0
                    }
                    52 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0
                    }
                    53 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0
                    }
                    // Bottom-right corner, so right and bottom are 0. Top 1 sits under the bottom
                    // 2 of number 45, and left 2 faces the right 1 of number 53.
                    54 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 0
                    }
                }
            }
            // Ninety-six-number table, read as eight rows of twelve, and the first branch that
            // also writes sector. Top is 0 for 1 to 12 and bottom is 0 for 85 to 96. Left is 0 at
            // 1, 13, 25, 37, 49, 61, 73 and 85, and right is 0 at 12, 24, 36, 48, 60, 72, 84 and
            // 96.
            Constants.COUNT_PUZZLE_96 -> {
                // Sector splits this grid into four blocks of six columns by four rows. Rows one
                // to four give 1 for columns one to six and 2 for columns seven to twelve; rows
                // five to eight give 3 and 4 the same way, and each block holds 24 numbers.
                when(number){
                    // Top-left corner, sector 1. Row and column follow from (n - 1) / 12 and (n -
                    // 1) % 12.
                    1 -> {
                        marginLeft = 0 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    2 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    3 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    4 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    5 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    6 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    // Column seven of the first row, where sector switches from 1 to 2. The
                    // margins still pair across the switch: left 2 faces the right 1 of number 6.
                    7 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    8 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    9 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    10 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    11 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    // Top-right corner, so right and top are 0, in sector 2.
                    12 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 0 ; marginBottom = 1 ; sector = 2
                    }
                    // The second row starts again in sector 1; top 2 sits under the bottom 1 of
                    // number 1.
                    13 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    14 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    15 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    16 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    17 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    18 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    19 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    20 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    21 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    22 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    23 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    24 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 1 ; sector = 2
                    }
                    25 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    26 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    27 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    28 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    29 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    30 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    // Third row, seventh column, so sector 2; left 2 faces the right 1 of number
                    // 30.
                    31 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    32 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    33 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    34 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    35 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    // End of the third row, 36 = 3 × 12, so right is 0, still in sector 2.
                    36 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 1 ; sector = 2
                    }
                    // Start of the fourth row in sector 1; top 2 sits under the bottom 1 of number
                    // 25.
                    37 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    38 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    39 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    40 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    41 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    42 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    43 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    44 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    45 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    46 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    47 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    // End of row four and last number with sector 2. Right is 0, and bottom 2
                    // faces the top 1 of number 60.
                    48 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 2 ; sector = 2
                    }
                    // First number of row five, since (49 - 1) / 12 = 4, so the lower blocks begin
                    // with sector 3. Top 2 faces the bottom 1 of number 37.
                    49 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    50 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    51 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    52 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    53 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    54 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    // Row five, column (55 - 1) % 12 = 6, the seventh column, so sector 4. Left 1
                    // faces the right 2 of number 54.
                    55 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 4
                    }
                    56 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    57 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    58 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 4
                    }
                    59 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    // End of row five, so right is 0, in sector 4.
                    60 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2 ; sector = 4
                    }
                    // Start of row six, so left is 0, in sector 3; top 1 sits under the bottom 2
                    // of number 49.
                    61 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    62 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    63 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    64 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    65 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    66 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    67 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    68 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    69 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    70 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    71 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    72 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 1 ; sector = 4
                    }
                    // Start of row seven in sector 3; top 1 sits under the bottom 2 of number 61.
                    73 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    74 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    75 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    76 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    77 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    78 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    79 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    80 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 4
                    }
                    81 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    82 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    83 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    84 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 2 ; sector = 4
                    }
                    // Bottom-left corner, so left and bottom are 0, in sector 3; top 1 sits under
                    // the bottom 2 of number 73.
                    85 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    86 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    87 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 3
                    }
                    88 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 3
                    }
                    89 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    90 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    // Last row, seventh column, so sector 4; top 2 sits under the bottom 1 of
                    // number 79.
                    91 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 4
                    }
                    92 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0 ; sector = 4
                    }
                    93 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 4
                    }
                    94 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 4
                    }
                    95 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 4
                    }
                    // Bottom-right corner, so right and bottom are 0, in sector 4.
                    96 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 0 ; sector = 4
                    }
                }
            }
            // Two-hundred-sixteen-number table, read as twelve rows of eighteen. Top is 0 for 1 to
            // 18 and bottom is 0 for 199 to 216. Left is 0 at 1, 19, 37, 55, 73, 91, 109, 127,
            // 145, 163, 181 and 199, and right is 0 at each multiple of 18 up to 216. Sector takes
            // values 1 to 4 but, unlike the 96 table, does not form four equal blocks.
            Constants.COUNT_PUZZLE_216 -> {
                // Sector changes in runs of three, six or nine numbers within a row; no formula is
                // applied, so any change means editing the literal rows. In the first row, 1 to 9
                // are sector 1, 10 to 12 are sector 2, and 13 to 18 are sector 1 again.
                when(number){
                    // Top-left corner, sector 1. Right 2 faces the left 1 of number 2, and bottom
                    // 1 faces the top 2 of number 19.
                    1 -> {
                        marginLeft = 0 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    2 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    3 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    4 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    5 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    6 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    7 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    8 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    9 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    // Still in the first row but sector 2 for 10 to 12. The margins are
                    // unaffected: left 2 faces the right 1 of number 9.
                    10 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    11 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    12 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    // Back to sector 1 for 13 to 18 within the same row.
                    13 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    14 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    15 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    16 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    17 -> {
                        marginLeft = 1 ; marginTop = 0 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    // Top-right corner, so right and top are 0; bottom 2 faces the top 1 of number
                    // 36.
                    18 -> {
                        marginLeft = 2 ; marginTop = 0 ; marginRight = 0 ; marginBottom = 2 ; sector = 1
                    }
                    // Row two begins. Sector is 1 for 19 to 21, then 2 for 22 to 27 and 1 for 28
                    // to 36.
                    19 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    20 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    21 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    22 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    23 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    24 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    25 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    26 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    27 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    28 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    29 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    30 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    31 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    32 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    33 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    34 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    35 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    36 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 1 ; sector = 1
                    }
                    // Row three begins in sector 2 for 37 to 42, switches to 1 for 43 to 48, and
                    // returns to 2 for 49 to 54.
                    37 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    38 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    39 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    40 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    41 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    42 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    43 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    44 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    45 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    46 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    47 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    48 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    49 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    50 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    51 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    52 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    // Same values as number 52. The facing pair still sums to 3, because 52 has
                    // right 2 and this number has left 1.
                    53 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    54 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 1 ; sector = 2
                    }
                    // Row four: 55 to 57 stay in sector 2, then 58 to 63 are sector 3 and 64 to 72
                    // are sector 4.
                    55 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    56 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    57 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    // First number in this table with sector 3; left 2 faces the right 1 of number
                    // 57.
                    58 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    59 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    60 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    61 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    62 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    63 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    // First number with sector 4; left 1 faces the right 2 of number 63.
                    64 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    65 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    66 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    67 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    68 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    69 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    70 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    71 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    72 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 2 ; sector = 4
                    }
                    // Row five: 73 to 78 are sector 3, 79 to 84 are sector 4, and 85 to 90 are
                    // sector 3.
                    73 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    74 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    75 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    76 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    77 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    78 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    79 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    80 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    81 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    82 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    83 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    84 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    85 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    86 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    87 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    88 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    89 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    90 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2 ; sector = 3
                    }
                    // Row six: 91 to 93 are sector 3, 94 to 99 are sector 4, and 100 to 108 are
                    // sector 3.
                    91 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    92 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    93 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    94 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    95 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 4
                    }
                    96 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    97 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 4
                    }
                    98 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 4
                    }
                    99 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    100 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    // Same values as number 100; its left 2 faces the right 1 of number 100, so
                    // the pair still sums to 3.
                    101 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    102 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 3
                    }
                    103 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 3
                    }
                    104 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    105 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 3
                    }
                    106 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    107 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 3
                    }
                    108 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 1 ; sector = 3
                    }
                    // Row seven: 109 to 114 are sector 4, then sector drops back to 1 for 115 to
                    // 120 and 2 for 121 to 126.
                    109 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    110 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    111 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    112 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 4
                    }
                    113 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 4
                    }
                    114 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 4
                    }
                    // Sector 1 follows a sector 4 run in the middle of a row, because sector is
                    // set apart from the margins. Left 2 still faces the right 1 of number 114.
                    115 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    116 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    117 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    118 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    119 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    120 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    121 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    122 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    123 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    124 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    125 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    126 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 0 ; marginBottom = 2 ; sector = 2
                    }
                    // Row eight: 127 to 129 are sector 2, 130 to 135 are sector 1, and 136 to 144
                    // are sector 2.
                    127 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    128 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    129 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    130 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    131 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    132 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    133 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    134 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    135 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    136 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    137 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    138 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    139 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    140 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    141 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    142 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    143 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    144 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2 ; sector = 2
                    }
                    // Row nine: 145 to 150 are sector 1, 151 to 156 are sector 2, and 157 to 162
                    // are sector 1.
                    145 -> {
                        marginLeft = 0 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    146 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    147 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    148 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    149 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    150 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    151 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 2
                    }
                    152 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    153 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    154 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 2
                    }
                    155 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 2
                    }
                    156 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 2
                    }
                    157 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    158 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    159 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    160 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    161 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    162 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2 ; sector = 1
                    }
                    // Row ten, 163 to 180, is all sector 1, as is row eleven, 181 to 198.
                    163 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    164 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    165 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    166 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    167 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    168 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    169 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    170 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    171 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    172 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    173 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    174 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    175 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    176 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    177 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    178 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    179 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    180 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2 ; sector = 1
                    }
                    // Start of row eleven; top 2 faces the bottom 1 of number 163.
                    181 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    182 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    183 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    184 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    185 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    186 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    187 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    188 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    189 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    190 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 2 ; sector = 1
                    }
                    191 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    192 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    193 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    194 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    195 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 1 ; sector = 1
                    }
                    196 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 2 ; sector = 1
                    }
                    197 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 1 ; sector = 1
                    }
                    198 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 2 ; sector = 1
                    }
                    // Bottom-left corner, so left and bottom are 0. In this last row, 199 to 201
                    // are sector 1, 202 to 207 are sector 2, and 208 to 216 are sector 3, so no
                    // number here gets 4.
                    199 -> {
                        marginLeft = 0 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0 ; sector = 1
                    }
                    200 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 1
                    }
                    201 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0 ; sector = 1
                    }
                    202 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 2
                    }
                    203 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0 ; sector = 2
                    }
                    204 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 2
                    }
                    205 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 2
                    }
                    206 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 2
                    }
                    // Same values as number 206; the right 1 of 206 faces this number's left 2.
                    207 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 2
                    }
                    // Sector 3 from here to the end of the table; left 2 faces the right 1 of
                    // number 207.
                    208 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    209 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 3
                    }
                    210 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    211 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 1 ; marginBottom = 0 ; sector = 3
                    }
                    212 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 3
                    }
                    213 -> {
                        marginLeft = 2 ; marginTop = 2 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    214 -> {
                        marginLeft = 1 ; marginTop = 1 ; marginRight = 2 ; marginBottom = 0 ; sector = 3
                    }
                    215 -> {
                        marginLeft = 1 ; marginTop = 2 ; marginRight = 1 ; marginBottom = 0 ; sector = 3
                    }
                    // Bottom-right corner, so right and bottom are 0, in sector 3. Top 1 faces the
                    // bottom 2 of number 198, and left 2 faces the right 1 of number 215.
                    216 -> {
                        marginLeft = 2 ; marginTop = 1 ; marginRight = 0 ; marginBottom = 0 ; sector = 3
                    }
                }
            }
        }
    }
}
