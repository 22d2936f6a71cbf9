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
    fun enableAll() {
        visible = true
        active = true
        selected = true
        expanded = true
    }
}
