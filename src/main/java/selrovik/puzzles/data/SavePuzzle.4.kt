package selrovik.puzzles.data

/**
 * Holds one non-null SavePoint for each puzzle numbered 54 through 129, 76 slots in all. Every
 * slot must be passed to the constructor, since none has a default. Inserting a slot shifts the
 * position of every later one for callers that pass arguments by position. Each slot is a var, so
 * it can be replaced later. This is not a data class, so equality is by identity.
 */
class SavePuzzle(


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


)
