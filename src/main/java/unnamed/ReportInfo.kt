/*
 * Mutable data holder for one report: an enabled flag, a numeric level, a non-null title and four
 * nullable text fields. Each field is read and written through its own getter and setter, with no
 * validation or side effects.
 */
package unnamed

class ReportInfo {
    /**
     * A fresh instance is enabled at level 1 until a setter changes either value.
     */
    private var enabled: Boolean = true
    private var level: Int = 1
    private var title: String = ""
    /**
     * The four nullable fields start as empty strings, so null appears only when a caller passes
     * it to the matching setter.
     */
    private var source: String? = ""
    private var detail: String? = ""
    private var channel: String? = ""
    private var tag: String? = ""

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setSource(source: String?) {
        this.source = source
    }

    fun getDetail(): String? {
        return this.detail
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun getLevel(): Int {
        return this.level
    }

    fun isEnabled(): Boolean {
        return this.enabled
    }

    fun setChannel(channel: String?) {
        this.channel = channel
    }

    fun getTitle(): String {
        return this.title
    }

    fun getTag(): String? {
        return this.tag
    }

    fun getSource(): String? {
        return this.source
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setDetail(detail: String?) {
        this.detail = detail
    }

    fun getChannel(): String? {
        return this.channel
    }
}
