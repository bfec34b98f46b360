package selrovik.puzzles.data

/**
 * Holds one SavePoint per puzzle, numbered 130 through 205 inclusive, which makes 76 fields. Every
 * field is lateinit, so a fresh instance holds no values, and reading any field before it is
 * assigned throws UninitializedPropertyAccessException.
 */
class SavePuzzle {
    /**
     * Numbering starts at 130, not 0 or 1, so a puzzle number maps directly to the field name with
     * no offset.
     */
    lateinit var puzzle130: SavePoint
    lateinit var puzzle131: SavePoint
    lateinit var puzzle132: SavePoint
    lateinit var puzzle133: SavePoint
    lateinit var puzzle134: SavePoint
    lateinit var puzzle135: SavePoint
    lateinit var puzzle136: SavePoint
    lateinit var puzzle137: SavePoint
    lateinit var puzzle138: SavePoint
    lateinit var puzzle139: SavePoint

    lateinit var puzzle140: SavePoint
    lateinit var puzzle141: SavePoint
    lateinit var puzzle142: SavePoint
    lateinit var puzzle143: SavePoint
    lateinit var puzzle144: SavePoint
    lateinit var puzzle145: SavePoint
    lateinit var puzzle146: SavePoint
    lateinit var puzzle147: SavePoint
    lateinit var puzzle148: SavePoint
    lateinit var puzzle149: SavePoint

    lateinit var puzzle150: SavePoint
    lateinit var puzzle151: SavePoint
    lateinit var puzzle152: SavePoint
    lateinit var puzzle153: SavePoint
    lateinit var puzzle154: SavePoint
    lateinit var puzzle155: SavePoint
    lateinit var puzzle156: SavePoint
    lateinit var puzzle157: SavePoint
    lateinit var puzzle158: SavePoint
    lateinit var puzzle159: SavePoint

    lateinit var puzzle160: SavePoint
    lateinit var puzzle161: SavePoint
    lateinit var puzzle162: SavePoint
    lateinit var puzzle163: SavePoint
    lateinit var puzzle164: SavePoint
    lateinit var puzzle165: SavePoint
    lateinit var puzzle166: SavePoint
    lateinit var puzzle167: SavePoint
    lateinit var puzzle168: SavePoint
    lateinit var puzzle169: SavePoint

    lateinit var puzzle170: SavePoint
    lateinit var puzzle171: SavePoint
    lateinit var puzzle172: SavePoint
    lateinit var puzzle173: SavePoint
    lateinit var puzzle174: SavePoint
    lateinit var puzzle175: SavePoint
    lateinit var puzzle176: SavePoint
    lateinit var puzzle177: SavePoint
    lateinit var puzzle178: SavePoint
    lateinit var puzzle179: SavePoint

    lateinit var puzzle180: SavePoint
    lateinit var puzzle181: SavePoint
    lateinit var puzzle182: SavePoint
    lateinit var puzzle183: SavePoint
    lateinit var puzzle184: SavePoint
    lateinit var puzzle185: SavePoint
    lateinit var puzzle186: SavePoint
    lateinit var puzzle187: SavePoint
    lateinit var puzzle188: SavePoint
    lateinit var puzzle189: SavePoint

    lateinit var puzzle190: SavePoint
    lateinit var puzzle191: SavePoint
    lateinit var puzzle192: SavePoint
    lateinit var puzzle193: SavePoint
    lateinit var puzzle194: SavePoint
    lateinit var puzzle195: SavePoint
    lateinit var puzzle196: SavePoint
    lateinit var puzzle197: SavePoint
    lateinit var puzzle198: SavePoint
    lateinit var puzzle199: SavePoint

    lateinit var puzzle200: SavePoint
    lateinit var puzzle201: SavePoint
    lateinit var puzzle202: SavePoint
    lateinit var puzzle203: SavePoint
    lateinit var puzzle204: SavePoint
    /**
     * The range ends at 205. Adding a puzzle means adding another field here.
     */
    lateinit var puzzle205: SavePoint
}
