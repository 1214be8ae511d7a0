/*
 * Reader error whose text is a fixed code point report.
 */
package it.zaldetra.snakeyaml.engine.kmp.exceptions

class ReaderException : YamlEngineException() {
    override fun toString(): String {
        val ch = '\u0000'
        val s = ch.toString()

        // trimIndent drops the blank first and last lines and the shared leading spaces.
        return ("\n" +
            "             unacceptable code point '$s' (0x${0.toString(16).uppercase()}) $message\n" +
            "             in \"null\", position 0\n" +
            "             ").trimIndent()
    }
}
