/*
 * Decides whether this device belongs to any of three test groups. Each group value is a string of
 * slot values split by a decoded pattern, and a group matches when one of its pieces equals the
 * current slot digit from AdIdUtils. Callers set the group fields on the single shared instance
 * before calling the checks.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.AdIdUtils
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {
    var primaryGroup: String? = null
    var secondaryGroup: String? = null
    var tertiaryGroup: String? = null

    fun isInPrimaryGroup(): Boolean = matchesTestGroup(primaryGroup)

    fun isInSecondaryGroup(): Boolean = matchesTestGroup(secondaryGroup)

    fun isInTertiaryGroup(): Boolean = matchesTestGroup(tertiaryGroup)

    /**
     * Returns false for null or empty input, and also when the split throws. Trailing empty pieces
     * are dropped before comparing. For example, if the pieces are 1, 3 and 5 and the slot digit
     * is 3, the result is true.
     */
    fun matchesTestGroup(value: String?): Boolean {
        if (value == null) return false
        if (TextUtils.isEmpty(value)) return false
        val currentSlot = AdIdUtils.currentSlotDigit().toString()
        return try {
            StringDecoder
                .decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                .toRegex()
                .split(value)
                .dropLastWhile { it.isEmpty() }
                .any { it == currentSlot }
        } catch (error: Exception) {
            false
        }
    }

    companion object {
        /**
         * Synchronized lazy init means concurrent first calls still create exactly one instance.
         */
        private val instanceHolder: Lazy<UserGroupTestManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserGroupTestManager()
        }

        val instance: UserGroupTestManager
            get() = instanceHolder.value
    }
}
