package selrovik.puzzles.data

import android.graphics.Point

/**
 * Holds the saved state of the 216 puzzle pieces. Each piece is a SavePoint with an x and y
 * position and an onTable flag. The per-piece fields own the objects; list only gives index access
 * to them once addInList has run.
 */
class SavePuzzle {

    /**
     * puzzle1 cannot be reassigned, but its x, y and onTable still change through
     * setNewPosition(0, ...).
     */
    private val puzzle1: SavePoint
    private var puzzle2: SavePoint
    private var puzzle3: SavePoint
    private var puzzle4: SavePoint
    private var puzzle5: SavePoint
    private var puzzle6: SavePoint
    private var puzzle7: SavePoint
    private var puzzle8: SavePoint
    private var puzzle9: SavePoint
    private var puzzle10: SavePoint
    private var puzzle11: SavePoint
    private var puzzle12: SavePoint
    private var puzzle13: SavePoint
    private var puzzle14: SavePoint
    private var puzzle15: SavePoint
    private var puzzle16: SavePoint
    private var puzzle17: SavePoint
    private var puzzle18: SavePoint
    private var puzzle19: SavePoint
    private var puzzle20: SavePoint
    private var puzzle21: SavePoint
    private var puzzle22: SavePoint
    private var puzzle23: SavePoint
    private var puzzle24: SavePoint
    private var puzzle25: SavePoint
    private var puzzle26: SavePoint
    private var puzzle27: SavePoint
    private var puzzle28: SavePoint
    private var puzzle29: SavePoint
    private var puzzle30: SavePoint
    private var puzzle31: SavePoint
    private var puzzle32: SavePoint
    private var puzzle33: SavePoint
    private var puzzle34: SavePoint
    private var puzzle35: SavePoint
    private var puzzle36: SavePoint
    private var puzzle37: SavePoint
    private var puzzle38: SavePoint
    private var puzzle39: SavePoint
    private var puzzle40: SavePoint
    private var puzzle41: SavePoint
    private var puzzle42: SavePoint
    private var puzzle43: SavePoint
    private var puzzle44: SavePoint
    private var puzzle45: SavePoint
    private var puzzle46: SavePoint
    private var puzzle47: SavePoint
    private var puzzle48: SavePoint
    private var puzzle49: SavePoint
    private var puzzle50: SavePoint
    private var puzzle51: SavePoint
    private var puzzle52: SavePoint
    private var puzzle53: SavePoint
    private var puzzle54: SavePoint
    private var puzzle55: SavePoint
    private var puzzle56: SavePoint
    private var puzzle57: SavePoint
    private var puzzle58: SavePoint
    private var puzzle59: SavePoint
    private var puzzle60: SavePoint
    private var puzzle61: SavePoint
    private var puzzle62: SavePoint
    private var puzzle63: SavePoint
    private var puzzle64: SavePoint
    private var puzzle65: SavePoint
    private var puzzle66: SavePoint
    private var puzzle67: SavePoint
    private var puzzle68: SavePoint
    private var puzzle69: SavePoint
    private var puzzle70: SavePoint
    private var puzzle71: SavePoint
    private var puzzle72: SavePoint
    private var puzzle73: SavePoint
    private var puzzle74: SavePoint
    private var puzzle75: SavePoint
    private var puzzle76: SavePoint
    private var puzzle77: SavePoint
    private var puzzle78: SavePoint
    private var puzzle79: SavePoint
    private var puzzle80: SavePoint
    private var puzzle81: SavePoint
    private var puzzle82: SavePoint
    private var puzzle83: SavePoint
    private var puzzle84: SavePoint
    private var puzzle85: SavePoint
    private var puzzle86: SavePoint
    private var puzzle87: SavePoint
    private var puzzle88: SavePoint
    private var puzzle89: SavePoint
    private var puzzle90: SavePoint
    private var puzzle91: SavePoint
    private var puzzle92: SavePoint
    private var puzzle93: SavePoint
    private var puzzle94: SavePoint
    private var puzzle95: SavePoint
    private var puzzle96: SavePoint
    private var puzzle97: SavePoint
    private var puzzle98: SavePoint
    private var puzzle99: SavePoint
    private var puzzle100: SavePoint
    private var puzzle101: SavePoint
    private var puzzle102: SavePoint
    private var puzzle103: SavePoint
    private var puzzle104: SavePoint
    private var puzzle105: SavePoint
    private var puzzle106: SavePoint
    private var puzzle107: SavePoint
    private var puzzle108: SavePoint
    private var puzzle109: SavePoint
    private var puzzle110: SavePoint
    private var puzzle111: SavePoint
    private var puzzle112: SavePoint
    private var puzzle113: SavePoint
    private var puzzle114: SavePoint
    private var puzzle115: SavePoint
    private var puzzle116: SavePoint
    private var puzzle117: SavePoint
    private var puzzle118: SavePoint
    private var puzzle119: SavePoint
    private var puzzle120: SavePoint
    private var puzzle121: SavePoint
    private var puzzle122: SavePoint
    private var puzzle123: SavePoint
    private var puzzle124: SavePoint
    private var puzzle125: SavePoint
    private var puzzle126: SavePoint
    private var puzzle127: SavePoint
    private var puzzle128: SavePoint
    private var puzzle129: SavePoint
    private var puzzle130: SavePoint
    /**
     * These eleven fields can be reassigned from outside. The list holds the object that was in
     * the field when addInList ran, so a new SavePoint assigned here afterwards is not seen
     * through the list or by setNewPosition. Reassign before addInList, or change the existing
     * object's fields instead.
     */
    var puzzle206: SavePoint
    var puzzle207: SavePoint
    var puzzle208: SavePoint
    var puzzle209: SavePoint
    var puzzle210: SavePoint
    var puzzle211: SavePoint
    var puzzle212: SavePoint
    var puzzle213: SavePoint
    var puzzle214: SavePoint
    var puzzle215: SavePoint
    var puzzle216: SavePoint


