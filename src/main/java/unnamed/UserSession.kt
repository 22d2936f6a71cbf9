/*
 * Keeps one shared session that caches a string value both in memory and in a key-value store, and
 * fills it from the account provider's token when nothing is stored yet; getStoredValue reads,
 * storeValue writes both copies, and subscribe joins them before passing the value to a listener
 * once.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class UserSession private constructor() {
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    val initialized = AtomicBoolean(false)
    var cachedToken: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var memoryValue: String = ""

    companion object {
        @JvmField
        val storageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val valueKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Taken from Holder, so both access paths return the same object.
         */
        private val instance = Holder.getInstance()

        @JvmStatic
        fun getInstance(): UserSession = instance
    }

    // Holds the single shared instance.
    object Holder {
        private val session = UserSession()

        fun getInstance(): UserSession = session
    }

    /**
     * orEmpty turns a null token into an empty string.
     */
    private fun fetchToken(): String =
        ComponentManager.Companion.getInstance().getAccountProvider().getToken().orEmpty()

    fun getStoredValue(): String {
        // While the cache is empty, every call reads the store again, whose default is an empty
        // string.
        if (memoryValue.isEmpty()) {
            memoryValue = StorageProvider.getInstance()
                .getStore(storageKey)
                .decodeString(valueKey, "").orEmpty()
        }
        return memoryValue
    }

    fun subscribe(listener: (String) -> Unit) {
        // Example: with nothing stored and a null token, storeValue receives an empty string and
        // skips it, so the listener is called with an empty string.
        if (getStoredValue().isEmpty()) {
            storeValue(fetchToken())
        }
        listener(getStoredValue())
    }

    fun unsubscribe(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    fun navigateToPage() {
        // With an empty cachedToken no route is opened.
        if (cachedToken.isNotEmpty()) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cachedToken)
                .navigation()
        }
    }

    fun storeValue(value: String) {
        // Empty input leaves the memory copy and the stored value unchanged.
        if (value.isNotEmpty()) {
            memoryValue = value
            StorageProvider.getInstance()
                .getStore(storageKey)
                .encode(valueKey, value)
        }
    }
}
