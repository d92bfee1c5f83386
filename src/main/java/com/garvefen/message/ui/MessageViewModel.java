/*
 * Declares a final class with no members beyond Java's implicit constructor.
 */
package com.garvefen.message.ui;

public final class MessageViewModel {
}
