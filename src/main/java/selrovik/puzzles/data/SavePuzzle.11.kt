package selrovik.puzzles.data

/**
 * Holds one saved puzzle. The name, count and first SavePoint come from the constructor. Every
 * later SavePoint is a lateinit field that has to be assigned after construction and before
 * anything reads it.
 */
class SavePuzzle(
    private val namePuzzle: String,
    private val count: Int,
    private val puzzle1: SavePoint
) {
    /**
     * Starts at 0 and is one of the inputs to hashCode, so changing it changes the hash of this
     * object.
     */
    private var percentFinish: Int = 0
    /**
     * A lateinit property cannot hold null, so each of these fields must get a non-null SavePoint.
     * Reading one that was never assigned throws UninitializedPropertyAccessException instead of
     * returning a default.
     */
    private lateinit var puzzle2: SavePoint
    private lateinit var puzzle3: SavePoint
    private lateinit var puzzle4: SavePoint
    private lateinit var puzzle5: SavePoint
    private lateinit var puzzle6: SavePoint
    private lateinit var puzzle7: SavePoint
    private lateinit var puzzle8: SavePoint
    private lateinit var puzzle9: SavePoint
    private lateinit var puzzle10: SavePoint
    private lateinit var puzzle11: SavePoint
    private lateinit var puzzle12: SavePoint
    private lateinit var puzzle13: SavePoint
    private lateinit var puzzle14: SavePoint
    private lateinit var puzzle15: SavePoint
    private lateinit var puzzle16: SavePoint
    private lateinit var puzzle17: SavePoint
    private lateinit var puzzle18: SavePoint
    private lateinit var puzzle19: SavePoint
    private lateinit var puzzle20: SavePoint
    private lateinit var puzzle21: SavePoint
    private lateinit var puzzle22: SavePoint
    private lateinit var puzzle23: SavePoint
    private lateinit var puzzle24: SavePoint
    private lateinit var puzzle25: SavePoint
    private lateinit var puzzle26: SavePoint
    private lateinit var puzzle27: SavePoint
    private lateinit var puzzle28: SavePoint
    private lateinit var puzzle29: SavePoint
    private lateinit var puzzle30: SavePoint
    private lateinit var puzzle31: SavePoint
    private lateinit var puzzle32: SavePoint
    private lateinit var puzzle33: SavePoint
    private lateinit var puzzle34: SavePoint
    private lateinit var puzzle35: SavePoint
    private lateinit var puzzle36: SavePoint
    private lateinit var puzzle37: SavePoint
    private lateinit var puzzle38: SavePoint
    private lateinit var puzzle39: SavePoint
    private lateinit var puzzle40: SavePoint
    private lateinit var puzzle41: SavePoint
    private lateinit var puzzle42: SavePoint
    private lateinit var puzzle43: SavePoint
    private lateinit var puzzle44: SavePoint
    private lateinit var puzzle45: SavePoint
    private lateinit var puzzle46: SavePoint
    private lateinit var puzzle47: SavePoint
    private lateinit var puzzle48: SavePoint
    private lateinit var puzzle49: SavePoint
    private lateinit var puzzle50: SavePoint
    private lateinit var puzzle51: SavePoint
    private lateinit var puzzle52: SavePoint
    private lateinit var puzzle53: SavePoint
    private lateinit var puzzle54: SavePoint
    private lateinit var puzzle55: SavePoint
    private lateinit var puzzle56: SavePoint
    private lateinit var puzzle57: SavePoint
    private lateinit var puzzle58: SavePoint
    private lateinit var puzzle59: SavePoint
    private lateinit var puzzle60: SavePoint
    private lateinit var puzzle61: SavePoint
    private lateinit var puzzle62: SavePoint
    private lateinit var puzzle63: SavePoint
    private lateinit var puzzle64: SavePoint
    private lateinit var puzzle65: SavePoint
    private lateinit var puzzle66: SavePoint
    private lateinit var puzzle67: SavePoint
    private lateinit var puzzle68: SavePoint
    private lateinit var puzzle69: SavePoint
    private lateinit var puzzle70: SavePoint
    private lateinit var puzzle71: SavePoint
    private lateinit var puzzle72: SavePoint
    private lateinit var puzzle73: SavePoint
    private lateinit var puzzle74: SavePoint
    private lateinit var puzzle75: SavePoint
    private lateinit var puzzle76: SavePoint
    private lateinit var puzzle77: SavePoint
    private lateinit var puzzle78: SavePoint
    private lateinit var puzzle79: SavePoint
    private lateinit var puzzle80: SavePoint
    private lateinit var puzzle81: SavePoint
    private lateinit var puzzle82: SavePoint
    private lateinit var puzzle83: SavePoint
    private lateinit var puzzle84: SavePoint
    private lateinit var puzzle85: SavePoint
    private lateinit var puzzle86: SavePoint
    private lateinit var puzzle87: SavePoint
    private lateinit var puzzle88: SavePoint
    private lateinit var puzzle89: SavePoint
    private lateinit var puzzle90: SavePoint
    private lateinit var puzzle91: SavePoint
    private lateinit var puzzle92: SavePoint
    private lateinit var puzzle93: SavePoint
    private lateinit var puzzle94: SavePoint
    private lateinit var puzzle95: SavePoint
    private lateinit var puzzle96: SavePoint
    private lateinit var puzzle97: SavePoint
    private lateinit var puzzle98: SavePoint
    private lateinit var puzzle99: SavePoint
    private lateinit var puzzle100: SavePoint
    private lateinit var puzzle101: SavePoint
    private lateinit var puzzle102: SavePoint
    private lateinit var puzzle103: SavePoint
    private lateinit var puzzle104: SavePoint
    private lateinit var puzzle105: SavePoint
    private lateinit var puzzle106: SavePoint
    private lateinit var puzzle107: SavePoint
    private lateinit var puzzle108: SavePoint
    private lateinit var puzzle109: SavePoint
    private lateinit var puzzle110: SavePoint
    private lateinit var puzzle111: SavePoint
    private lateinit var puzzle112: SavePoint
    private lateinit var puzzle113: SavePoint
    private lateinit var puzzle114: SavePoint
    private lateinit var puzzle115: SavePoint
    private lateinit var puzzle116: SavePoint
    private lateinit var puzzle117: SavePoint
    private lateinit var puzzle118: SavePoint
    private lateinit var puzzle119: SavePoint
    private lateinit var puzzle120: SavePoint
    private lateinit var puzzle121: SavePoint
    private lateinit var puzzle122: SavePoint
    private lateinit var puzzle123: SavePoint
    private lateinit var puzzle124: SavePoint
    private lateinit var puzzle125: SavePoint
    private lateinit var puzzle126: SavePoint
    private lateinit var puzzle127: SavePoint
    private lateinit var puzzle128: SavePoint
    private lateinit var puzzle129: SavePoint
    private lateinit var puzzle130: SavePoint
    private lateinit var puzzle131: SavePoint
    private lateinit var puzzle132: SavePoint
    private lateinit var puzzle133: SavePoint
    private lateinit var puzzle134: SavePoint
    private lateinit var puzzle135: SavePoint
    private lateinit var puzzle136: SavePoint
    private lateinit var puzzle137: SavePoint
    private lateinit var puzzle138: SavePoint
    private lateinit var puzzle139: SavePoint

    /**
     * Seeds hashCode. Because it is a var, reassigning it changes the hash of an object that may
     * already be stored in a hash-based collection.
     */
    private var uid: Int = 0

    /**
     * Mixes every field into one Int using the usual multiply-by-31-and-add pattern. All inputs
     * are mutable except namePuzzle, count and puzzle1. Changing uid, percentFinish or any
     * SavePoint field while this object is a key in a HashMap or HashSet leaves it in the wrong
     * bucket, and later lookups will miss it. The order of the steps matters: swapping two lines
     * gives a different result for the same field values, so any hashes kept elsewhere would no
     * longer match. Int arithmetic wraps silently on overflow, which is expected here and never
     * throws. Worked example with uid 0, namePuzzle "a" (hash 97), count 5 and percentFinish 0:
     * result is 97 after the name, then 31 * 97 + 5 = 3012, then 31 * 3012 + 0 = 93372 before the
     * first SavePoint is mixed in.
     */
    override fun hashCode(): Int {
        // Starting from uid instead of a constant means two objects with equal puzzle data but
        // different uid values almost always hash differently.
        var result = uid
        // The String hash depends only on the characters, so two distinct objects with the same
        // name contribute the same value here. An empty name contributes 0.
        result = 31 * result + namePuzzle.hashCode()
        // count is added as is, so count values that differ by 1 change this partial result by
        // exactly 1 before later multiplications spread the difference.
        result = 31 * result + count
        // The value of percentFinish at call time is used, so the hash is only stable while
        // progress does not change.
        result = 31 * result + percentFinish
        // puzzle1 is set by the constructor and is non-null, so this step never throws. What it
        // contributes depends entirely on how SavePoint defines hashCode.
        result = 31 * result + puzzle1.hashCode()
        // This is the first lateinit read. If puzzle2 was never assigned, the call stops here with
        // UninitializedPropertyAccessException and no hash is returned. The same holds for every
        // following SavePoint field, so hashCode can only succeed once all of them are assigned.
        result = 31 * result + puzzle2.hashCode()
        result = 31 * result + puzzle3.hashCode()
        result = 31 * result + puzzle4.hashCode()
        result = 31 * result + puzzle5.hashCode()
        result = 31 * result + puzzle6.hashCode()
        result = 31 * result + puzzle7.hashCode()
        result = 31 * result + puzzle8.hashCode()
        result = 31 * result + puzzle9.hashCode()
        result = 31 * result + puzzle10.hashCode()
        result = 31 * result + puzzle11.hashCode()
        result = 31 * result + puzzle12.hashCode()
        result = 31 * result + puzzle13.hashCode()
        result = 31 * result + puzzle14.hashCode()
        result = 31 * result + puzzle15.hashCode()
        result = 31 * result + puzzle16.hashCode()
        result = 31 * result + puzzle17.hashCode()
        result = 31 * result + puzzle18.hashCode()
        result = 31 * result + puzzle19.hashCode()
        result = 31 * result + puzzle20.hashCode()
        result = 31 * result + puzzle21.hashCode()
        result = 31 * result + puzzle22.hashCode()
        result = 31 * result + puzzle23.hashCode()
        result = 31 * result + puzzle24.hashCode()
        result = 31 * result + puzzle25.hashCode()
        result = 31 * result + puzzle26.hashCode()
        result = 31 * result + puzzle27.hashCode()
        result = 31 * result + puzzle28.hashCode()
        result = 31 * result + puzzle29.hashCode()
        result = 31 * result + puzzle30.hashCode()
        result = 31 * result + puzzle31.hashCode()
        result = 31 * result + puzzle32.hashCode()
        result = 31 * result + puzzle33.hashCode()
        result = 31 * result + puzzle34.hashCode()
        result = 31 * result + puzzle35.hashCode()
        result = 31 * result + puzzle36.hashCode()
        result = 31 * result + puzzle37.hashCode()
        result = 31 * result + puzzle38.hashCode()
        result = 31 * result + puzzle39.hashCode()
        result = 31 * result + puzzle40.hashCode()
        result = 31 * result + puzzle41.hashCode()
        result = 31 * result + puzzle42.hashCode()
        result = 31 * result + puzzle43.hashCode()
        result = 31 * result + puzzle44.hashCode()
        result = 31 * result + puzzle45.hashCode()
        result = 31 * result + puzzle46.hashCode()
        result = 31 * result + puzzle47.hashCode()
        result = 31 * result + puzzle48.hashCode()
        result = 31 * result + puzzle49.hashCode()
        result = 31 * result + puzzle50.hashCode()
        result = 31 * result + puzzle51.hashCode()
        result = 31 * result + puzzle52.hashCode()
        result = 31 * result + puzzle53.hashCode()
        result = 31 * result + puzzle54.hashCode()
        result = 31 * result + puzzle55.hashCode()
        result = 31 * result + puzzle56.hashCode()
        result = 31 * result + puzzle57.hashCode()
        result = 31 * result + puzzle58.hashCode()
        result = 31 * result + puzzle59.hashCode()
        result = 31 * result + puzzle60.hashCode()
        result = 31 * result + puzzle61.hashCode()
        result = 31 * result + puzzle62.hashCode()
        result = 31 * result + puzzle63.hashCode()
        result = 31 * result + puzzle64.hashCode()
        result = 31 * result + puzzle65.hashCode()
        result = 31 * result + puzzle66.hashCode()
        result = 31 * result + puzzle67.hashCode()
        result = 31 * result + puzzle68.hashCode()
        result = 31 * result + puzzle69.hashCode()
        result = 31 * result + puzzle70.hashCode()
        result = 31 * result + puzzle71.hashCode()
        result = 31 * result + puzzle72.hashCode()
        result = 31 * result + puzzle73.hashCode()
        result = 31 * result + puzzle74.hashCode()
        result = 31 * result + puzzle75.hashCode()
        result = 31 * result + puzzle76.hashCode()
        result = 31 * result + puzzle77.hashCode()
        result = 31 * result + puzzle78.hashCode()
        result = 31 * result + puzzle79.hashCode()
        result = 31 * result + puzzle80.hashCode()
        result = 31 * result + puzzle81.hashCode()
        result = 31 * result + puzzle82.hashCode()
        result = 31 * result + puzzle83.hashCode()
        result = 31 * result + puzzle84.hashCode()
        result = 31 * result + puzzle85.hashCode()
        result = 31 * result + puzzle86.hashCode()
        result = 31 * result + puzzle87.hashCode()
        result = 31 * result + puzzle88.hashCode()
        result = 31 * result + puzzle89.hashCode()
        result = 31 * result + puzzle90.hashCode()
        result = 31 * result + puzzle91.hashCode()
        result = 31 * result + puzzle92.hashCode()
        result = 31 * result + puzzle93.hashCode()
        result = 31 * result + puzzle94.hashCode()
        result = 31 * result + puzzle95.hashCode()
        result = 31 * result + puzzle96.hashCode()
        result = 31 * result + puzzle97.hashCode()
        result = 31 * result + puzzle98.hashCode()
        result = 31 * result + puzzle99.hashCode()
        result = 31 * result + puzzle100.hashCode()
        result = 31 * result + puzzle101.hashCode()
        result = 31 * result + puzzle102.hashCode()
        result = 31 * result + puzzle103.hashCode()
        result = 31 * result + puzzle104.hashCode()
        result = 31 * result + puzzle105.hashCode()
        result = 31 * result + puzzle106.hashCode()
        result = 31 * result + puzzle107.hashCode()
        result = 31 * result + puzzle108.hashCode()
        result = 31 * result + puzzle109.hashCode()
        result = 31 * result + puzzle110.hashCode()
        result = 31 * result + puzzle111.hashCode()
        result = 31 * result + puzzle112.hashCode()
        result = 31 * result + puzzle113.hashCode()
        result = 31 * result + puzzle114.hashCode()
        result = 31 * result + puzzle115.hashCode()
        result = 31 * result + puzzle116.hashCode()
        result = 31 * result + puzzle117.hashCode()
        result = 31 * result + puzzle118.hashCode()
        result = 31 * result + puzzle119.hashCode()
        result = 31 * result + puzzle120.hashCode()
        result = 31 * result + puzzle121.hashCode()
        result = 31 * result + puzzle122.hashCode()
        result = 31 * result + puzzle123.hashCode()
        result = 31 * result + puzzle124.hashCode()
        result = 31 * result + puzzle125.hashCode()
        result = 31 * result + puzzle126.hashCode()
        result = 31 * result + puzzle127.hashCode()
        result = 31 * result + puzzle128.hashCode()
        result = 31 * result + puzzle129.hashCode()
        result = 31 * result + puzzle130.hashCode()
        result = 31 * result + puzzle131.hashCode()
        result = 31 * result + puzzle132.hashCode()
        result = 31 * result + puzzle133.hashCode()
        result = 31 * result + puzzle134.hashCode()
        result = 31 * result + puzzle135.hashCode()
        result = 31 * result + puzzle136.hashCode()
        result = 31 * result + puzzle137.hashCode()
        result = 31 * result + puzzle138.hashCode()
        result = 31 * result + puzzle139.hashCode()
        result = 31 * result + puzzle140.hashCode()
        result = 31 * result + puzzle141.hashCode()
        result = 31 * result + puzzle142.hashCode()
        result = 31 * result + puzzle143.hashCode()
        result = 31 * result + puzzle144.hashCode()
        result = 31 * result + puzzle145.hashCode()
        result = 31 * result + puzzle146.hashCode()
        result = 31 * result + puzzle147.hashCode()
        result = 31 * result + puzzle148.hashCode()
        result = 31 * result + puzzle149.hashCode()
        result = 31 * result + puzzle150.hashCode()
        result = 31 * result + puzzle151.hashCode()
        result = 31 * result + puzzle152.hashCode()
        result = 31 * result + puzzle153.hashCode()
        result = 31 * result + puzzle154.hashCode()
        result = 31 * result + puzzle155.hashCode()
        result = 31 * result + puzzle156.hashCode()
        result = 31 * result + puzzle157.hashCode()
        result = 31 * result + puzzle158.hashCode()
        result = 31 * result + puzzle159.hashCode()
        result = 31 * result + puzzle160.hashCode()
        result = 31 * result + puzzle161.hashCode()
        result = 31 * result + puzzle162.hashCode()
        result = 31 * result + puzzle163.hashCode()
        result = 31 * result + puzzle164.hashCode()
        result = 31 * result + puzzle165.hashCode()
        result = 31 * result + puzzle166.hashCode()
        result = 31 * result + puzzle167.hashCode()
        result = 31 * result + puzzle168.hashCode()
        result = 31 * result + puzzle169.hashCode()
        result = 31 * result + puzzle170.hashCode()
        result = 31 * result + puzzle171.hashCode()
        result = 31 * result + puzzle172.hashCode()
        result = 31 * result + puzzle173.hashCode()
        result = 31 * result + puzzle174.hashCode()
        result = 31 * result + puzzle175.hashCode()
        result = 31 * result + puzzle176.hashCode()
        result = 31 * result + puzzle177.hashCode()
        result = 31 * result + puzzle178.hashCode()
        result = 31 * result + puzzle179.hashCode()
        result = 31 * result + puzzle180.hashCode()
        result = 31 * result + puzzle181.hashCode()
        result = 31 * result + puzzle182.hashCode()
        result = 31 * result + puzzle183.hashCode()
        result = 31 * result + puzzle184.hashCode()
        result = 31 * result + puzzle185.hashCode()
        result = 31 * result + puzzle186.hashCode()
        result = 31 * result + puzzle187.hashCode()
        result = 31 * result + puzzle188.hashCode()
        result = 31 * result + puzzle189.hashCode()
        result = 31 * result + puzzle190.hashCode()
        result = 31 * result + puzzle191.hashCode()
        result = 31 * result + puzzle192.hashCode()
        result = 31 * result + puzzle193.hashCode()
        result = 31 * result + puzzle194.hashCode()
        result = 31 * result + puzzle195.hashCode()
        result = 31 * result + puzzle196.hashCode()
        result = 31 * result + puzzle197.hashCode()
        result = 31 * result + puzzle198.hashCode()
        result = 31 * result + puzzle199.hashCode()
        result = 31 * result + puzzle200.hashCode()
        result = 31 * result + puzzle201.hashCode()
        result = 31 * result + puzzle202.hashCode()
        result = 31 * result + puzzle203.hashCode()
        result = 31 * result + puzzle204.hashCode()
        result = 31 * result + puzzle205.hashCode()
        result = 31 * result + puzzle206.hashCode()
        result = 31 * result + puzzle207.hashCode()
        result = 31 * result + puzzle208.hashCode()
        result = 31 * result + puzzle209.hashCode()
        result = 31 * result + puzzle210.hashCode()
        result = 31 * result + puzzle211.hashCode()
        result = 31 * result + puzzle212.hashCode()
        result = 31 * result + puzzle213.hashCode()
        result = 31 * result + puzzle214.hashCode()
        result = 31 * result + puzzle215.hashCode()
        result = 31 * result + puzzle216.hashCode()
        // After 219 rounds of multiplying by 31 the early inputs have overflowed many times. The
        // result is only useful for bucket placement and carries no order or meaning.
        return result
    }

}
