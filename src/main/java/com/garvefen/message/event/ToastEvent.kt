/*
 * Wraps a message string in an event that reads as that same text.
 */
package com.garvefen.message.event

data class ToastEvent(val message: String) : CharSequence by message {
    override fun toString(): String = message
}
