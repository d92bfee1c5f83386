/*
 * Pairs an instruction type, defaulting to 1, with raw bytes; equality and hashing compare byte
 * contents.
 */
package com.garvefen.mobi.device.data

data class InteractionInstructions(
    val instructionType: Int = 1,
    val instruction: ByteArray = byteArrayOf()
) {
    // Compares the byte array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match required, so subclasses never compare equal.
        if (javaClass != other?.javaClass) return false

        other as InteractionInstructions

        if (instructionType != other.instructionType) return false
        if (!instruction.contentEquals(other.instruction)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instructionType
        // Content hash keeps equal byte arrays hashing alike, matching equals.
        result = 31 * result + instruction.contentHashCode()
        return result
    }
}
