/*
 * Pairs a raw audio resource with a display name and defines the twelve pitch classes as shared
 * constants; instances compare equal by both fields.
 */
package com.solsania.worshippad

class MusicNotes(
    val rawResId: Int,
    val name: String
) {

    companion object {
        val C = MusicNotes(R.raw.c, "C")
        val C_SHARP = MusicNotes(R.raw.c_sharp, "C#")
        val D = MusicNotes(R.raw.d, "D")
        val D_SHARP = MusicNotes( R.raw.d_sharp, "D#")
        val E = MusicNotes(R.raw.e, "E")
        val F = MusicNotes(R.raw.f, "F")
        val F_SHARP = MusicNotes(R.raw.f_sharp, "F#")
        val G = MusicNotes(R.raw.g, "G")
        val G_SHARP = MusicNotes(R.raw.g_sharp, "G#")
        val A = MusicNotes(R.raw.a, "A")
        val A_SHARP = MusicNotes(R.raw.a_sharp, "A#")
        val B = MusicNotes(R.raw.b, "B")

        /**
         * Starts from A, and the view model's fade-out loop visits notes in this order.
         */
        val notes = listOf(A, A_SHARP, B, C, C_SHARP, D, D_SHARP, E, F, F_SHARP, G, G_SHARP)
    }

    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        (other as? MusicNotes)?.let {
            // Two separately built instances with the same name and resource compare equal.
            return it.name == this.name && it.rawResId == this.rawResId
        }
        return false
    }
}
