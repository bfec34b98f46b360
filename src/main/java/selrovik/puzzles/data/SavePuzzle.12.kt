package selrovik.puzzles.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Класс для хранения данных о пазлах
 * @property count Количество пазлов
 * @property percentFinish Процент завершения всех пазлов пользователем
 * @property namePuzzle Название сохраняемого пазла
 * @property puzzle1 Данные о пазле №1
 * @property puzzle2 Данные о пазле №2
 * ...
 */
@Entity(
    tableName = "puzzle_table"
)
class SavePuzzle(
    @PrimaryKey(autoGenerate = true)
    private var uid : Int = 0,
    val namePuzzle: String,
    val count: Int,
    var percentFinish: Int,
    val puzzle1: SavePoint
) {
    /**
     * Slots puzzle2 through puzzle216 are lateinit and hold no value after construction; only
     * puzzle1 is set by the constructor. Reading one of them before it is assigned throws
     * UninitializedPropertyAccessException rather than returning null. Where a slot may be unset,
     * check ::puzzleN.isInitialized from inside this class first. With puzzle1 there are 216 slots
     * in all, numbered from 1 with no slot 0.
     */
    lateinit var puzzle2: SavePoint
    lateinit var puzzle3: SavePoint
    lateinit var puzzle4: SavePoint
    lateinit var puzzle5: SavePoint
    lateinit var puzzle6: SavePoint
    lateinit var puzzle7: SavePoint
    lateinit var puzzle8: SavePoint
    lateinit var puzzle9: SavePoint
    lateinit var puzzle10: SavePoint
    lateinit var puzzle11: SavePoint
    lateinit var puzzle12: SavePoint
    lateinit var puzzle13: SavePoint
    lateinit var puzzle14: SavePoint
    lateinit var puzzle15: SavePoint
    lateinit var puzzle16: SavePoint
    lateinit var puzzle17: SavePoint
    lateinit var puzzle18: SavePoint
    lateinit var puzzle19: SavePoint
    lateinit var puzzle20: SavePoint
    lateinit var puzzle21: SavePoint
    lateinit var puzzle22: SavePoint
    lateinit var puzzle23: SavePoint
    lateinit var puzzle24: SavePoint
    lateinit var puzzle25: SavePoint
    lateinit var puzzle26: SavePoint
    lateinit var puzzle27: SavePoint
    lateinit var puzzle28: SavePoint
    lateinit var puzzle29: SavePoint
    lateinit var puzzle30: SavePoint
    lateinit var puzzle31: SavePoint
    lateinit var puzzle32: SavePoint
    lateinit var puzzle33: SavePoint
    lateinit var puzzle34: SavePoint
    lateinit var puzzle35: SavePoint
    lateinit var puzzle36: SavePoint
    lateinit var puzzle37: SavePoint
    lateinit var puzzle38: SavePoint
    lateinit var puzzle39: SavePoint
    lateinit var puzzle40: SavePoint
    lateinit var puzzle41: SavePoint
    lateinit var puzzle42: SavePoint
    lateinit var puzzle43: SavePoint
    lateinit var puzzle44: SavePoint
    lateinit var puzzle45: SavePoint
    lateinit var puzzle46: SavePoint
    lateinit var puzzle47: SavePoint
    lateinit var puzzle48: SavePoint
    lateinit var puzzle49: SavePoint
    lateinit var puzzle50: SavePoint
    lateinit var puzzle51: SavePoint
    lateinit var puzzle52: SavePoint
    lateinit var puzzle53: SavePoint
    lateinit var puzzle54: SavePoint
    lateinit var puzzle55: SavePoint
    lateinit var puzzle56: SavePoint
    lateinit var puzzle57: SavePoint
    lateinit var puzzle58: SavePoint
    lateinit var puzzle59: SavePoint
    lateinit var puzzle60: SavePoint
    lateinit var puzzle61: SavePoint
    lateinit var puzzle62: SavePoint
    lateinit var puzzle63: SavePoint
    lateinit var puzzle64: SavePoint
    lateinit var puzzle65: SavePoint
    lateinit var puzzle66: SavePoint
    lateinit var puzzle67: SavePoint
    lateinit var puzzle68: SavePoint
    lateinit var puzzle69: SavePoint
    lateinit var puzzle70: SavePoint
    lateinit var puzzle71: SavePoint
    lateinit var puzzle72: SavePoint
    lateinit var puzzle73: SavePoint
    lateinit var puzzle74: SavePoint
    lateinit var puzzle75: SavePoint
    lateinit var puzzle76: SavePoint
    lateinit var puzzle77: SavePoint
    lateinit var puzzle78: SavePoint
    lateinit var puzzle79: SavePoint
    lateinit var puzzle80: SavePoint
    lateinit var puzzle81: SavePoint
    lateinit var puzzle82: SavePoint
    lateinit var puzzle83: SavePoint
    lateinit var puzzle84: SavePoint
    lateinit var puzzle85: SavePoint
    lateinit var puzzle86: SavePoint
    lateinit var puzzle87: SavePoint
    lateinit var puzzle88: SavePoint
    lateinit var puzzle89: SavePoint
    lateinit var puzzle90: SavePoint
    lateinit var puzzle91: SavePoint
    lateinit var puzzle92: SavePoint
    lateinit var puzzle93: SavePoint
    lateinit var puzzle94: SavePoint
    lateinit var puzzle95: SavePoint
    lateinit var puzzle96: SavePoint
    lateinit var puzzle97: SavePoint
    lateinit var puzzle98: SavePoint
    lateinit var puzzle99: SavePoint
    lateinit var puzzle100: SavePoint
    lateinit var puzzle101: SavePoint
    lateinit var puzzle102: SavePoint
    lateinit var puzzle103: SavePoint
    lateinit var puzzle104: SavePoint
    lateinit var puzzle105: SavePoint
    lateinit var puzzle106: SavePoint
    lateinit var puzzle107: SavePoint
    lateinit var puzzle108: SavePoint
    lateinit var puzzle109: SavePoint
    lateinit var puzzle110: SavePoint
    lateinit var puzzle111: SavePoint
    lateinit var puzzle112: SavePoint
    lateinit var puzzle113: SavePoint
    lateinit var puzzle114: SavePoint
    lateinit var puzzle115: SavePoint
    lateinit var puzzle116: SavePoint
    lateinit var puzzle117: SavePoint
    lateinit var puzzle118: SavePoint
    lateinit var puzzle119: SavePoint
    lateinit var puzzle120: SavePoint
    lateinit var puzzle121: SavePoint
    lateinit var puzzle122: SavePoint
    lateinit var puzzle123: SavePoint
    lateinit var puzzle124: SavePoint
    lateinit var puzzle125: SavePoint
    lateinit var puzzle126: SavePoint
    lateinit var puzzle127: SavePoint
    lateinit var puzzle128: SavePoint
    lateinit var puzzle129: SavePoint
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
    lateinit var puzzle205: SavePoint
    lateinit var puzzle206: SavePoint
    lateinit var puzzle207: SavePoint
    lateinit var puzzle208: SavePoint
    lateinit var puzzle209: SavePoint
    lateinit var puzzle210: SavePoint
    lateinit var puzzle211: SavePoint
    lateinit var puzzle212: SavePoint
    lateinit var puzzle213: SavePoint
    lateinit var puzzle214: SavePoint
    lateinit var puzzle215: SavePoint
    lateinit var puzzle216: SavePoint

    /**
     * Reads every slot from puzzle1 to puzzle216, so calling it throws
     * UninitializedPropertyAccessException while any of puzzle2..puzzle216 is still unassigned.
     * This includes calls made implicitly by string templates or logging. Assign all 215 late
     * slots before printing an instance.
     */
    override fun toString(): String {
        // Each slot is listed here by name, so adding, removing or renaming a puzzleN property
        // means editing this template as well. Otherwise the output silently omits or misreports
        // that slot. uid is private, and this template is one of the few places in the shown code
        // where its value becomes visible.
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
