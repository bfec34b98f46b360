package selrovik.puzzles.data

/**
 * Saved state of one puzzle: its identity, progress and numbered save points.
 */
class SavePuzzle(
    private val namePuzzle: String,
    private val count: Int,
    puzzle1: SavePoint,
    list: List<SavePoint>
) {

    /**
     * Starts at 0 and is not taken from the constructor. Every new instance therefore begins with
     * the same uid until something inside this class assigns it.
     */
    private var uid: Int = 0

    /**
     * This initializer reads the constructor parameter of the same name, not the property itself.
     * Renaming either one alone would make it refer to something else or fail to compile.
     */
    private val puzzle1: SavePoint = puzzle1

    /**
     * Slots puzzle2 through puzzle216 are nullable vars that start as null. Code using them must
     * handle null for any slot that has not been set. Together with puzzle1 there are 216 slots,
     * and only this class can assign them because they are private.
     */
    private var puzzle2: SavePoint? = null

    private var puzzle3: SavePoint? = null

    private var puzzle4: SavePoint? = null

    private var puzzle5: SavePoint? = null

    private var puzzle6: SavePoint? = null

    private var puzzle7: SavePoint? = null

    private var puzzle8: SavePoint? = null

    private var puzzle9: SavePoint? = null

    private var puzzle10: SavePoint? = null

    private var puzzle11: SavePoint? = null

    private var puzzle12: SavePoint? = null

    private var puzzle13: SavePoint? = null

    private var puzzle14: SavePoint? = null

    private var puzzle15: SavePoint? = null

    private var puzzle16: SavePoint? = null

    private var puzzle17: SavePoint? = null

    private var puzzle18: SavePoint? = null

    private var puzzle19: SavePoint? = null

    private var puzzle20: SavePoint? = null

    private var puzzle21: SavePoint? = null

    private var puzzle22: SavePoint? = null

    private var puzzle23: SavePoint? = null

    private var puzzle24: SavePoint? = null

    private var puzzle25: SavePoint? = null

    private var puzzle26: SavePoint? = null

    private var puzzle27: SavePoint? = null

    private var puzzle28: SavePoint? = null

    private var puzzle29: SavePoint? = null

    private var puzzle30: SavePoint? = null

    private var puzzle31: SavePoint? = null

    private var puzzle32: SavePoint? = null

    private var puzzle33: SavePoint? = null

    private var puzzle34: SavePoint? = null

    private var puzzle35: SavePoint? = null

    private var puzzle36: SavePoint? = null

    private var puzzle37: SavePoint? = null

    private var puzzle38: SavePoint? = null

    private var puzzle39: SavePoint? = null

    private var puzzle40: SavePoint? = null

    private var puzzle41: SavePoint? = null

    private var puzzle42: SavePoint? = null

    private var puzzle43: SavePoint? = null

    private var puzzle44: SavePoint? = null

    private var puzzle45: SavePoint? = null

    private var puzzle46: SavePoint? = null

    private var puzzle47: SavePoint? = null

    private var puzzle48: SavePoint? = null

    private var puzzle49: SavePoint? = null

    private var puzzle50: SavePoint? = null

    private var puzzle51: SavePoint? = null

    private var puzzle52: SavePoint? = null

    private var puzzle53: SavePoint? = null

    private var puzzle54: SavePoint? = null

    private var puzzle55: SavePoint? = null

    private var puzzle56: SavePoint? = null

    private var puzzle57: SavePoint? = null

    private var puzzle58: SavePoint? = null

    private var puzzle59: SavePoint? = null

    private var puzzle60: SavePoint? = null

    private var puzzle61: SavePoint? = null

    private var puzzle62: SavePoint? = null

    private var puzzle63: SavePoint? = null

    private var puzzle64: SavePoint? = null

    private var puzzle65: SavePoint? = null

    private var puzzle66: SavePoint? = null

    private var puzzle67: SavePoint? = null

    private var puzzle68: SavePoint? = null

    private var puzzle69: SavePoint? = null

    private var puzzle70: SavePoint? = null

    private var puzzle71: SavePoint? = null

    private var puzzle72: SavePoint? = null

    private var puzzle73: SavePoint? = null

    private var puzzle74: SavePoint? = null

    private var puzzle75: SavePoint? = null

    private var puzzle76: SavePoint? = null

    private var puzzle77: SavePoint? = null

    private var puzzle78: SavePoint? = null

    private var puzzle79: SavePoint? = null

    private var puzzle80: SavePoint? = null

    private var puzzle81: SavePoint? = null

    private var puzzle82: SavePoint? = null

    private var puzzle83: SavePoint? = null

    private var puzzle84: SavePoint? = null

    private var puzzle85: SavePoint? = null

    private var puzzle86: SavePoint? = null

    private var puzzle87: SavePoint? = null

    private var puzzle88: SavePoint? = null

    private var puzzle89: SavePoint? = null

    private var puzzle90: SavePoint? = null

    private var puzzle91: SavePoint? = null

    private var puzzle92: SavePoint? = null

    private var puzzle93: SavePoint? = null

    private var puzzle94: SavePoint? = null

    private var puzzle95: SavePoint? = null

    private var puzzle96: SavePoint? = null

    private var puzzle97: SavePoint? = null

    private var puzzle98: SavePoint? = null

    private var puzzle99: SavePoint? = null

    /**
     * The numbering runs to 216 with no gaps. A slot number above 216 has no field to land in.
     */
    private var puzzle100: SavePoint? = null

    private var puzzle101: SavePoint? = null

    private var puzzle102: SavePoint? = null

    private var puzzle103: SavePoint? = null

    private var puzzle104: SavePoint? = null

    private var puzzle105: SavePoint? = null

    private var puzzle106: SavePoint? = null

    private var puzzle107: SavePoint? = null

    private var puzzle108: SavePoint? = null

    private var puzzle109: SavePoint? = null

    private var puzzle110: SavePoint? = null

    private var puzzle111: SavePoint? = null

    private var puzzle112: SavePoint? = null

    private var puzzle113: SavePoint? = null

    private var puzzle114: SavePoint? = null

    private var puzzle115: SavePoint? = null

    private var puzzle116: SavePoint? = null

    private var puzzle117: SavePoint? = null

    private var puzzle118: SavePoint? = null

    private var puzzle119: SavePoint? = null

    private var puzzle120: SavePoint? = null

    private var puzzle121: SavePoint? = null

    private var puzzle122: SavePoint? = null

    private var puzzle123: SavePoint? = null

    private var puzzle124: SavePoint? = null

    private var puzzle125: SavePoint? = null

    private var puzzle126: SavePoint? = null

    private var puzzle127: SavePoint? = null

    private var puzzle128: SavePoint? = null

    private var puzzle129: SavePoint? = null

    private var puzzle130: SavePoint? = null

    private var puzzle131: SavePoint? = null

    private var puzzle132: SavePoint? = null

    private var puzzle133: SavePoint? = null

    private var puzzle134: SavePoint? = null

    private var puzzle135: SavePoint? = null

    private var puzzle136: SavePoint? = null

    private var puzzle137: SavePoint? = null

    private var puzzle138: SavePoint? = null

    private var puzzle139: SavePoint? = null

    private var puzzle140: SavePoint? = null

    private var puzzle141: SavePoint? = null

    private var puzzle142: SavePoint? = null

    private var puzzle143: SavePoint? = null

    private var puzzle144: SavePoint? = null

    private var puzzle145: SavePoint? = null

    private var puzzle146: SavePoint? = null

    private var puzzle147: SavePoint? = null

    private var puzzle148: SavePoint? = null

    private var puzzle149: SavePoint? = null

    private var puzzle150: SavePoint? = null

    private var puzzle151: SavePoint? = null

    private var puzzle152: SavePoint? = null

    private var puzzle153: SavePoint? = null

    private var puzzle154: SavePoint? = null

    private var puzzle155: SavePoint? = null

    private var puzzle156: SavePoint? = null

    private var puzzle157: SavePoint? = null

    private var puzzle158: SavePoint? = null

    private var puzzle159: SavePoint? = null

    private var puzzle160: SavePoint? = null

    private var puzzle161: SavePoint? = null

    private var puzzle162: SavePoint? = null

    private var puzzle163: SavePoint? = null

    private var puzzle164: SavePoint? = null

    private var puzzle165: SavePoint? = null

    private var puzzle166: SavePoint? = null

    private var puzzle167: SavePoint? = null

    private var puzzle168: SavePoint? = null

    private var puzzle169: SavePoint? = null

    private var puzzle170: SavePoint? = null

    private var puzzle171: SavePoint? = null

    private var puzzle172: SavePoint? = null

    private var puzzle173: SavePoint? = null

    private var puzzle174: SavePoint? = null

    private var puzzle175: SavePoint? = null

    private var puzzle176: SavePoint? = null

    private var puzzle177: SavePoint? = null

    private var puzzle178: SavePoint? = null

    private var puzzle179: SavePoint? = null

    private var puzzle180: SavePoint? = null

    private var puzzle181: SavePoint? = null

    private var puzzle182: SavePoint? = null

    private var puzzle183: SavePoint? = null

    private var puzzle184: SavePoint? = null

    private var puzzle185: SavePoint? = null

    private var puzzle186: SavePoint? = null

    private var puzzle187: SavePoint? = null

    private var puzzle188: SavePoint? = null

    private var puzzle189: SavePoint? = null

    private var puzzle190: SavePoint? = null

    private var puzzle191: SavePoint? = null

    private var puzzle192: SavePoint? = null

    private var puzzle193: SavePoint? = null

    private var puzzle194: SavePoint? = null

    private var puzzle195: SavePoint? = null

    private var puzzle196: SavePoint? = null

    private var puzzle197: SavePoint? = null

    private var puzzle198: SavePoint? = null

    private var puzzle199: SavePoint? = null

    private var puzzle200: SavePoint? = null

    private var puzzle201: SavePoint? = null

    private var puzzle202: SavePoint? = null

    private var puzzle203: SavePoint? = null

    private var puzzle204: SavePoint? = null

    private var puzzle205: SavePoint? = null

    private var puzzle206: SavePoint? = null

    private var puzzle207: SavePoint? = null

    private var puzzle208: SavePoint? = null

    private var puzzle209: SavePoint? = null

    private var puzzle210: SavePoint? = null

    private var puzzle211: SavePoint? = null

    private var puzzle212: SavePoint? = null

    private var puzzle213: SavePoint? = null

    private var puzzle214: SavePoint? = null

    private var puzzle215: SavePoint? = null

    private var puzzle216: SavePoint? = null

    /**
     * Starts at 0 for every new instance and is not taken from the constructor. No range is
     * enforced here, so any Int value can be stored.
     */
    private var percentFinish: Int = 0

    /**
     * Like puzzle1, this initializer takes the constructor parameter. The field holds the caller's
     * list object, not a copy. List is only a read-only view, so a caller that passed a
     * MutableList can still change what this field sees.
     */
    private val list: List<SavePoint> = list

}
