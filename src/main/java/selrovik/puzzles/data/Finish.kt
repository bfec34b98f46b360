/*
 * Value holder pairing a picture name with a count, compared by both fields.
 */
package selrovik.puzzles.data

data class Finish(val namePicture: String, val count: Int)
