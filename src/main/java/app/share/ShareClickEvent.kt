package app.share

/** Event emitted when the user clicks an app share action. */
data class ShareClickEvent(val url: String, val platform: String) {
    /**
     * The text names the event OnAppShareClick rather than the class name.
     */
    override fun toString(): String = "OnAppShareClick(url=$url, platform=$platform)"
}
