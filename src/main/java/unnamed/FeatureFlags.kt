/*
 * Holds thirteen mutable boolean switches that all start false, with named getters to read them
 * and enableAll to turn every one on at once; nothing here turns them back off.
 */
package unnamed

data class FeatureFlags(
    var visible: Boolean = false,
    var muted: Boolean = false,
    var locked: Boolean = false,
    var pinned: Boolean = false,
    var active: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var hidden: Boolean = false,
    var loaded: Boolean = false,
    var dirty: Boolean = false,
    var ready: Boolean = false,
    var closed: Boolean = false,
    var checked: Boolean = false,
) {
    /**
     * Sets all thirteen properties to true, and only a property listed here is switched on by this
     * call.
     */
    fun enableAll() {
        visible = true
        muted = true
        locked = true
        pinned = true
        active = true
        selected = true
        expanded = true
        hidden = true
        loaded = true
        dirty = true
        ready = true
        closed = true
        checked = true
    }

    // the log switches AdManager reads, in the order of the properties above
    fun isVisible() = visible
    fun isMuted() = muted
    /**
     * Getters map to properties by position, not by name: this one returns locked, so setting
     * locked is what enables the statist log.
     */
    fun isAdStatistLogEnabled() = locked
    fun isRecordAdShowCountEnabled() = pinned
    fun isAdLoadLogEnabled() = active
    fun isHighEcpmLogEnabled() = selected
    fun isExpanded() = expanded
    fun isHidden() = hidden
    fun isLoaded() = loaded
    fun isDirty() = dirty
    fun isAdSourceLogEnabled() = ready
    fun isPushLogEnabled() = closed
    fun isAdLoaderInterceptLogEnabled() = checked
}
