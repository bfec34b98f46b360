package selrovik.puzzles.data

/**
 * Saved progress for one named puzzle: a few scalar fields plus one SavePoint per numbered slot.
 * equals compares every listed field and slot, so two instances match only when all of them match.
 */
class SavePuzzle {

    /**
     * uid takes part in equals. Two saves with identical content but a different uid are not
     * equal.
     */
    var uid: Int = 0

    /**
     * Compared with != in equals, which for String checks content, not identity.
     */
    val namePuzzle: String

    val count: Int

    /**
     * Starts at 0 and is part of equality, so two saves that differ only in this value are not
     * equal.
     */
    var percentFinish: Int = 0

    /**
     * puzzle1 is a val, so it cannot be reassigned once the object exists. The other slots are var
     * and can be replaced later.
     */
    val puzzle1: SavePoint
    var puzzle2: SavePoint
    var puzzle3: SavePoint
    var puzzle4: SavePoint
    var puzzle5: SavePoint
    var puzzle6: SavePoint
    var puzzle7: SavePoint
    var puzzle8: SavePoint
    var puzzle9: SavePoint
    var puzzle10: SavePoint
    var puzzle11: SavePoint
    var puzzle12: SavePoint
    var puzzle13: SavePoint
    var puzzle14: SavePoint
    var puzzle15: SavePoint
    var puzzle16: SavePoint
    var puzzle17: SavePoint
    var puzzle18: SavePoint
    var puzzle19: SavePoint
    var puzzle20: SavePoint

    var puzzle21: SavePoint
    var puzzle22: SavePoint
    var puzzle23: SavePoint
    var puzzle24: SavePoint
    var puzzle25: SavePoint
    var puzzle26: SavePoint
    var puzzle27: SavePoint
    var puzzle28: SavePoint
    var puzzle29: SavePoint
    var puzzle30: SavePoint
    var puzzle31: SavePoint
    var puzzle32: SavePoint
    var puzzle33: SavePoint
    var puzzle34: SavePoint
    var puzzle35: SavePoint
    var puzzle36: SavePoint
    var puzzle37: SavePoint
    var puzzle38: SavePoint
    var puzzle39: SavePoint
    var puzzle40: SavePoint

    var puzzle41: SavePoint
    var puzzle42: SavePoint
    var puzzle43: SavePoint
    var puzzle44: SavePoint
    var puzzle45: SavePoint
    var puzzle46: SavePoint
    var puzzle47: SavePoint
    var puzzle48: SavePoint
    var puzzle49: SavePoint
    var puzzle50: SavePoint
    var puzzle51: SavePoint
    var puzzle52: SavePoint
    var puzzle53: SavePoint
    var puzzle54: SavePoint
    var puzzle55: SavePoint
    var puzzle56: SavePoint
    var puzzle57: SavePoint
    var puzzle58: SavePoint
    var puzzle59: SavePoint
    var puzzle60: SavePoint

    var puzzle61: SavePoint
    var puzzle62: SavePoint
    var puzzle63: SavePoint
    var puzzle64: SavePoint
    var puzzle65: SavePoint
    var puzzle66: SavePoint
    var puzzle67: SavePoint
    var puzzle68: SavePoint
    var puzzle69: SavePoint
    var puzzle70: SavePoint
    var puzzle71: SavePoint
    var puzzle72: SavePoint
    var puzzle73: SavePoint
    var puzzle74: SavePoint
    var puzzle75: SavePoint
    var puzzle76: SavePoint
    var puzzle77: SavePoint
    var puzzle78: SavePoint
    var puzzle79: SavePoint
    var puzzle80: SavePoint


    var puzzle81: SavePoint
    var puzzle82: SavePoint
    var puzzle83: SavePoint
    var puzzle84: SavePoint
    var puzzle85: SavePoint
    var puzzle86: SavePoint
    var puzzle87: SavePoint
    var puzzle88: SavePoint
    var puzzle89: SavePoint
    var puzzle90: SavePoint


    var puzzle91: SavePoint
    var puzzle92: SavePoint
    var puzzle93: SavePoint
    var puzzle94: SavePoint
    var puzzle95: SavePoint
    var puzzle96: SavePoint
    var puzzle97: SavePoint
    var puzzle98: SavePoint
    var puzzle99: SavePoint
    var puzzle100: SavePoint

    var puzzle101: SavePoint
    var puzzle102: SavePoint
    var puzzle103: SavePoint
    var puzzle104: SavePoint
    var puzzle105: SavePoint
    var puzzle106: SavePoint
    var puzzle107: SavePoint
    var puzzle108: SavePoint
    var puzzle109: SavePoint
    var puzzle110: SavePoint

    var puzzle111: SavePoint
    var puzzle112: SavePoint
    var puzzle113: SavePoint
    var puzzle114: SavePoint
    var puzzle115: SavePoint
    var puzzle116: SavePoint
    var puzzle117: SavePoint
    var puzzle118: SavePoint
    var puzzle119: SavePoint
    var puzzle120: SavePoint

    var puzzle121: SavePoint
    var puzzle122: SavePoint
    var puzzle123: SavePoint
    var puzzle124: SavePoint
    var puzzle125: SavePoint
    var puzzle126: SavePoint
    var puzzle127: SavePoint
    var puzzle128: SavePoint
    var puzzle129: SavePoint
    var puzzle130: SavePoint

    var puzzle131: SavePoint
    var puzzle132: SavePoint
    var puzzle133: SavePoint
    var puzzle134: SavePoint
    var puzzle135: SavePoint
    var puzzle136: SavePoint
    var puzzle137: SavePoint
    var puzzle138: SavePoint
    var puzzle139: SavePoint

    override fun equals(other: Any?): Boolean {
        // An instance always equals itself, and this skips every per-field comparison below.
        if (this === other) return true
        // !is is also true for null, so equals(null) returns false here instead of throwing.
        if (other !is SavePuzzle) return false
        val that = other as SavePuzzle
        // Scalar fields are checked first, so a differing uid, name, count or percentFinish
        // returns false without comparing any slot.
        if (uid != that.uid) return false
        if (namePuzzle != that.namePuzzle) return false
        if (count != that.count) return false
        if (percentFinish != that.percentFinish) return false
        // Slots are compared in numeric order, and the first mismatch returns false. != calls
        // SavePoint.equals, so slot equality means whatever SavePoint defines. Without an override
        // there, that is reference identity.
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
        // The last slot's comparison is the result. Reaching this line means every earlier field
        // and slot matched.
        return puzzle216 == that.puzzle216
    }


}
