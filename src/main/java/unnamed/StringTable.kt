/*
 * Groups decoded string keys and two integer mode constants under one class. The outer companion,
 * Modes and CacheKeys are initialized independently: touching CacheKeys.key05 decodes all
 * thirty-one cache keys but not lookupKey. Every string is decoded once per process and then kept
 * for its lifetime, read from Java as static fields through @JvmField.
 */
package unnamed

class StringTable {
    companion object {
        /**
         * Decoded when StringTable's own companion is first initialized, not when either nested
         * class is.
         */
        @JvmField
        val lookupKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    class Modes {
        companion object {
            /**
             * const values are inlined into callers at compile time, so changing modeA or modeB
             * needs every user recompiled.
             */
            const val modeA = 1
            const val modeB = 2
        }
    }

    /**
     * All thirty-one keys share one static initializer, run on first access to any of them.
     */
    class CacheKeys {
        companion object {
            /**
             * Decoded first; initializers run top to bottom, so a key may only refer to keys
             * declared above it.
             */
            @JvmField
            val key01 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key02 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key03 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key04 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key05 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key06 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key07 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key08 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            /**
             * If any decode call here throws, CacheKeys fails to initialize and every key,
             * including those already decoded, becomes unreachable for the rest of the process.
             */
            @JvmField
            val key09 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key10 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key11 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key12 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key13 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key14 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key15 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key16 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key17 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key18 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key19 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            /**
             * Nothing here checks that keys differ; two decode results that coincide would give
             * duplicate keys.
             */
            @JvmField
            val key20 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key21 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key22 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key23 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key24 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key25 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key26 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key27 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key28 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key29 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            @JvmField
            val key30 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            /**
             * Last in order, so it is decoded after all the others during the same initialization.
             */
            @JvmField
            val key31 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }
    }
}
