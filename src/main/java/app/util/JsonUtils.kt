/*
 * Guesses JSON from the first character only, with no trimming or parsing.
 */
package app.util

fun String.isJsonData(): Boolean{
    return this.startsWith("{") || this.startsWith("[")
}
