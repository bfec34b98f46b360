package selrovik.puzzles.data

import android.graphics.Point
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Saved state of one puzzle: its identity, progress and numbered save points.
 * Класс для хранения данных о пазлах
 * @property count Количество пазлов
 * @property percentFinish Процент завершения всех пазлов пользователем
 * @property namePuzzle Название сохраняемого пазла
 * @property puzzle1 Данные о пазле №1
 * @property puzzle2 Данные о пазле №2
 * ...
 */
@Entity(tableName = "puzzle")
class SavePuzzle(
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    val namePuzzle: String,
    @ColumnInfo(name = "countPuzzle")
    val count: Int,
    var percentFinish: Int,
    @ColumnInfo(name = "puzzle1")
    var puzzle1: SavePoint,
    @ColumnInfo(name = "puzzle2")
    var puzzle2: SavePoint,
    @ColumnInfo(name = "puzzle3")
    var puzzle3: SavePoint,
    @ColumnInfo(name = "puzzle4")
    var puzzle4: SavePoint,
    @ColumnInfo(name = "puzzle5")
    var puzzle5: SavePoint,
    @ColumnInfo(name = "puzzle6")
    var puzzle6: SavePoint,
    @ColumnInfo(name = "puzzle7")
    var puzzle7: SavePoint,
    @ColumnInfo(name = "puzzle8")
    var puzzle8: SavePoint,
    @ColumnInfo(name = "puzzle9")
    var puzzle9: SavePoint,
    @ColumnInfo(name = "puzzle10")
    var puzzle10: SavePoint,
    @ColumnInfo(name = "puzzle11")
    var puzzle11: SavePoint,
    @ColumnInfo(name = "puzzle12")
    var puzzle12: SavePoint,
    @ColumnInfo(name = "puzzle13")
    var puzzle13: SavePoint,
    @ColumnInfo(name = "puzzle14")
    var puzzle14: SavePoint,
    @ColumnInfo(name = "puzzle15")
    var puzzle15: SavePoint,
    @ColumnInfo(name = "puzzle16")
    var puzzle16: SavePoint,
    @ColumnInfo(name = "puzzle17")
    var puzzle17: SavePoint,
    @ColumnInfo(name = "puzzle18")
    var puzzle18: SavePoint,
    @ColumnInfo(name = "puzzle19")
    var puzzle19: SavePoint,
    @ColumnInfo(name = "puzzle20")
    var puzzle20: SavePoint,
    @ColumnInfo(name = "puzzle21")
    var puzzle21: SavePoint,
    @ColumnInfo(name = "puzzle22")
    var puzzle22: SavePoint,
    @ColumnInfo(name = "puzzle23")
    var puzzle23: SavePoint,
    @ColumnInfo(name = "puzzle24")
    var puzzle24: SavePoint,
    @ColumnInfo(name = "puzzle25")
    var puzzle25: SavePoint,
    @ColumnInfo(name = "puzzle26")
    var puzzle26: SavePoint,
    @ColumnInfo(name = "puzzle27")
    var puzzle27: SavePoint,
    @ColumnInfo(name = "puzzle28")
    var puzzle28: SavePoint,
    @ColumnInfo(name = "puzzle29")
    var puzzle29: SavePoint,
    @ColumnInfo(name = "puzzle30")
    var puzzle30: SavePoint,
    @ColumnInfo(name = "puzzle31")
    var puzzle31: SavePoint,
    @ColumnInfo(name = "puzzle32")
    var puzzle32: SavePoint,
    @ColumnInfo(name = "puzzle33")
    var puzzle33: SavePoint,
    @ColumnInfo(name = "puzzle34")
    var puzzle34: SavePoint,
    @ColumnInfo(name = "puzzle35")
    var puzzle35: SavePoint,
    @ColumnInfo(name = "puzzle36")
    var puzzle36: SavePoint,
    @ColumnInfo(name = "puzzle37")
    var puzzle37: SavePoint,
    @ColumnInfo(name = "puzzle38")
    var puzzle38: SavePoint,
    @ColumnInfo(name = "puzzle39")
    var puzzle39: SavePoint,
    @ColumnInfo(name = "puzzle40")
    var puzzle40: SavePoint,
    @ColumnInfo(name = "puzzle41")
    var puzzle41: SavePoint,
    @ColumnInfo(name = "puzzle42")
    var puzzle42: SavePoint,
    @ColumnInfo(name = "puzzle43")
    var puzzle43: SavePoint,
    @ColumnInfo(name = "puzzle44")
    var puzzle44: SavePoint,
    @ColumnInfo(name = "puzzle45")
    var puzzle45: SavePoint,
    @ColumnInfo(name = "puzzle46")
    var puzzle46: SavePoint,
    @ColumnInfo(name = "puzzle47")
    var puzzle47: SavePoint,
    @ColumnInfo(name = "puzzle48")
    var puzzle48: SavePoint,
    @ColumnInfo(name = "puzzle49")
    var puzzle49: SavePoint,
    @ColumnInfo(name = "puzzle50")
    var puzzle50: SavePoint,
    @ColumnInfo(name = "puzzle51")
    var puzzle51: SavePoint,
    @ColumnInfo(name = "puzzle52")
    var puzzle52: SavePoint,
    @ColumnInfo(name = "puzzle53")
    var puzzle53: SavePoint,
    @ColumnInfo(name = "puzzle54")
    var puzzle54: SavePoint,
    @ColumnInfo(name = "puzzle55")
    var puzzle55: SavePoint,
    @ColumnInfo(name = "puzzle56")
    var puzzle56: SavePoint,
    @ColumnInfo(name = "puzzle57")
    var puzzle57: SavePoint,
    @ColumnInfo(name = "puzzle58")
    var puzzle58: SavePoint,
    @ColumnInfo(name = "puzzle59")
    var puzzle59: SavePoint,
    @ColumnInfo(name = "puzzle60")
    var puzzle60: SavePoint,
    @ColumnInfo(name = "puzzle61")
    var puzzle61: SavePoint,
    @ColumnInfo(name = "puzzle62")
    var puzzle62: SavePoint,
    @ColumnInfo(name = "puzzle63")
    var puzzle63: SavePoint,
    @ColumnInfo(name = "puzzle64")
    var puzzle64: SavePoint,
    @ColumnInfo(name = "puzzle65")
    var puzzle65: SavePoint,
    @ColumnInfo(name = "puzzle66")
    var puzzle66: SavePoint,
    @ColumnInfo(name = "puzzle67")
    var puzzle67: SavePoint,
    @ColumnInfo(name = "puzzle68")
    var puzzle68: SavePoint,
    @ColumnInfo(name = "puzzle69")
    var puzzle69: SavePoint,
    @ColumnInfo(name = "puzzle70")
    var puzzle70: SavePoint,
    @ColumnInfo(name = "puzzle71")
    var puzzle71: SavePoint,
    @ColumnInfo(name = "puzzle72")
    var puzzle72: SavePoint,
    @ColumnInfo(name = "puzzle73")
    var puzzle73: SavePoint,
    @ColumnInfo(name = "puzzle74")
    var puzzle74: SavePoint,
    @ColumnInfo(name = "puzzle75")
    var puzzle75: SavePoint,
    @ColumnInfo(name = "puzzle76")
    var puzzle76: SavePoint,
    @ColumnInfo(name = "puzzle77")
    var puzzle77: SavePoint,
    @ColumnInfo(name = "puzzle78")
    var puzzle78: SavePoint,
    @ColumnInfo(name = "puzzle79")
    var puzzle79: SavePoint,
    @ColumnInfo(name = "puzzle80")
    var puzzle80: SavePoint,
    @ColumnInfo(name = "puzzle81")
    var puzzle81: SavePoint,
    @ColumnInfo(name = "puzzle82")
    var puzzle82: SavePoint,
    @ColumnInfo(name = "puzzle83")
    var puzzle83: SavePoint,
    @ColumnInfo(name = "puzzle84")
    var puzzle84: SavePoint,
    @ColumnInfo(name = "puzzle85")
    var puzzle85: SavePoint,
    @ColumnInfo(name = "puzzle86")
    var puzzle86: SavePoint,
    @ColumnInfo(name = "puzzle87")
    var puzzle87: SavePoint,
    @ColumnInfo(name = "puzzle88")
    var puzzle88: SavePoint,
    @ColumnInfo(name = "puzzle89")
    var puzzle89: SavePoint,
    @ColumnInfo(name = "puzzle90")
    var puzzle90: SavePoint,
    @ColumnInfo(name = "puzzle91")
    var puzzle91: SavePoint,
    @ColumnInfo(name = "puzzle92")
    var puzzle92: SavePoint,
    @ColumnInfo(name = "puzzle93")
    var puzzle93: SavePoint,
    @ColumnInfo(name = "puzzle94")
    var puzzle94: SavePoint,
    @ColumnInfo(name = "puzzle95")
    var puzzle95: SavePoint,
    @ColumnInfo(name = "puzzle96")
    var puzzle96: SavePoint,
    @ColumnInfo(name = "puzzle97")
    var puzzle97: SavePoint,
    @ColumnInfo(name = "puzzle98")
    var puzzle98: SavePoint,
    @ColumnInfo(name = "puzzle99")
    var puzzle99: SavePoint,
    @ColumnInfo(name = "puzzle100")
    var puzzle100: SavePoint,
    @ColumnInfo(name = "puzzle101")
    var puzzle101: SavePoint,
    @ColumnInfo(name = "puzzle102")
    var puzzle102: SavePoint,
    @ColumnInfo(name = "puzzle103")
    var puzzle103: SavePoint,
    @ColumnInfo(name = "puzzle104")
    var puzzle104: SavePoint,
    @ColumnInfo(name = "puzzle105")
    var puzzle105: SavePoint,
    @ColumnInfo(name = "puzzle106")
    var puzzle106: SavePoint,
    @ColumnInfo(name = "puzzle107")
    var puzzle107: SavePoint,
    @ColumnInfo(name = "puzzle108")
    var puzzle108: SavePoint,
    @ColumnInfo(name = "puzzle109")
    var puzzle109: SavePoint,
    @ColumnInfo(name = "puzzle110")
    var puzzle110: SavePoint,
    @ColumnInfo(name = "puzzle111")
    var puzzle111: SavePoint,
    @ColumnInfo(name = "puzzle112")
    var puzzle112: SavePoint,
    @ColumnInfo(name = "puzzle113")
    var puzzle113: SavePoint,
    @ColumnInfo(name = "puzzle114")
    var puzzle114: SavePoint,
    @ColumnInfo(name = "puzzle115")
    var puzzle115: SavePoint,
    @ColumnInfo(name = "puzzle116")
    var puzzle116: SavePoint,
    @ColumnInfo(name = "puzzle117")
    var puzzle117: SavePoint,
    @ColumnInfo(name = "puzzle118")
    var puzzle118: SavePoint,
    @ColumnInfo(name = "puzzle119")
    var puzzle119: SavePoint,
    @ColumnInfo(name = "puzzle120")
    var puzzle120: SavePoint,
    @ColumnInfo(name = "puzzle121")
    var puzzle121: SavePoint,
    @ColumnInfo(name = "puzzle122")
    var puzzle122: SavePoint,
    @ColumnInfo(name = "puzzle123")
    var puzzle123: SavePoint,
    @ColumnInfo(name = "puzzle124")
    var puzzle124: SavePoint,
    @ColumnInfo(name = "puzzle125")
    var puzzle125: SavePoint,
    @ColumnInfo(name = "puzzle126")
    var puzzle126: SavePoint,
    @ColumnInfo(name = "puzzle127")
    var puzzle127: SavePoint,
    @ColumnInfo(name = "puzzle128")
    var puzzle128: SavePoint,
    @ColumnInfo(name = "puzzle129")
    var puzzle129: SavePoint,
    @ColumnInfo(name = "puzzle130")
    var puzzle130: SavePoint,
    @ColumnInfo(name = "puzzle131")
    var puzzle131: SavePoint,
    @ColumnInfo(name = "puzzle132")
    var puzzle132: SavePoint,
    @ColumnInfo(name = "puzzle133")
    var puzzle133: SavePoint,
    @ColumnInfo(name = "puzzle134")
    var puzzle134: SavePoint,
    @ColumnInfo(name = "puzzle135")
    var puzzle135: SavePoint,
    @ColumnInfo(name = "puzzle136")
    var puzzle136: SavePoint,
    @ColumnInfo(name = "puzzle137")
    var puzzle137: SavePoint,
    @ColumnInfo(name = "puzzle138")
    var puzzle138: SavePoint,
    @ColumnInfo(name = "puzzle139")
    var puzzle139: SavePoint,
    @ColumnInfo(name = "puzzle140")
    var puzzle140: SavePoint,
    @ColumnInfo(name = "puzzle141")
    var puzzle141: SavePoint,
    @ColumnInfo(name = "puzzle142")
    var puzzle142: SavePoint,
    @ColumnInfo(name = "puzzle143")
    var puzzle143: SavePoint,
    @ColumnInfo(name = "puzzle144")
    var puzzle144: SavePoint,
    @ColumnInfo(name = "puzzle145")
    var puzzle145: SavePoint,
    @ColumnInfo(name = "puzzle146")
    var puzzle146: SavePoint,
    @ColumnInfo(name = "puzzle147")
    var puzzle147: SavePoint,
    @ColumnInfo(name = "puzzle148")
    var puzzle148: SavePoint,
    @ColumnInfo(name = "puzzle149")
    var puzzle149: SavePoint,
    @ColumnInfo(name = "puzzle150")
    var puzzle150: SavePoint,
    @ColumnInfo(name = "puzzle151")
    var puzzle151: SavePoint,
    @ColumnInfo(name = "puzzle152")
    var puzzle152: SavePoint,
    @ColumnInfo(name = "puzzle153")
    var puzzle153: SavePoint,
    @ColumnInfo(name = "puzzle154")
    var puzzle154: SavePoint,
    @ColumnInfo(name = "puzzle155")
    var puzzle155: SavePoint,
    @ColumnInfo(name = "puzzle156")
    var puzzle156: SavePoint,
    @ColumnInfo(name = "puzzle157")
    var puzzle157: SavePoint,
    @ColumnInfo(name = "puzzle158")
    var puzzle158: SavePoint,
    @ColumnInfo(name = "puzzle159")
    var puzzle159: SavePoint,
    @ColumnInfo(name = "puzzle160")
    var puzzle160: SavePoint,
    @ColumnInfo(name = "puzzle161")
    var puzzle161: SavePoint,
    @ColumnInfo(name = "puzzle162")
    var puzzle162: SavePoint,
    @ColumnInfo(name = "puzzle163")
    var puzzle163: SavePoint,
    @ColumnInfo(name = "puzzle164")
    var puzzle164: SavePoint,
    @ColumnInfo(name = "puzzle165")
    var puzzle165: SavePoint,
    @ColumnInfo(name = "puzzle166")
    var puzzle166: SavePoint,
    @ColumnInfo(name = "puzzle167")
    var puzzle167: SavePoint,
    @ColumnInfo(name = "puzzle168")
    var puzzle168: SavePoint,
    @ColumnInfo(name = "puzzle169")
    var puzzle169: SavePoint,
    @ColumnInfo(name = "puzzle170")
    var puzzle170: SavePoint,
    @ColumnInfo(name = "puzzle171")
    var puzzle171: SavePoint,
    @ColumnInfo(name = "puzzle172")
    var puzzle172: SavePoint,
    @ColumnInfo(name = "puzzle173")
    var puzzle173: SavePoint,
    @ColumnInfo(name = "puzzle174")
    var puzzle174: SavePoint,
    @ColumnInfo(name = "puzzle175")
    var puzzle175: SavePoint,
    @ColumnInfo(name = "puzzle176")
    var puzzle176: SavePoint,
    @ColumnInfo(name = "puzzle177")
    var puzzle177: SavePoint,
    @ColumnInfo(name = "puzzle178")
    var puzzle178: SavePoint,
    @ColumnInfo(name = "puzzle179")
    var puzzle179: SavePoint,
    @ColumnInfo(name = "puzzle180")
    var puzzle180: SavePoint,
    @ColumnInfo(name = "puzzle181")
    var puzzle181: SavePoint,
    @ColumnInfo(name = "puzzle182")
    var puzzle182: SavePoint,
    @ColumnInfo(name = "puzzle183")
    var puzzle183: SavePoint,
    @ColumnInfo(name = "puzzle184")
    var puzzle184: SavePoint,
    @ColumnInfo(name = "puzzle185")
    var puzzle185: SavePoint,
    @ColumnInfo(name = "puzzle186")
    var puzzle186: SavePoint,
    @ColumnInfo(name = "puzzle187")
    var puzzle187: SavePoint,
    @ColumnInfo(name = "puzzle188")
    var puzzle188: SavePoint,
    @ColumnInfo(name = "puzzle189")
    var puzzle189: SavePoint,
    @ColumnInfo(name = "puzzle190")
    var puzzle190: SavePoint,
    @ColumnInfo(name = "puzzle191")
    var puzzle191: SavePoint,
    @ColumnInfo(name = "puzzle192")
    var puzzle192: SavePoint,
    @ColumnInfo(name = "puzzle193")
    var puzzle193: SavePoint,
    @ColumnInfo(name = "puzzle194")
    var puzzle194: SavePoint,
    @ColumnInfo(name = "puzzle195")
    var puzzle195: SavePoint,
    @ColumnInfo(name = "puzzle196")
    var puzzle196: SavePoint,
    @ColumnInfo(name = "puzzle197")
    var puzzle197: SavePoint,
    @ColumnInfo(name = "puzzle198")
    var puzzle198: SavePoint,
    @ColumnInfo(name = "puzzle199")
    var puzzle199: SavePoint,
    @ColumnInfo(name = "puzzle200")
    var puzzle200: SavePoint,
    @ColumnInfo(name = "puzzle201")
    var puzzle201: SavePoint,
    @ColumnInfo(name = "puzzle202")
    var puzzle202: SavePoint,
    @ColumnInfo(name = "puzzle203")
    var puzzle203: SavePoint,
    @ColumnInfo(name = "puzzle204")
    var puzzle204: SavePoint,
    @ColumnInfo(name = "puzzle205")
    var puzzle205: SavePoint,
    @ColumnInfo(name = "puzzle206")
    var puzzle206: SavePoint,
    @ColumnInfo(name = "puzzle207")
    var puzzle207: SavePoint,
    @ColumnInfo(name = "puzzle208")
    var puzzle208: SavePoint,
    @ColumnInfo(name = "puzzle209")
    var puzzle209: SavePoint,
    @ColumnInfo(name = "puzzle210")
    var puzzle210: SavePoint,
    @ColumnInfo(name = "puzzle211")
    var puzzle211: SavePoint,
    @ColumnInfo(name = "puzzle212")
    var puzzle212: SavePoint,
    @ColumnInfo(name = "puzzle213")
    var puzzle213: SavePoint,
    @ColumnInfo(name = "puzzle214")
    var puzzle214: SavePoint,
    @ColumnInfo(name = "puzzle215")
    var puzzle215: SavePoint,
    @ColumnInfo(name = "puzzle216")
    var puzzle216: SavePoint
) {

    /**
     * Set for every piece count of a picture by PuzzleDAO.buyPuzzle.
     */
    var isComplete: Boolean = false

    // Starts empty on every instance, whichever constructor built it, and @Ignore keeps Room from
    // mapping it to a column, so a row loaded from the database also arrives with an empty list.
    // It is filled only by addInList and holds references to the puzzleN objects, not copies,
    // because SavePoint is a class and add stores the reference. The list and the properties
    // therefore share state: a change made through one shows through the other for as long as no
    // puzzleN property has been reassigned.
    @Ignore
    private val list : MutableList<SavePoint> = mutableListOf()


    // New save: every one of the 216 pieces starts at (0, 0) and off the table.
    @Ignore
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
            SavePoint(0,0,false), SavePoint(0,0,false), SavePoint(0,0,false))

    // Moves one piece by writing into the SavePoint at a zero-based index of the list, never by
    // reassigning a puzzleN property. addInList must run first, because on an empty list any index
    // throws IndexOutOfBoundsException, and after one call the valid range is 0 to 215.
    // numberPuzzle is not checked against count. For example, setNewPosition(4, Point(120, 300),
    // true) sets puzzle5 to x 120, y 300, onTable true, because index 4 holds the puzzle5 object.
    // Nothing here touches the database, so the change stays in this object.
    fun setNewPosition(numberPuzzle: Int, point: Point, onTable: Boolean){
        // Copies the coordinate out of the Point instead of keeping the Point, so later changes to
        // the caller's Point object do not reach the save.
        list[numberPuzzle].x = point.x
        // The three fields are written one after another without locking, so another thread
        // reading this SavePoint between the writes can see the new x together with the old y or
        // the old flag.
        list[numberPuzzle].y = point.y
        // The flag takes whatever value is passed, so a piece already marked true can be set back
        // to false by a later call.
        list[numberPuzzle].onTable = onTable
    }

    // Hands out the live list, not a copy. Adding, removing or reordering entries through the
    // returned reference changes which piece each index passed to setNewPosition reaches.
    fun getListSave(): MutableList<SavePoint> = list


    // Fills the ignored list with the 216 slot objects in declaration order, so list index i
    // refers to puzzle(i + 1). It appends without clearing first, so it has to run once per
    // instance before setNewPosition or either list getter is relied on. A second call leaves 432
    // entries, and indices 216 to 431 repeat the same objects as 0 to 215. It appends all 216
    // slots whatever the value of count.
    fun addInList(){
        // Index 0 holds puzzle1, so setNewPosition(0, ...) reaches this slot. Each index passed in
        // is one less than the property suffix.
        list.add(puzzle1)
        // On a save from the two-argument constructor, each slot is its own SavePoint(0, 0, false)
        // instance, so moving one piece through the list never moves another piece.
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
        // This slot is appended even when count is 16 or less. Nothing in this method compares
        // against count, so indices beyond count stay reachable through setNewPosition.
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
        // Room builds loaded rows through the primary constructor, so on a loaded save these are
        // the objects Room created from the stored columns, and after this call the list points at
        // those same objects.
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
        // If a puzzleN property is reassigned after this method has run, the list keeps the old
        // object. setNewPosition would then update that old object, while the property, and with
        // it equals, hashCode and toString, shows the new one.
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
        // This entry is index 99, so setNewPosition(99, point, true) updates puzzle100, while
        // passing 100 would move puzzle101 instead.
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
        // The order of these calls defines the index mapping. Swapping two lines here would swap
        // which puzzleN property a given index updates, and equals, hashCode and toString would
        // not show any difference.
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
        // Only references are copied. No x, y or onTable value is read, so the work is 216 appends
        // whatever state the pieces are in.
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
        // This is the last append. After a single call the list holds 216 entries and the highest
        // valid index for setNewPosition is 215.
        list.add(puzzle216)
    }

    // Returns the very same list object as getListSave, so the two getters are interchangeable and
    // share every rule given there.
    fun getList(): MutableList<SavePoint> = list


    // Value equality over uid, namePuzzle, count, percentFinish and the 216 slots, checked in that
    // order and stopping at the first mismatch. isComplete and the list are not compared, so two
    // saves that differ only in those are equal. Every field compared here is also mixed into
    // hashCode, so equal objects hash alike. A field added to one method has to be added to the
    // other as well.
    override fun equals(other: Any?): Boolean {
        // The same reference skips all 220 field comparisons.
        if (this === other) return true
        // SavePuzzle is final, as Kotlin classes are by default, so this test admits only
        // SavePuzzle instances and keeps the check symmetric. A null argument also fails here and
        // yields false.
        if (other !is SavePuzzle) return false
        // After the is check the compiler smart-casts other to SavePuzzle. This alias only gives
        // it a shorter name for the comparisons below.
        val that = other
        // uid comes first, so a save built with the two-argument constructor (uid 0) differs from
        // a row Room loaded with a generated id, even when every piece and every other field
        // match.
        if (uid != that.uid) return false
        // Compares the strings by content, not by reference. Both sides are non-null by type, so
        // no null handling is needed.
        if (namePuzzle != that.namePuzzle) return false
        // count is a val, so this comparison gives the same answer for the whole life of the two
        // objects, unlike the mutable fields after it.
        if (count != that.count) return false
        // percentFinish is a var, so two objects that are equal now become unequal as soon as
        // either one updates its percentage.
        if (percentFinish != that.percentFinish) return false
        // SavePoint is a data class, so != compares x, y and onTable by value. Two separate
        // SavePoint(0, 0, false) instances count as equal, and this is why two fresh saves from
        // the two-argument constructor are equal when their name and count match.
        if (puzzle1 != that.puzzle1) return false
        if (puzzle2 != that.puzzle2) return false
        if (puzzle3 != that.puzzle3) return false
        if (puzzle4 != that.puzzle4) return false
        if (puzzle5 != that.puzzle5) return false
        if (puzzle6 != that.puzzle6) return false
        if (puzzle7 != that.puzzle7) return false
        if (puzzle8 != that.puzzle8) return false
        if (puzzle9 != that.puzzle9) return false
        if (puzzle10 != that.puzzle10) return false
        if (puzzle11 != that.puzzle11) return false
        if (puzzle12 != that.puzzle12) return false
        if (puzzle13 != that.puzzle13) return false
        if (puzzle14 != that.puzzle14) return false
        if (puzzle15 != that.puzzle15) return false
        // A slot that differs only in onTable, such as (5, 5, true) against (5, 5, false), is
        // enough to make the saves unequal.
        if (puzzle16 != that.puzzle16) return false
        if (puzzle17 != that.puzzle17) return false
        if (puzzle18 != that.puzzle18) return false
        if (puzzle19 != that.puzzle19) return false
        if (puzzle20 != that.puzzle20) return false
        if (puzzle21 != that.puzzle21) return false
        if (puzzle22 != that.puzzle22) return false
        if (puzzle23 != that.puzzle23) return false
        if (puzzle24 != that.puzzle24) return false
        if (puzzle25 != that.puzzle25) return false
        if (puzzle26 != that.puzzle26) return false
        if (puzzle27 != that.puzzle27) return false
        if (puzzle28 != that.puzzle28) return false
        if (puzzle29 != that.puzzle29) return false
        if (puzzle30 != that.puzzle30) return false
        if (puzzle31 != that.puzzle31) return false
        if (puzzle32 != that.puzzle32) return false
        if (puzzle33 != that.puzzle33) return false
        if (puzzle34 != that.puzzle34) return false
        if (puzzle35 != that.puzzle35) return false
        if (puzzle36 != that.puzzle36) return false
        if (puzzle37 != that.puzzle37) return false
        if (puzzle38 != that.puzzle38) return false
        if (puzzle39 != that.puzzle39) return false
        if (puzzle40 != that.puzzle40) return false
        if (puzzle41 != that.puzzle41) return false
        if (puzzle42 != that.puzzle42) return false
        if (puzzle43 != that.puzzle43) return false
        if (puzzle44 != that.puzzle44) return false
        if (puzzle45 != that.puzzle45) return false
        if (puzzle46 != that.puzzle46) return false
        if (puzzle47 != that.puzzle47) return false
        if (puzzle48 != that.puzzle48) return false
        if (puzzle49 != that.puzzle49) return false
        if (puzzle50 != that.puzzle50) return false
        if (puzzle51 != that.puzzle51) return false
        if (puzzle52 != that.puzzle52) return false
        if (puzzle53 != that.puzzle53) return false
        if (puzzle54 != that.puzzle54) return false
        if (puzzle55 != that.puzzle55) return false
        if (puzzle56 != that.puzzle56) return false
        if (puzzle57 != that.puzzle57) return false
        if (puzzle58 != that.puzzle58) return false
        if (puzzle59 != that.puzzle59) return false
        if (puzzle60 != that.puzzle60) return false
        if (puzzle61 != that.puzzle61) return false
        if (puzzle62 != that.puzzle62) return false
        if (puzzle63 != that.puzzle63) return false
        if (puzzle64 != that.puzzle64) return false
        if (puzzle65 != that.puzzle65) return false
        // Slots are compared position by position. If two saves hold (10, 20) and (30, 40) in
        // puzzle66 and puzzle67, but in opposite order, they are unequal even though they contain
        // the same points.
        if (puzzle66 != that.puzzle66) return false
        if (puzzle67 != that.puzzle67) return false
        if (puzzle68 != that.puzzle68) return false
        if (puzzle69 != that.puzzle69) return false
        if (puzzle70 != that.puzzle70) return false
        if (puzzle71 != that.puzzle71) return false
        if (puzzle72 != that.puzzle72) return false
        if (puzzle73 != that.puzzle73) return false
        if (puzzle74 != that.puzzle74) return false
        if (puzzle75 != that.puzzle75) return false
        if (puzzle76 != that.puzzle76) return false
        if (puzzle77 != that.puzzle77) return false
        if (puzzle78 != that.puzzle78) return false
        if (puzzle79 != that.puzzle79) return false
        if (puzzle80 != that.puzzle80) return false
        if (puzzle81 != that.puzzle81) return false
        if (puzzle82 != that.puzzle82) return false
        if (puzzle83 != that.puzzle83) return false
        if (puzzle84 != that.puzzle84) return false
        if (puzzle85 != that.puzzle85) return false
        if (puzzle86 != that.puzzle86) return false
        if (puzzle87 != that.puzzle87) return false
        if (puzzle88 != that.puzzle88) return false
        if (puzzle89 != that.puzzle89) return false
        if (puzzle90 != that.puzzle90) return false
        if (puzzle91 != that.puzzle91) return false
        if (puzzle92 != that.puzzle92) return false
        if (puzzle93 != that.puzzle93) return false
        if (puzzle94 != that.puzzle94) return false
        if (puzzle95 != that.puzzle95) return false
        if (puzzle96 != that.puzzle96) return false
        if (puzzle97 != that.puzzle97) return false
        if (puzzle98 != that.puzzle98) return false
        if (puzzle99 != that.puzzle99) return false
        if (puzzle100 != that.puzzle100) return false
        if (puzzle101 != that.puzzle101) return false
        if (puzzle102 != that.puzzle102) return false
        if (puzzle103 != that.puzzle103) return false
        if (puzzle104 != that.puzzle104) return false
        if (puzzle105 != that.puzzle105) return false
        if (puzzle106 != that.puzzle106) return false
        if (puzzle107 != that.puzzle107) return false
        if (puzzle108 != that.puzzle108) return false
        if (puzzle109 != that.puzzle109) return false
        if (puzzle110 != that.puzzle110) return false
        if (puzzle111 != that.puzzle111) return false
        if (puzzle112 != that.puzzle112) return false
        if (puzzle113 != that.puzzle113) return false
        if (puzzle114 != that.puzzle114) return false
        if (puzzle115 != that.puzzle115) return false
        // setNewPosition writes into these same SavePoint objects through the list, so a piece
        // moved between two calls can flip the result for the same pair of objects.
        if (puzzle116 != that.puzzle116) return false
        if (puzzle117 != that.puzzle117) return false
        if (puzzle118 != that.puzzle118) return false
        if (puzzle119 != that.puzzle119) return false
        if (puzzle120 != that.puzzle120) return false
        if (puzzle121 != that.puzzle121) return false
        if (puzzle122 != that.puzzle122) return false
        if (puzzle123 != that.puzzle123) return false
        if (puzzle124 != that.puzzle124) return false
        if (puzzle125 != that.puzzle125) return false
        if (puzzle126 != that.puzzle126) return false
        if (puzzle127 != that.puzzle127) return false
        if (puzzle128 != that.puzzle128) return false
        if (puzzle129 != that.puzzle129) return false
        if (puzzle130 != that.puzzle130) return false
        if (puzzle131 != that.puzzle131) return false
        if (puzzle132 != that.puzzle132) return false
        if (puzzle133 != that.puzzle133) return false
        if (puzzle134 != that.puzzle134) return false
        if (puzzle135 != that.puzzle135) return false
        if (puzzle136 != that.puzzle136) return false
        if (puzzle137 != that.puzzle137) return false
        if (puzzle138 != that.puzzle138) return false
        if (puzzle139 != that.puzzle139) return false
        if (puzzle140 != that.puzzle140) return false
        if (puzzle141 != that.puzzle141) return false
        if (puzzle142 != that.puzzle142) return false
        if (puzzle143 != that.puzzle143) return false
        if (puzzle144 != that.puzzle144) return false
        if (puzzle145 != that.puzzle145) return false
        if (puzzle146 != that.puzzle146) return false
        if (puzzle147 != that.puzzle147) return false
        if (puzzle148 != that.puzzle148) return false
        if (puzzle149 != that.puzzle149) return false
        if (puzzle150 != that.puzzle150) return false
        if (puzzle151 != that.puzzle151) return false
        if (puzzle152 != that.puzzle152) return false
        if (puzzle153 != that.puzzle153) return false
        if (puzzle154 != that.puzzle154) return false
        if (puzzle155 != that.puzzle155) return false
        if (puzzle156 != that.puzzle156) return false
        if (puzzle157 != that.puzzle157) return false
        if (puzzle158 != that.puzzle158) return false
        if (puzzle159 != that.puzzle159) return false
        if (puzzle160 != that.puzzle160) return false
        if (puzzle161 != that.puzzle161) return false
        if (puzzle162 != that.puzzle162) return false
        if (puzzle163 != that.puzzle163) return false
        if (puzzle164 != that.puzzle164) return false
        if (puzzle165 != that.puzzle165) return false
        // A mismatch at this slot is found only after the four fixed fields and the 165 earlier
        // slots have all matched. This makes it the 170th comparison, so saves that differ only
        // near the end cost almost the full run.
        if (puzzle166 != that.puzzle166) return false
        if (puzzle167 != that.puzzle167) return false
        if (puzzle168 != that.puzzle168) return false
        if (puzzle169 != that.puzzle169) return false
        if (puzzle170 != that.puzzle170) return false
        if (puzzle171 != that.puzzle171) return false
        if (puzzle172 != that.puzzle172) return false
        if (puzzle173 != that.puzzle173) return false
        if (puzzle174 != that.puzzle174) return false
        if (puzzle175 != that.puzzle175) return false
        if (puzzle176 != that.puzzle176) return false
        if (puzzle177 != that.puzzle177) return false
        if (puzzle178 != that.puzzle178) return false
        if (puzzle179 != that.puzzle179) return false
        if (puzzle180 != that.puzzle180) return false
        if (puzzle181 != that.puzzle181) return false
        if (puzzle182 != that.puzzle182) return false
        if (puzzle183 != that.puzzle183) return false
        if (puzzle184 != that.puzzle184) return false
        if (puzzle185 != that.puzzle185) return false
        if (puzzle186 != that.puzzle186) return false
        if (puzzle187 != that.puzzle187) return false
        if (puzzle188 != that.puzzle188) return false
        if (puzzle189 != that.puzzle189) return false
        if (puzzle190 != that.puzzle190) return false
        if (puzzle191 != that.puzzle191) return false
        if (puzzle192 != that.puzzle192) return false
        if (puzzle193 != that.puzzle193) return false
        if (puzzle194 != that.puzzle194) return false
        if (puzzle195 != that.puzzle195) return false
        if (puzzle196 != that.puzzle196) return false
        if (puzzle197 != that.puzzle197) return false
        if (puzzle198 != that.puzzle198) return false
        if (puzzle199 != that.puzzle199) return false
        if (puzzle200 != that.puzzle200) return false
        if (puzzle201 != that.puzzle201) return false
        if (puzzle202 != that.puzzle202) return false
        if (puzzle203 != that.puzzle203) return false
        if (puzzle204 != that.puzzle204) return false
        if (puzzle205 != that.puzzle205) return false
        if (puzzle206 != that.puzzle206) return false
        if (puzzle207 != that.puzzle207) return false
        if (puzzle208 != that.puzzle208) return false
        if (puzzle209 != that.puzzle209) return false
        if (puzzle210 != that.puzzle210) return false
        if (puzzle211 != that.puzzle211) return false
        if (puzzle212 != that.puzzle212) return false
        if (puzzle213 != that.puzzle213) return false
        if (puzzle214 != that.puzzle214) return false
        if (puzzle215 != that.puzzle215) return false
        // The last slot needs no early-return test. Its comparison is the method's result, true
        // only when all 219 earlier checks have passed.
        return puzzle216 == that.puzzle216
    }

    /**
     * Mixes every field into one Int using the usual multiply-by-31-and-add pattern. All inputs
     * are mutable except namePuzzle and count. Changing uid, percentFinish or any
     * SavePoint field while this object is a key in a HashMap or HashSet leaves it in the wrong
     * bucket, and later lookups will miss it. The order of the steps matters: swapping two lines
     * gives a different result for the same field values, so any hashes kept elsewhere would no
     * longer match. Int arithmetic wraps silently on overflow, which is expected here and never
     * throws. Worked example with uid 0, namePuzzle "a" (hash 97), count 5 and percentFinish 0:
     * result is 97 after the name, then 31 * 97 + 5 = 3012, then 31 * 3012 + 0 = 93372 before the
     * first SavePoint is mixed in.
     */
    override fun hashCode(): Int {
        // Seeds the hash with uid instead of a constant. A fresh save (uid 0) and a stored row
        // with a generated id therefore start from different values, in line with equals treating
        // them as unequal.
        var result = uid
        // String.hashCode depends only on the characters, so two equal names add the same amount
        // at this step.
        result = 31 * result + namePuzzle.hashCode()
        result = 31 * result + count
        result = 31 * result + percentFinish
        // SavePoint.hashCode is generated for the data class from x, y and onTable, so each slot
        // contributes according to its values, not its identity. Two fresh saves with equal name
        // and count therefore hash alike, as equals requires.
        result = 31 * result + puzzle1.hashCode()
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
        // Everything mixed in so far is multiplied by 31 before each slot is added, so a slot's
        // place in this sequence weights its contribution. Saves holding the same points in
        // swapped slots therefore usually get different totals.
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
        // setNewPosition writes into these same SavePoint objects through the list, so any call to
        // it can change the value computed here.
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
        // Nothing is cached. Every call repeats the 219 multiply-and-add steps and the 216
        // SavePoint hashes, so a hash-based collection of these objects pays that cost on every
        // insert and lookup.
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
        // Equal hashes do not imply equal saves. Inputs from 220 fields are folded into 32 bits,
        // so collisions are possible, and hash-based collections still confirm a match with
        // equals.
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
        // This is the last slot. isComplete and the list are left out here just as they are in
        // equals, which keeps the two methods consistent.
        result = 31 * result + puzzle216.hashCode()
        // After wrapping, the value can be negative, so code that derives an array index from it
        // has to handle the sign.
        return result
    }

    // Builds one string with uid, namePuzzle, count, percentFinish and every slot. Each slot is
    // printed through SavePoint's generated toString, as SavePoint(x=…, y=…, onTable=…).
    // isComplete and the list do not appear. In an all-default save each slot adds about 45
    // characters, so the whole string comes to close to 10,000 characters.
    override fun toString(): String {
        // Each slot is listed here by name, so adding, removing or renaming a puzzleN property
        // means editing this template as well. Otherwise the output silently omits or misreports
        // that slot.
        return "SavePuzzle(uid=$uid, namePuzzle=$namePuzzle, count=$count, percentFinish=$percentFinish, " +
                "puzzle1=$puzzle1, puzzle2=$puzzle2, puzzle3=$puzzle3, puzzle4=$puzzle4, puzzle5=$puzzle5, " +
                "puzzle6=$puzzle6, puzzle7=$puzzle7, puzzle8=$puzzle8, puzzle9=$puzzle9, puzzle10=$puzzle10, " +
                "puzzle11=$puzzle11, puzzle12=$puzzle12, puzzle13=$puzzle13, puzzle14=$puzzle14, puzzle15=$puzzle15, " +
                "puzzle16=$puzzle16, puzzle17=$puzzle17, puzzle18=$puzzle18, puzzle19=$puzzle19, puzzle20=$puzzle20, " +
                "puzzle21=$puzzle21, puzzle22=$puzzle22, puzzle23=$puzzle23, puzzle24=$puzzle24, puzzle25=$puzzle25, " +
                "puzzle26=$puzzle26, puzzle27=$puzzle27, puzzle28=$puzzle28, puzzle29=$puzzle29, puzzle30=$puzzle30, " +
                "puzzle31=$puzzle31, puzzle32=$puzzle32, puzzle33=$puzzle33, puzzle34=$puzzle34, puzzle35=$puzzle35, " +
                "puzzle36=$puzzle36, puzzle37=$puzzle37, puzzle38=$puzzle38, puzzle39=$puzzle39, puzzle40=$puzzle40, " +
                "puzzle41=$puzzle41, puzzle42=$puzzle42, puzzle43=$puzzle43, puzzle44=$puzzle44, puzzle45=$puzzle45, " +
                "puzzle46=$puzzle46, puzzle47=$puzzle47, puzzle48=$puzzle48, puzzle49=$puzzle49, puzzle50=$puzzle50, " +
                "puzzle51=$puzzle51, puzzle52=$puzzle52, puzzle53=$puzzle53, puzzle54=$puzzle54, puzzle55=$puzzle55, " +
                "puzzle56=$puzzle56, puzzle57=$puzzle57, puzzle58=$puzzle58, puzzle59=$puzzle59, puzzle60=$puzzle60, " +
                "puzzle61=$puzzle61, puzzle62=$puzzle62, puzzle63=$puzzle63, puzzle64=$puzzle64, puzzle65=$puzzle65, " +
                "puzzle66=$puzzle66, puzzle67=$puzzle67, puzzle68=$puzzle68, puzzle69=$puzzle69, puzzle70=$puzzle70, " +
                "puzzle71=$puzzle71, puzzle72=$puzzle72, puzzle73=$puzzle73, puzzle74=$puzzle74, puzzle75=$puzzle75, " +
                "puzzle76=$puzzle76, puzzle77=$puzzle77, puzzle78=$puzzle78, puzzle79=$puzzle79, puzzle80=$puzzle80, " +
                "puzzle81=$puzzle81, puzzle82=$puzzle82, puzzle83=$puzzle83, puzzle84=$puzzle84, puzzle85=$puzzle85, " +
                "puzzle86=$puzzle86, puzzle87=$puzzle87, puzzle88=$puzzle88, puzzle89=$puzzle89, puzzle90=$puzzle90, " +
                "puzzle91=$puzzle91, puzzle92=$puzzle92, puzzle93=$puzzle93, puzzle94=$puzzle94, puzzle95=$puzzle95, " +
                "puzzle96=$puzzle96, puzzle97=$puzzle97, puzzle98=$puzzle98, puzzle99=$puzzle99, puzzle100=$puzzle100, " +
                "puzzle101=$puzzle101, puzzle102=$puzzle102, puzzle103=$puzzle103, puzzle104=$puzzle104, " +
                "puzzle105=$puzzle105, puzzle106=$puzzle106, puzzle107=$puzzle107, puzzle108=$puzzle108, " +
                "puzzle109=$puzzle109, puzzle110=$puzzle110, puzzle111=$puzzle111, puzzle112=$puzzle112, " +
                "puzzle113=$puzzle113, puzzle114=$puzzle114, puzzle115=$puzzle115, puzzle116=$puzzle116, " +
                "puzzle117=$puzzle117, puzzle118=$puzzle118, puzzle119=$puzzle119, puzzle120=$puzzle120, " +
                "puzzle121=$puzzle121, puzzle122=$puzzle122, puzzle123=$puzzle123, puzzle124=$puzzle124, " +
                "puzzle125=$puzzle125, puzzle126=$puzzle126, puzzle127=$puzzle127, puzzle128=$puzzle128, " +
                "puzzle129=$puzzle129, puzzle130=$puzzle130, puzzle131=$puzzle131, puzzle132=$puzzle132, " +
                "puzzle133=$puzzle133, puzzle134=$puzzle134, puzzle135=$puzzle135, puzzle136=$puzzle136, " +
                "puzzle137=$puzzle137, puzzle138=$puzzle138, puzzle139=$puzzle139, puzzle140=$puzzle140, " +
                "puzzle141=$puzzle141, puzzle142=$puzzle142, puzzle143=$puzzle143, puzzle144=$puzzle144, " +
                "puzzle145=$puzzle145, puzzle146=$puzzle146, puzzle147=$puzzle147, puzzle148=$puzzle148, " +
                "puzzle149=$puzzle149, puzzle150=$puzzle150, puzzle151=$puzzle151, puzzle152=$puzzle152, " +
                "puzzle153=$puzzle153, puzzle154=$puzzle154, puzzle155=$puzzle155, puzzle156=$puzzle156, " +
                "puzzle157=$puzzle157, puzzle158=$puzzle158, puzzle159=$puzzle159, puzzle160=$puzzle160, " +
                "puzzle161=$puzzle161, puzzle162=$puzzle162, puzzle163=$puzzle163, puzzle164=$puzzle164, " +
                "puzzle165=$puzzle165, puzzle166=$puzzle166, puzzle167=$puzzle167, puzzle168=$puzzle168, " +
                "puzzle169=$puzzle169, puzzle170=$puzzle170, puzzle171=$puzzle171, puzzle172=$puzzle172, " +
                "puzzle173=$puzzle173, puzzle174=$puzzle174, puzzle175=$puzzle175, puzzle176=$puzzle176, " +
                "puzzle177=$puzzle177, puzzle178=$puzzle178, puzzle179=$puzzle179, puzzle180=$puzzle180, " +
                "puzzle181=$puzzle181, puzzle182=$puzzle182, puzzle183=$puzzle183, puzzle184=$puzzle184, " +
                "puzzle185=$puzzle185, puzzle186=$puzzle186, puzzle187=$puzzle187, puzzle188=$puzzle188, " +
                "puzzle189=$puzzle189, puzzle190=$puzzle190, puzzle191=$puzzle191, puzzle192=$puzzle192, " +
                "puzzle193=$puzzle193, puzzle194=$puzzle194, puzzle195=$puzzle195, puzzle196=$puzzle196, " +
                "puzzle197=$puzzle197, puzzle198=$puzzle198, puzzle199=$puzzle199, puzzle200=$puzzle200, " +
                "puzzle201=$puzzle201, puzzle202=$puzzle202, puzzle203=$puzzle203, puzzle204=$puzzle204, " +
                "puzzle205=$puzzle205, puzzle206=$puzzle206, puzzle207=$puzzle207, puzzle208=$puzzle208, " +
                "puzzle209=$puzzle209, puzzle210=$puzzle210, puzzle211=$puzzle211, puzzle212=$puzzle212, " +
                "puzzle213=$puzzle213, puzzle214=$puzzle214, puzzle215=$puzzle215, puzzle216=$puzzle216)"
    }

    /**
     * Класс хранения данных о расположении конкретного пазла
     * @property x Финальное расположение по x на экране
     * @property y Финальное расположение по y на экране
     * @property onTable Факт того, что данный пазл уже был собран
     */
    data class SavePoint(
        var x: Int,
        var y: Int,
        var onTable: Boolean
    )
}