    /**
     * This list starts empty and is filled only by addInList. Its entries are references to the
     * puzzle fields, not copies.
     */
    private val list : MutableList<SavePoint> = mutableListOf()


    // New save: every one of the 216 pieces starts at (0, 0) and off the table.
    constructor(name: String, count: Int) : this(0, name, count, 0, SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false),
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false))


    /**
     * numberPuzzle is a zero-based list index, not the number in the field name. Passing 5 updates
     * puzzle6. After one addInList the valid range is 0..215; anything outside it, including a
     * negative value, throws IndexOutOfBoundsException. Nothing is checked here, so the caller
     * must keep to that range.
     */
    fun setNewPosition(numberPuzzle: Int, point: Point, onTable: Boolean){
        // The SavePoint in the list is changed in place rather than replaced. Because the list and
        // the matching puzzle field refer to the same object, the field reads the new x, y and
        // onTable too.
        list[numberPuzzle].x = point.x
        list[numberPuzzle].y = point.y
        // x, y and onTable are written one after another with no lock. Another thread reading this
        // entry in between can see the new position with the old flag.
        list[numberPuzzle].onTable = onTable
    }

    /**
     * This returns the live list, not a copy. Adding, removing or reordering entries through it
     * changes the index that setNewPosition writes to and breaks the index-to-piece mapping.
     */
    fun getListSave(): MutableList<SavePoint> = list


    /**
     * Call this exactly once, before setNewPosition or any read of the list. Before the call the
     * list is empty and every index throws IndexOutOfBoundsException. A second call appends all
     * 216 references again (size 432). Index 0 and index 216 then share one object, so a write
     * through either shows through both.
     */
    fun addInList(){
        // The order is the contract: index i holds puzzle(i + 1). For example, index 0 is puzzle1
        // and index 215 is puzzle216. Inserting, removing or reordering a line here shifts every
        // later piece and breaks saved positions read by index.
        list.add(puzzle1)
        list.add(puzzle2)
        list.add(puzzle3)
        list.add(puzzle4)
        list.add(puzzle5)
        list.add(puzzle6)
        list.add(puzzle7)
        list.add(puzzle8)
        list.add(puzzle9)
        list.add(puzzle10)
        list.add(puzzle11)
        list.add(puzzle12)
        list.add(puzzle13)
        list.add(puzzle14)
        list.add(puzzle15)
        list.add(puzzle16)
        list.add(puzzle17)
        list.add(puzzle18)
        list.add(puzzle19)
        list.add(puzzle20)
        list.add(puzzle21)
        list.add(puzzle22)
        list.add(puzzle23)
        list.add(puzzle24)
        list.add(puzzle25)
        list.add(puzzle26)
        list.add(puzzle27)
        list.add(puzzle28)
        list.add(puzzle29)
        list.add(puzzle30)
        list.add(puzzle31)
        list.add(puzzle32)
        list.add(puzzle33)
        list.add(puzzle34)
        list.add(puzzle35)
        list.add(puzzle36)
        list.add(puzzle37)
        list.add(puzzle38)
        list.add(puzzle39)
        list.add(puzzle40)
        list.add(puzzle41)
        list.add(puzzle42)
        list.add(puzzle43)
        list.add(puzzle44)
        list.add(puzzle45)
        list.add(puzzle46)
        list.add(puzzle47)
        list.add(puzzle48)
        list.add(puzzle49)
        list.add(puzzle50)
        list.add(puzzle51)
        list.add(puzzle52)
        list.add(puzzle53)
        list.add(puzzle54)
        list.add(puzzle55)
        list.add(puzzle56)
        list.add(puzzle57)
        list.add(puzzle58)
        list.add(puzzle59)
        list.add(puzzle60)
        list.add(puzzle61)
        list.add(puzzle62)
        list.add(puzzle63)
        list.add(puzzle64)
        list.add(puzzle65)
        list.add(puzzle66)
        list.add(puzzle67)
        list.add(puzzle68)
        list.add(puzzle69)
        list.add(puzzle70)
        list.add(puzzle71)
        list.add(puzzle72)
        list.add(puzzle73)
        list.add(puzzle74)
        list.add(puzzle75)
        list.add(puzzle76)
        list.add(puzzle77)
        list.add(puzzle78)
        list.add(puzzle79)
        list.add(puzzle80)
        list.add(puzzle81)
        list.add(puzzle82)
        list.add(puzzle83)
        list.add(puzzle84)
        list.add(puzzle85)
        list.add(puzzle86)
        list.add(puzzle87)
        list.add(puzzle88)
        list.add(puzzle89)
        list.add(puzzle90)
        list.add(puzzle91)
        list.add(puzzle92)
        list.add(puzzle93)
        list.add(puzzle94)
        list.add(puzzle95)
        list.add(puzzle96)
        list.add(puzzle97)
        list.add(puzzle98)
        list.add(puzzle99)
        list.add(puzzle100)
        list.add(puzzle101)
        list.add(puzzle102)
        list.add(puzzle103)
        list.add(puzzle104)
        list.add(puzzle105)
        list.add(puzzle106)
        list.add(puzzle107)
        list.add(puzzle108)
        list.add(puzzle109)
        list.add(puzzle110)
        list.add(puzzle111)
        list.add(puzzle112)
        list.add(puzzle113)
        list.add(puzzle114)
        list.add(puzzle115)
        list.add(puzzle116)
        list.add(puzzle117)
        list.add(puzzle118)
        list.add(puzzle119)
        list.add(puzzle120)
        list.add(puzzle121)
        list.add(puzzle122)
        list.add(puzzle123)
        list.add(puzzle124)
        list.add(puzzle125)
        list.add(puzzle126)
        list.add(puzzle127)
        list.add(puzzle128)
        list.add(puzzle129)
        list.add(puzzle130)
        list.add(puzzle131)
        list.add(puzzle132)
        list.add(puzzle133)
        list.add(puzzle134)
        list.add(puzzle135)
        list.add(puzzle136)
        list.add(puzzle137)
        list.add(puzzle138)
        list.add(puzzle139)
        list.add(puzzle140)
        list.add(puzzle141)
        list.add(puzzle142)
        list.add(puzzle143)
        list.add(puzzle144)
        list.add(puzzle145)
        list.add(puzzle146)
        list.add(puzzle147)
        list.add(puzzle148)
        list.add(puzzle149)
        list.add(puzzle150)
        list.add(puzzle151)
        list.add(puzzle152)
        list.add(puzzle153)
        list.add(puzzle154)
        list.add(puzzle155)
        list.add(puzzle156)
        list.add(puzzle157)
        list.add(puzzle158)
        list.add(puzzle159)
        list.add(puzzle160)
        list.add(puzzle161)
        list.add(puzzle162)
        list.add(puzzle163)
        list.add(puzzle164)
        list.add(puzzle165)
        list.add(puzzle166)
        list.add(puzzle167)
        list.add(puzzle168)
        list.add(puzzle169)
        list.add(puzzle170)
        list.add(puzzle171)
        list.add(puzzle172)
        list.add(puzzle173)
        list.add(puzzle174)
        list.add(puzzle175)
        list.add(puzzle176)
        list.add(puzzle177)
        list.add(puzzle178)
        list.add(puzzle179)
        list.add(puzzle180)
        list.add(puzzle181)
        list.add(puzzle182)
        list.add(puzzle183)
        list.add(puzzle184)
        list.add(puzzle185)
        list.add(puzzle186)
        list.add(puzzle187)
        list.add(puzzle188)
        list.add(puzzle189)
        list.add(puzzle190)
        list.add(puzzle191)
        list.add(puzzle192)
        list.add(puzzle193)
        list.add(puzzle194)
        list.add(puzzle195)
        list.add(puzzle196)
        list.add(puzzle197)
        list.add(puzzle198)
        list.add(puzzle199)
        list.add(puzzle200)
        list.add(puzzle201)
        list.add(puzzle202)
        list.add(puzzle203)
        list.add(puzzle204)
        list.add(puzzle205)
        list.add(puzzle206)
        list.add(puzzle207)
        list.add(puzzle208)
        list.add(puzzle209)
        list.add(puzzle210)
        list.add(puzzle211)
        list.add(puzzle212)
        list.add(puzzle213)
        list.add(puzzle214)
        list.add(puzzle215)
        list.add(puzzle216)
    }

    /**
     * This returns the same list object as getListSave, so both getters see the same entries and
     * the same changes.
     */
    fun getList(): MutableList<SavePoint> = list


}
