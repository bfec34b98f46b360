package selrovik.puzzles.data

/**
 * Save state for one puzzle set: uid, namePuzzle, count, percentFinish and 216 fixed SavePoint
 * slots named puzzle1 to puzzle216. The slot numbers start at 1, while positions in the list built
 * by fillList start at 0, so puzzleN maps to list index N - 1. Adding, removing or reordering a
 * slot means changing both the constructor and fillList in step, or every later index shifts. Only
 * puzzle1 is a val; the other slots can be reassigned after construction.
 */
class SavePuzzle(
        var uid: Int,
        val namePuzzle: String,
        val count: Int,
        var percentFinish: Int,
        val puzzle1: SavePoint,
        var puzzle2: SavePoint,
        var puzzle3: SavePoint,
        var puzzle4: SavePoint,
        var puzzle5: SavePoint,
        var puzzle6: SavePoint,
        var puzzle7: SavePoint,
        var puzzle8: SavePoint,
        var puzzle9: SavePoint,
        var puzzle10: SavePoint,
        var puzzle11: SavePoint,
        var puzzle12: SavePoint,
        var puzzle13: SavePoint,
        var puzzle14: SavePoint,
        var puzzle15: SavePoint,
        var puzzle16: SavePoint,
        var puzzle17: SavePoint,
        var puzzle18: SavePoint,
        var puzzle19: SavePoint,
        var puzzle20: SavePoint,
        var puzzle21: SavePoint,
        var puzzle22: SavePoint,
        var puzzle23: SavePoint,
        var puzzle24: SavePoint,
        var puzzle25: SavePoint,
        var puzzle26: SavePoint,
        var puzzle27: SavePoint,
        var puzzle28: SavePoint,
        var puzzle29: SavePoint,
        var puzzle30: SavePoint,
        var puzzle31: SavePoint,
        var puzzle32: SavePoint,
        var puzzle33: SavePoint,
        var puzzle34: SavePoint,
        var puzzle35: SavePoint,
        var puzzle36: SavePoint,
        var puzzle37: SavePoint,
        var puzzle38: SavePoint,
        var puzzle39: SavePoint,
        var puzzle40: SavePoint,
        var puzzle41: SavePoint,
        var puzzle42: SavePoint,
        var puzzle43: SavePoint,
        var puzzle44: SavePoint,
        var puzzle45: SavePoint,
        var puzzle46: SavePoint,
        var puzzle47: SavePoint,
        var puzzle48: SavePoint,
        var puzzle49: SavePoint,
        var puzzle50: SavePoint,
        var puzzle51: SavePoint,
        var puzzle52: SavePoint,
        var puzzle53: SavePoint,
        var puzzle54: SavePoint,
        var puzzle55: SavePoint,
        var puzzle56: SavePoint,
        var puzzle57: SavePoint,
        var puzzle58: SavePoint,
        var puzzle59: SavePoint,
        var puzzle60: SavePoint,
        var puzzle61: SavePoint,
        var puzzle62: SavePoint,
        var puzzle63: SavePoint,
        var puzzle64: SavePoint,
        var puzzle65: SavePoint,
        var puzzle66: SavePoint,
        var puzzle67: SavePoint,
        var puzzle68: SavePoint,
        var puzzle69: SavePoint,
        var puzzle70: SavePoint,
        var puzzle71: SavePoint,
        var puzzle72: SavePoint,
        var puzzle73: SavePoint,
        var puzzle74: SavePoint,
        var puzzle75: SavePoint,
        var puzzle76: SavePoint,
        var puzzle77: SavePoint,
        var puzzle78: SavePoint,
        var puzzle79: SavePoint,
        var puzzle80: SavePoint,
        var puzzle81: SavePoint,
        var puzzle82: SavePoint,
        var puzzle83: SavePoint,
        var puzzle84: SavePoint,
        var puzzle85: SavePoint,
        var puzzle86: SavePoint,
        var puzzle87: SavePoint,
        var puzzle88: SavePoint,
        var puzzle89: SavePoint,
        var puzzle90: SavePoint,
        var puzzle91: SavePoint,
        var puzzle92: SavePoint,
        var puzzle93: SavePoint,
        var puzzle94: SavePoint,
        var puzzle95: SavePoint,
        var puzzle96: SavePoint,
        var puzzle97: SavePoint,
        var puzzle98: SavePoint,
        var puzzle99: SavePoint,
        var puzzle100: SavePoint,
        var puzzle101: SavePoint,
        var puzzle102: SavePoint,
        var puzzle103: SavePoint,
        var puzzle104: SavePoint,
        var puzzle105: SavePoint,
        var puzzle106: SavePoint,
        var puzzle107: SavePoint,
        var puzzle108: SavePoint,
        var puzzle109: SavePoint,
        var puzzle110: SavePoint,
        var puzzle111: SavePoint,
        var puzzle112: SavePoint,
        var puzzle113: SavePoint,
        var puzzle114: SavePoint,
        var puzzle115: SavePoint,
        var puzzle116: SavePoint,
        var puzzle117: SavePoint,
        var puzzle118: SavePoint,
        var puzzle119: SavePoint,
        var puzzle120: SavePoint,
        var puzzle121: SavePoint,
        var puzzle122: SavePoint,
        var puzzle123: SavePoint,
        var puzzle124: SavePoint,
        var puzzle125: SavePoint,
        var puzzle126: SavePoint,
        var puzzle127: SavePoint,
        var puzzle128: SavePoint,
        var puzzle129: SavePoint,
        var puzzle130: SavePoint,
        var puzzle131: SavePoint,
        var puzzle132: SavePoint,
        var puzzle133: SavePoint,
        var puzzle134: SavePoint,
        var puzzle135: SavePoint,
        var puzzle136: SavePoint,
        var puzzle137: SavePoint,
        var puzzle138: SavePoint,
        var puzzle139: SavePoint,
        var puzzle140: SavePoint,
        var puzzle141: SavePoint,
        var puzzle142: SavePoint,
        var puzzle143: SavePoint,
        var puzzle144: SavePoint,
        var puzzle145: SavePoint,
        var puzzle146: SavePoint,
        var puzzle147: SavePoint,
        var puzzle148: SavePoint,
        var puzzle149: SavePoint,
        var puzzle150: SavePoint,
        var puzzle151: SavePoint,
        var puzzle152: SavePoint,
        var puzzle153: SavePoint,
        var puzzle154: SavePoint,
        var puzzle155: SavePoint,
        var puzzle156: SavePoint,
        var puzzle157: SavePoint,
        var puzzle158: SavePoint,
        var puzzle159: SavePoint,
        var puzzle160: SavePoint,
        var puzzle161: SavePoint,
        var puzzle162: SavePoint,
        var puzzle163: SavePoint,
        var puzzle164: SavePoint,
        var puzzle165: SavePoint,
        var puzzle166: SavePoint,
        var puzzle167: SavePoint,
        var puzzle168: SavePoint,
        var puzzle169: SavePoint,
        var puzzle170: SavePoint,
        var puzzle171: SavePoint,
        var puzzle172: SavePoint,
        var puzzle173: SavePoint,
        var puzzle174: SavePoint,
        var puzzle175: SavePoint,
        var puzzle176: SavePoint,
        var puzzle177: SavePoint,
        var puzzle178: SavePoint,
        var puzzle179: SavePoint,
        var puzzle180: SavePoint,
        var puzzle181: SavePoint,
        var puzzle182: SavePoint,
        var puzzle183: SavePoint,
        var puzzle184: SavePoint,
        var puzzle185: SavePoint,
        var puzzle186: SavePoint,
        var puzzle187: SavePoint,
        var puzzle188: SavePoint,
        var puzzle189: SavePoint,
        var puzzle190: SavePoint,
        var puzzle191: SavePoint,
        var puzzle192: SavePoint,
        var puzzle193: SavePoint,
        var puzzle194: SavePoint,
        var puzzle195: SavePoint,
        var puzzle196: SavePoint,
        var puzzle197: SavePoint,
        var puzzle198: SavePoint,
        var puzzle199: SavePoint,
        var puzzle200: SavePoint,
        var puzzle201: SavePoint,
        var puzzle202: SavePoint,
        var puzzle203: SavePoint,
        var puzzle204: SavePoint,
        var puzzle205: SavePoint,
        var puzzle206: SavePoint,
        var puzzle207: SavePoint,
        var puzzle208: SavePoint,
        var puzzle209: SavePoint,
        var puzzle210: SavePoint,
        var puzzle211: SavePoint,
        var puzzle212: SavePoint,
        var puzzle213: SavePoint,
        var puzzle214: SavePoint,
        var puzzle215: SavePoint,
        var puzzle216: SavePoint,
)
{
    // Starts empty and stays empty until fillList runs. It is built from the puzzle slots, so the
    // slots hold the state and this list only mirrors them. The @Exclude mark sets it apart from
    // the constructor fields. Entries are the airline values read when fillList ran. Reassigning a
    // puzzleN slot afterwards does not update an entry already added.
    @Exclude
    var list: MutableList<Flight> = ArrayList()

    // Appends the airline of every slot, in slot order, and returns the same list object held in
    // the list field, not a copy. Anything the caller adds or removes through the result also
    // changes the field. The list is never cleared first. One call on a fresh object gives 216
    // entries. A second call gives 432, with puzzle1's airline at index 0 and again at index 216,
    // so index N - 1 only maps to puzzleN after a single call on an empty list.
    fun fillList(): MutableList<Flight> { //заполнение списка самолетов
        // First entry, index 0. Each following line adds the next slot, so the list order is the
        // slot order.
        list.add(puzzle1.airline)
        list.add(puzzle2.airline)
        list.add(puzzle3.airline)
        list.add(puzzle4.airline)
        list.add(puzzle5.airline)
        list.add(puzzle6.airline)
        list.add(puzzle7.airline)
        list.add(puzzle8.airline)
        list.add(puzzle9.airline)
        list.add(puzzle10.airline)
        list.add(puzzle11.airline)
        list.add(puzzle12.airline)
        list.add(puzzle13.airline)
        list.add(puzzle14.airline)
        list.add(puzzle15.airline)
        list.add(puzzle16.airline)
        list.add(puzzle17.airline)
        list.add(puzzle18.airline)
        list.add(puzzle19.airline)
        list.add(puzzle20.airline)
        list.add(puzzle21.airline)
        list.add(puzzle22.airline)
        list.add(puzzle23.airline)
        list.add(puzzle24.airline)
        list.add(puzzle25.airline)
        list.add(puzzle26.airline)
        list.add(puzzle27.airline)
        list.add(puzzle28.airline)
        list.add(puzzle29.airline)
        list.add(puzzle30.airline)
        list.add(puzzle31.airline)
        list.add(puzzle32.airline)
        list.add(puzzle33.airline)
        list.add(puzzle34.airline)
        list.add(puzzle35.airline)
        list.add(puzzle36.airline)
        list.add(puzzle37.airline)
        list.add(puzzle38.airline)
        list.add(puzzle39.airline)
        list.add(puzzle40.airline)
        list.add(puzzle41.airline)
        list.add(puzzle42.airline)
        list.add(puzzle43.airline)
        list.add(puzzle44.airline)
        list.add(puzzle45.airline)
        list.add(puzzle46.airline)
        list.add(puzzle47.airline)
        list.add(puzzle48.airline)
        list.add(puzzle49.airline)
        list.add(puzzle50.airline)
        list.add(puzzle51.airline)
        list.add(puzzle52.airline)
        list.add(puzzle53.airline)
        list.add(puzzle54.airline)
        list.add(puzzle55.airline)
        list.add(puzzle56.airline)
        list.add(puzzle57.airline)
        list.add(puzzle58.airline)
        list.add(puzzle59.airline)
        list.add(puzzle60.airline)
        list.add(puzzle61.airline)
        list.add(puzzle62.airline)
        list.add(puzzle63.airline)
        list.add(puzzle64.airline)
        list.add(puzzle65.airline)
        list.add(puzzle66.airline)
        list.add(puzzle67.airline)
        list.add(puzzle68.airline)
        list.add(puzzle69.airline)
        list.add(puzzle70.airline)
        list.add(puzzle71.airline)
        list.add(puzzle72.airline)
        list.add(puzzle73.airline)
        list.add(puzzle74.airline)
        list.add(puzzle75.airline)
        list.add(puzzle76.airline)
        list.add(puzzle77.airline)
        list.add(puzzle78.airline)
        list.add(puzzle79.airline)
        list.add(puzzle80.airline)
        list.add(puzzle81.airline)
        list.add(puzzle82.airline)
        list.add(puzzle83.airline)
        list.add(puzzle84.airline)
        list.add(puzzle85.airline)
        list.add(puzzle86.airline)
        list.add(puzzle87.airline)
        list.add(puzzle88.airline)
        list.add(puzzle89.airline)
        list.add(puzzle90.airline)
        list.add(puzzle91.airline)
        list.add(puzzle92.airline)
        list.add(puzzle93.airline)
        list.add(puzzle94.airline)
        list.add(puzzle95.airline)
        list.add(puzzle96.airline)
        list.add(puzzle97.airline)
        list.add(puzzle98.airline)
        list.add(puzzle99.airline)
        list.add(puzzle100.airline)
        list.add(puzzle101.airline)
        list.add(puzzle102.airline)
        list.add(puzzle103.airline)
        list.add(puzzle104.airline)
        list.add(puzzle105.airline)
        list.add(puzzle106.airline)
        list.add(puzzle107.airline)
        list.add(puzzle108.airline)
        list.add(puzzle109.airline)
        list.add(puzzle110.airline)
        list.add(puzzle111.airline)
        list.add(puzzle112.airline)
        list.add(puzzle113.airline)
        list.add(puzzle114.airline)
        list.add(puzzle115.airline)
        list.add(puzzle116.airline)
        list.add(puzzle117.airline)
        list.add(puzzle118.airline)
        list.add(puzzle119.airline)
        list.add(puzzle120.airline)
        list.add(puzzle121.airline)
        list.add(puzzle122.airline)
        list.add(puzzle123.airline)
        list.add(puzzle124.airline)
        list.add(puzzle125.airline)
        list.add(puzzle126.airline)
        list.add(puzzle127.airline)
        list.add(puzzle128.airline)
        list.add(puzzle129.airline)
        list.add(puzzle130.airline)
        list.add(puzzle131.airline)
        list.add(puzzle132.airline)
        list.add(puzzle133.airline)
        list.add(puzzle134.airline)
        list.add(puzzle135.airline)
        list.add(puzzle136.airline)
        list.add(puzzle137.airline)
        list.add(puzzle138.airline)
        list.add(puzzle139.airline)
        list.add(puzzle140.airline)
        list.add(puzzle141.airline)
        list.add(puzzle142.airline)
        list.add(puzzle143.airline)
        list.add(puzzle144.airline)
        list.add(puzzle145.airline)
        list.add(puzzle146.airline)
        list.add(puzzle147.airline)
        list.add(puzzle148.airline)
        list.add(puzzle149.airline)
        list.add(puzzle150.airline)
        list.add(puzzle151.airline)
        list.add(puzzle152.airline)
        list.add(puzzle153.airline)
        list.add(puzzle154.airline)
        list.add(puzzle155.airline)
        list.add(puzzle156.airline)
        list.add(puzzle157.airline)
        list.add(puzzle158.airline)
        list.add(puzzle159.airline)
        list.add(puzzle160.airline)
        list.add(puzzle161.airline)
        list.add(puzzle162.airline)
        list.add(puzzle163.airline)
        list.add(puzzle164.airline)
        list.add(puzzle165.airline)
        list.add(puzzle166.airline)
        list.add(puzzle167.airline)
        list.add(puzzle168.airline)
        list.add(puzzle169.airline)
        list.add(puzzle170.airline)
        list.add(puzzle171.airline)
        list.add(puzzle172.airline)
        list.add(puzzle173.airline)
        list.add(puzzle174.airline)
        list.add(puzzle175.airline)
        list.add(puzzle176.airline)
        list.add(puzzle177.airline)
        list.add(puzzle178.airline)
        list.add(puzzle179.airline)
        list.add(puzzle180.airline)
        list.add(puzzle181.airline)
        list.add(puzzle182.airline)
        list.add(puzzle183.airline)
        list.add(puzzle184.airline)
        list.add(puzzle185.airline)
        list.add(puzzle186.airline)
        list.add(puzzle187.airline)
        list.add(puzzle188.airline)
        list.add(puzzle189.airline)
        list.add(puzzle190.airline)
        list.add(puzzle191.airline)
        list.add(puzzle192.airline)
        list.add(puzzle193.airline)
        list.add(puzzle194.airline)
        list.add(puzzle195.airline)
        list.add(puzzle196.airline)
        list.add(puzzle197.airline)
        list.add(puzzle198.airline)
        list.add(puzzle199.airline)
        list.add(puzzle200.airline)
        list.add(puzzle201.airline)
        list.add(puzzle202.airline)
        list.add(puzzle203.airline)
        list.add(puzzle204.airline)
        list.add(puzzle205.airline)
        list.add(puzzle206.airline)
        list.add(puzzle207.airline)
        list.add(puzzle208.airline)
        list.add(puzzle209.airline)
        list.add(puzzle210.airline)
        list.add(puzzle211.airline)
        list.add(puzzle212.airline)
        list.add(puzzle213.airline)
        list.add(puzzle214.airline)
        list.add(puzzle215.airline)
        // Last slot, index 215 after a single call on an empty list. A list of this object
        // therefore has 216 entries per call. Code that walks it by position should not assume any
        // other length.
        list.add(puzzle216.airline)
        // Returns the field itself, so the result and the list field stay the same object, and a
        // later fillList call appends to what the caller already holds.
        return list
    }
}
