package app.sport.rowing.widget

/**
 * Builds the popup's click handler, as popup.registerListener { onSelect { index -> ... } }, and
 * keeps it for the item clicks.
 */
fun OptionPopupHost.registerListener(block: OptionPopupHost.ClickHandler.() -> Unit) {
    clickHandler = ClickHandler().apply(block)
}
