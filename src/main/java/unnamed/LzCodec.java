/*
 * Compresses and decompresses byte arrays with an LZ77-style scheme in two modes: mode 1 names a
 * match by a 12-bit hash of its first three bytes, and mode 3 names it by a backward distance
 * found through 16-slot hash chains. compress writes a 9-byte header, then groups of one 32-bit
 * flag word followed by up to 31 items, each a literal byte or a match token; if output is not
 * shrinking it returns a stored copy instead. decompress reads the header through headerLength and
 * readUncompressedSize, walks the same flag groups and, in mode 1, keeps its own hash table of
 * output positions. All multi-byte fields go through readLittleEndian and writeLittleEndian.
 */
package unnamed;

public class LzCodec {
    public static final int VERSION = 5;
    private static final int FLAG_ONE = 1;
    public static final int TYPE_NONE = 0;
    /**
     * Header length compress writes: one flag byte plus two 4-byte length fields.
     */
    private static final int LONG_HEADER_LEN = 9;
    /**
     * Evaluates to 4, the byte width of each length field in the long header.
     */
    private static final int LENGTH_FIELD_SIZE = LONG_HEADER_LEN >>> 1;
    /**
     * Part of the 11-byte margin (6 + 4 + 1) at the end of the data, inside which compress emits
     * only literals and decompress copies literals without prefetching tokens.
     */
    private static final int TRAILER_LEN = 6;
    /**
     * The compressed size starts at PROP_OFFSET - 1; in the 9-byte header the uncompressed size
     * starts at PROP_OFFSET + 3.
     */
    private static final int PROP_OFFSET = 2;
    private static final int HASH_SIZE = 1 << 12;
    /**
     * Positions remembered per hash value in mode 3; a power of two, so count & (CHAIN_LENGTH - 1)
     * cycles through the slots as a ring.
     */
    private static final int CHAIN_LENGTH = (1 << 4);
    /**
     * Width of the mode 3 token prefetch; mode 1 works on WORD_SIZE - 1 = 3 bytes, the shortest
     * match.
     */
    private static final int WORD_SIZE = 4;
    public final static int MODE_FAST = 1;
    public final static int MODE_STORE = 0;

    public static final int TYPE_RAW = 0;

    /**
     * Assembles len bytes from pos with the first byte lowest, so bytes 0x34, 0x12 give 0x1234;
     * each byte is masked to 0..255 so sign extension cannot set higher bits.
     */
    public static long readLittleEndian(byte[] in, int pos, int len) {
        long value = 0L;
        for (int i = 0; i < len; i++) {
            value |= ((long) in[pos + i] & 0xFF) << (i * 8);
        }
        return value;
    }



    /**
     * Inverse of readLittleEndian: stores the low len bytes of value, lowest first, and drops
     * everything above them, so writing 0x1234 with len 1 stores only 0x34.
     */
    public static void writeLittleEndian(byte[] data, int pos, long value, int len) {
        for (int i = 0; i < len; i++) {
            data[pos + i] = (byte) (value >>> (i * 8));
        }
    }



    /**
     * Rebuilds the original bytes from a compress result, throwing IllegalArgumentException
     * through require when the header or a match token disagrees with the buffer sizes.
     */
    public static byte[] decompress(byte[] data) {

        // The length test comes first, so headerLength only reads data[0] when it exists.
        require(data.length > 0 && data.length >= headerLength(data));
        long declaredLength = readUncompressedSize(data);
        // no token expands a single compressed byte to 255 output bytes or more
        require(declaredLength <= Integer.MAX_VALUE && declaredLength <= (long) data.length * 255);
        int uncompressedLength = (int) declaredLength;
        int compressedPosition = headerLength(data);

        // Matches copy from earlier bytes of this array, so it is both the result and the
        // dictionary.
        byte[] output = new byte[uncompressedLength];

        // hashTable for lookup
        final int hashLog = 12;
        final int hashSize = 1 << hashLog;  // 4096 records
        // Mode 1 only: for each 12-bit hash, the latest output position registered under it; a
        // token names a hash and its source is read from here.
        final int[] hashTable = new int[hashSize];
        byte[] hashCount = new byte[hashSize];

        int literalPosition = 0;
        // Last output position already registered in hashTable; -1 means none yet.
        int windowAddStart = -1;         // add more data to lookup dictionary

        // Starting at 1 forces a flag word read on the first pass. Each flag word carries bit 31
        // as an end marker, so once its 31 item bits are shifted out the value is 1 again and the
        // next word is due.
        long flagBits = 1L;
        // Holds the bytes at compressedPosition, lowest first, so match tokens are decoded from it
        // without another read of data.
        int token = 0;

        // Example: 100 output bytes give 89, and once literalPosition passes it the rest is copied
        // verbatim. Below 11 bytes the value is negative and the first literal already takes that
        // path.
        int stopLiterals = uncompressedLength - TRAILER_LEN - WORD_SIZE - 1; // dont take the last literals

        // Mode sits in bits 2-3 of the first byte; only 1 and 3 are accepted, and this check comes
        // before the stored-copy branch.
        int mode = (data[0] >>> 2) & 3;
        if (mode == 1 || mode == 3) {
        } else {
            throw new RuntimeException(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        // Bit 0 of the first byte separates a compressed body from a stored copy, which is
        // returned after checking it holds the declared length.
        if ((data[0] & (1 << 0)) != (1 << 0)) {
            // uncompressed
            require(uncompressedLength <= data.length - headerLength(data));
            byte[] b2 = new byte[uncompressedLength];
            System.arraycopy(data, headerLength(data), b2, 0, uncompressedLength);
            return b2;
        }

        // Each pass handles one item selected by the low bit of flagBits; the loop ends only
        // through the tail return or an exception.
        while (true) {

            if (flagBits == 1) {
                flagBits = readLittleEndian(data, compressedPosition, 4);
                compressedPosition += (1 << 2);
                // The token is prefetched only up to stopLiterals, the region where compress can
                // emit matches.
                if (literalPosition <= stopLiterals) {
                    token = (int) (mode == MODE_FAST ?
                            readLittleEndian(data, compressedPosition, WORD_SIZE - 1) :
                            readLittleEndian(data, compressedPosition, WORD_SIZE));
                }
            }

            // Flag bit 1 means a match token, 0 a literal byte.
            if ((flagBits & 1) == 1) {

                flagBits = flagBits >>> 1;

                int matchLength;
                int matchOffset;

                if (mode == MODE_FAST) {
                    // Mode 1 token: low 4 bits hold a length field and the next 12 bits the hash;
                    // the source is the position hashTable last recorded for that hash.
                    int hash = (token >>> 4) & (hashSize - 1);
                    matchOffset = hashTable[hash];
                    matchLength = token & 0xF;
                    // A nonzero field n means length n + 2 in a 2-byte token, so n = 1 gives 3;
                    // zero means a length of 18 to 255 stored in the third byte.
                    if (matchLength != 0) {
                        matchLength += WORD_SIZE - 2;
                        compressedPosition += 2;
                    } else {
                        matchLength = data[compressedPosition + 2] & 0xFF;
                        compressedPosition += 3;
                    }

                } else {

                    // Mode 3 tokens end in tag bits that fix their size and layout; offset is a
                    // backward distance, turned into matchOffset after the branches.
                    int offset;
                    if ((token & 3) == 0) { // 1 byte token, ends with 00
                        offset = (token & 0xFF) >>> 2;
                        compressedPosition++;
                        matchLength = 3;

                    } else if ((token & 2) != 0) {

                        if ((token & 1) == 0) { // 2 byte token, ends with 10
                            // Distance in bits 6-15, length - 3 in bits 2-5. Example: 0x190A gives
                            // distance 0x190A >>> 6 = 100 and length ((0x190A >>> 2) & 0xF) + 3 =
                            // 5.
                            offset = (token & 0xFFFF) >>> 6;
                            matchLength = ((token >>> 2) & 0xF) + 3;
                            compressedPosition += 2;

                        } else if ((token & 127) != 3) { // 3 byte token, ends with 11
                            // The low seven bits equal 3 only in the 4-byte form, because compress
                            // stores length - 2 in bits 2-6 with length at least 3, so this field
                            // is never 0. The distance here has 17 bits.
                            offset = (token >>> 7) & 0x1FFFF;     // a 17 bit value
                            matchLength = ((token >>> 2) & 0x001F) + 2;
                            compressedPosition += 3;

                        } else { // 4 byte token
                            // Distance fills bits 15-31 and length - 3 bits 7-14; the unsigned
                            // shift keeps a distance with bit 16 set positive.
                            offset = token >>> 15;
                            matchLength = ((token >>> 7) & 0xFF) + 3;
                            compressedPosition += 4;
                        }

                    } else { // 2 byte token, ends with 01
                        // Distances up to 16383 with the fixed length 3.
                        offset = (token & 0xFFFF) >>> 2;
                        compressedPosition += 2;
                        matchLength = 3;
                    }
                    matchOffset = literalPosition - offset;
                }

                // Rejects tokens whose source lies before the start or at or past the current
                // position, or whose copy would run past the declared size.
                require(matchLength >= 3 && matchOffset >= 0 && matchOffset < literalPosition
                        && matchLength <= uncompressedLength - literalPosition);

                // Copies forward one byte at a time, so when the distance is shorter than the
                // length, bytes written earlier in this same match are read again; distance 1 with
                // length 5 repeats one byte five times.
                output[literalPosition + 0] = output[matchOffset + 0];
                output[literalPosition + 1] = output[matchOffset + 1];
                output[literalPosition + 2] = output[matchOffset + 2];
                for (int i = 3; i < matchLength; i++) {
                    output[literalPosition + i] = output[matchOffset + i];
                }
                literalPosition = literalPosition + matchLength;

                // Registers each position from the last registered one up to the match start with
                // a rolling three-byte word; positions inside the match stay unregistered, and
                // compress in mode 1 likewise jumps past them without hashing.
                if (mode == MODE_FAST) {
                    int word = (int) readLittleEndian(output, windowAddStart + 1, WORD_SIZE - 1);
                    while (windowAddStart < literalPosition - matchLength) {
                        windowAddStart++;
                        int hash = (word ^ (word >>> 12)) & (hashSize - 1);
                        hashTable[hash] = windowAddStart;
                        hashCount[hash] = 1;
                        word = (word >>> 8) & 0xFFFF | (( output[windowAddStart + 3] & 0xFF) << 16);
                    }
                    // token is prefetched here
                    token = (int) readLittleEndian(data, compressedPosition, WORD_SIZE - 1);
                } else {
                    // Mode 3 simply rereads four bytes at the new position.
                    token = (int) readLittleEndian(data, compressedPosition, WORD_SIZE);
                }

                // Registration resumes at the byte after the match.
                windowAddStart = literalPosition - 1;
            } else {

                if (literalPosition > stopLiterals) {
                    // the last literals are copied as they are
                    while (literalPosition <= uncompressedLength - 1) {
                        // compress still writes a flag word after every 31 items in its tail, so
                        // these 4 bytes are skipped and a fresh marker bit counts the next 31.
                        if (flagBits == 1) {
                            compressedPosition += (1 << 2);
                            flagBits = 0x80000000L;
                        }
                        output[literalPosition] = data[compressedPosition];
                        literalPosition++;
                        compressedPosition++;

                        flagBits = flagBits >>> 1;
                    }
                    return output;
                }
                output[literalPosition] = data[compressedPosition];
                literalPosition++;
                compressedPosition++;

                flagBits = flagBits >>> 1;

                if (mode == MODE_FAST) {
                    // A position is registered only once all three of its bytes are in output, so
                    // up to literalPosition - 3; a candidate less than three positions behind
                    // cannot be in the table yet.
                    while (windowAddStart < literalPosition - WORD_SIZE + 1) {
                        windowAddStart++;
                        int newWord = (int) readLittleEndian(output, windowAddStart, WORD_SIZE - 1);
                        int hash = (newWord ^ (newWord >>> 12)) & (hashSize - 1);
                        hashTable[hash] = windowAddStart;
                        hashCount[hash] = 1;
                    }
                    // Drops the consumed byte and appends the one at compressedPosition + 2 (and +
                    // 3 in mode 3), keeping token equal to the bytes starting at
                    // compressedPosition.
                    token = (token >> 8) & 0xFFFF |
                            ((data[compressedPosition + WORD_SIZE - 2] & 0xFF) << 16);
                } else {
                    token = (token >> 8) & 0xFFFF |
                            ((data[compressedPosition + WORD_SIZE - 2] & 0xFF) << 16) |
                            ((data[compressedPosition + WORD_SIZE - 1] & 0xFF) << 24);
                }

            }

        }
    }



    /**
     * Every malformed-input check in decompress ends here, with an IllegalArgumentException
     * without a message.
     */
    private static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 9-byte header: the 4-byte field at offset 5; 3-byte header: the single byte at offset 2.
     */
    public static long readUncompressedSize(byte[] data) {
        if (headerLength(data) == LONG_HEADER_LEN) {
            return readLittleEndian(data, PROP_OFFSET + 3, LENGTH_FIELD_SIZE);
        } else {
            return readLittleEndian(data, PROP_OFFSET, 1);
        }
    }

    /**
     * Encodes in mode 1 or 3, throwing RuntimeException for any other mode, and returns an array
     * of exact length; empty input returns an empty array with no header, which decompress rejects
     * through require.
     */
    public static byte[] compress(byte[] data, int mode) {
        byte[] output = new byte[(data.length + 400)];

        // hashTable for lookup
        int hashLog = 12;
        int hashSize = 1 << hashLog;  // 4096 records

        // One slot per hash in mode 1, CHAIN_LENGTH ring slots per hash in mode 3.
        int[][] hashTable;
        int[] hashTableFast = new int[hashSize];  // last word seen per hash in fast mode
        // Mode 1: nonzero once a literal has used the hash slot; mode 3: count of positions
        // inserted under the hash, kept in a byte that wraps.
        byte[] hashCount = new byte[hashSize];

        int inputLen = data.length;
        int inputPos = 0;

        // Last position at which a match may start; after it everything is written as literals.
        int inputEnd = inputLen - TRAILER_LEN - WORD_SIZE - 1;

        // Leaves room for the 9-byte header and the first 4-byte flag word at offset 9.
        int outputPos = LONG_HEADER_LEN + WORD_SIZE;

        // Where the current group's flag word goes once the group is complete.
        int flagOffset = LONG_HEADER_LEN;

        long flagBits;

        if ((mode != MODE_FAST) && (mode != 3)) {
            throw new RuntimeException(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }

        if (mode == MODE_FAST) {
            hashTable = new int[hashSize][1];
        } else {
            hashTable = new int[hashSize][CHAIN_LENGTH];
        }

        if (inputLen == 0) {
            return new byte[0];
        }

        int h32 = 0;
        int literalRun = 0;

        // Inputs under 11 bytes skip the match loop and go straight to the literal tail, so no
        // word is read here.
        if (inputEnd >= 0) {
            h32 = (int) readLittleEndian(data, inputPos, WORD_SIZE - 1);
        }

        // Marker bit at 31; each item shifts right and a match sets the new bit 31. After 31 items
        // the marker reaches bit 0, which triggers the flush below.
        flagBits = 0x80000000L;  // MSB first

        while (inputPos <= inputEnd) {

            if ((flagBits & FLAG_ONE) == FLAG_ONE) {
                // Checked once per group: past three quarters of the input, if output is not at
                // least 1/32 smaller than the consumed input, a stored copy is returned. Example:
                // with 1000 bytes and inputPos 800, an outputPos above 775 gives up.
                if ((inputPos > ( (inputLen >> 2) * 3))     // past 3/4 of the input
                        && (outputPos > (inputPos - (inputPos >> 5)))) { // without compression gain
                    byte[] storedData = new byte[inputLen + LONG_HEADER_LEN];
                    writeHeader(storedData, mode, false, inputLen, inputLen + LONG_HEADER_LEN);
                    System.arraycopy(data, 0, storedData, LONG_HEADER_LEN, inputLen);
                    return storedData;
                }
                // Drops the marker from bit 0 and sets bit 31 as the decoder's end marker, leaving
                // the group's first item in bit 0 and its 31st in bit 30.
                writeLittleEndian(output, flagOffset, flagBits >>> 1 | 0x80000000L, 4);  // write down temporary flags at the known location
                flagBits = 0x80000000L;    // reset for the next group
                flagOffset = outputPos;    // the next flags will be located at outputPos
                outputPos += (1 << 2);

            }


            int forwardHash;
            int back, ref, step;

            if (mode == MODE_FAST) {

                // Same 12-bit hash of three bytes that decompress computes.
                forwardHash = (h32 >>> 12) ^ h32;
                forwardHash = forwardHash & (hashSize - 1);

                // Both tables move to the current position before the decision, so the next lookup
                // under this hash finds it.
                back = hashTable[forwardHash] [0];
                // diff is zero only when the stored word equals the current three bytes, so a hash
                // collision is not taken as a match.
                int diff = hashTableFast[forwardHash] ^ h32;
                hashTableFast[forwardHash] = h32;
                hashTable[forwardHash] [0] = inputPos;

                // Takes a candidate at least three positions back; the alternative accepts the
                // position just before only when the current byte equals the three bytes before
                // and the two after, with at least three literals just emitted.
                if ((diff == 0) && (hashCount[forwardHash] != 0) && ((inputPos - back > 2)
                        || ((inputPos == back + 1) && (literalRun >= 3) && (inputPos > 3) &&
                        (data[inputPos] == data[inputPos - 3]) && (data[inputPos] == data[inputPos - 2])
                        && (data[inputPos] == data[inputPos - 1]) && (data[inputPos] == data[inputPos + 1])
                        && (data[inputPos] == data[inputPos + 2])))) { // exception - RLE
                    flagBits = flagBits >>> 1 | 0x80000000L;
                    // The fourth byte decides between the length-3 token and a longer match.
                    byte next = data[back + 3];
                    int matchEnd = inputPos + 3;
                    if (next != data[matchEnd]) {
                        // 3 byte match: hash and a length field of 1
                        int token = forwardHash << 4 | 1;
                        output[outputPos + 0] = (byte) (token >>> 0);
                        output[outputPos + 1] = (byte) (token >>> 8);
                        outputPos += 2;
                    } else {
                        // Caps the extension at 255, the third token byte's limit, and at inputLen
                        // - 4 - inputPos.
                        int maxLen = inputLen - WORD_SIZE - inputPos > 255 ? 255 : inputLen - WORD_SIZE - inputPos;
                        matchEnd = inputPos + 4;
                        if (data[back + matchEnd - inputPos] == data[matchEnd]) {
                            matchEnd++;
                            if (data[back + matchEnd - inputPos] == data[matchEnd]) {
                                matchEnd++;
                                while ((data[back + matchEnd - inputPos] == data[matchEnd]) && (matchEnd - inputPos < maxLen)) {
                                    matchEnd++;
                                }
                            }
                        }
                        int matchLen = matchEnd - inputPos;
                        int hashBits = forwardHash << 4;
                        // Lengths 4-17 fit the 4-bit field as length - 2 (2-15); field value 0
                        // marks the 3-byte form and 1 means length 3.
                        if (matchLen < 18) {
                            matchLen -= 2;
                            int token = matchLen | hashBits;
                            output[outputPos + 0] = (byte) (token >>> 0);
                            output[outputPos + 1] = (byte) (token >>> 8);
                            outputPos += 2;
                        } else {
                            // zero length field, the length follows in the third byte
                            writeLittleEndian(output, outputPos, matchLen << 16 | hashBits, 3);
                            outputPos += 3;
                        }
                    }
                    // h32 is reloaded at the match end; positions inside the match are never
                    // hashed in mode 1.
                    h32 = (int) readLittleEndian(data, matchEnd, WORD_SIZE - 1);
                    inputPos = matchEnd;
                    literalRun = 0;
                    continue;
                }

                // Counts literals since the last match, for the run case above.
                literalRun++;
                hashCount[forwardHash] = 1;  // mark it exists

                output[outputPos] = data[inputPos];
                inputPos++;
                outputPos++;

                // just move next
                h32 = (h32 >>> 8) & 0xFFFF | (( data[inputPos + WORD_SIZE - 2] & 0xFF) << 16);
                flagBits = flagBits >>> 1;
                continue;
            }

            // Mode 3 rereads the word at each step because a match jumps ahead.
            h32 = (int) readLittleEndian(data, inputPos, WORD_SIZE - 1);
            int maxLen = inputLen - WORD_SIZE - inputPos;
            if (maxLen > 255) maxLen = 255;

            // try to find a match backwards (within the sliding window)
            int forwardHash1 = (h32 >>> 12) ^ h32;
            forwardHash1 = forwardHash1 & (hashSize - 1);
            // Held as a byte: after 127 insertions it wraps negative, and the >= 0 test then lets
            // all 16 slots be searched.
            int hashCount1 = hashCount[forwardHash1];
            int mfLen = 0;
            int mfBack = 0;
            for (int hb = 0; hb < CHAIN_LENGTH; hb++) {
                if ((hashCount1 <= hb) && (hashCount1 >= 0)) {
                    break;
                }

                int lookup = hashTable [forwardHash1][hb];

                // Compares the three bytes directly, so positions of colliding words are rejected.
                if ((byte) h32 == data[lookup + 0]) {
                    if ((byte) (h32 >>> 8) == data[lookup + 1]) {
                        if ((byte) (h32 >>> 16) == data[lookup + 2]) {

                            if (lookup >= inputPos - 2) continue;

                            int len = 3;
                            while ((data[lookup + len] == data[inputPos + len]) && (len < maxLen)) len++;
                            // Longer matches win; on equal length the later position wins, giving
                            // a smaller distance and possibly a shorter token.
                            if ((len > mfLen) || ((len == mfLen) && (lookup > mfBack))) {
                                mfLen = len;
                                mfBack = lookup;
                            }
                        }
                    }
                }
            }

            // Inserts the current position at slot count & 15, overwriting the oldest once 16 are
            // stored.
            hashTable [forwardHash1][(hashCount1 & (CHAIN_LENGTH - 1))] = inputPos;
            hashCount1++;
            hashCount[forwardHash1] = (byte) (hashCount1);

            step = inputPos - mfBack;

            // A match shorter than 3 or with a distance of 131071 or more, beyond the 17-bit
            // field, becomes a literal.
            if ((mfLen < 3) || (step >= (1 << 17) - 1)) {
                output[outputPos] = data[inputPos];
                inputPos++;
                outputPos++;

                // just move next
                flagBits = flagBits >>> 1;
                continue;
            }

            // Positions inside the match are also chained so later searches can start from them.
            for (int p = 1; p < mfLen; p++) {
                int pos4 = inputPos + p;
                ref = (int) readLittleEndian(data, pos4, WORD_SIZE - 1);
                forwardHash = (ref >>> 12) ^ ref;
                forwardHash = forwardHash & (hashSize - 1);
                // Post-increment yields the old count, so the slot is chosen before the insertion
                // is counted; & 15 maps a negative byte to 0..15 as well.
                byte slot = hashCount[forwardHash]++;
                hashTable[forwardHash][slot & (CHAIN_LENGTH - 1)] = pos4;
            }

            inputPos = inputPos + mfLen;


            flagBits = flagBits >>> 1 | 0x80000000L;
            // Smallest token first: length 3 within 63 takes 1 byte (tag 00), length 3 within
            // 16383 takes 2 bytes (tag 01), length over 18 or distance over 1023 takes 3 bytes up
            // to length 33 or else 4, and the rest take 2 bytes with a 4-bit length (tag 10).
            if ((mfLen == 3) && (step <= (1 << 6) - 1)) {
                // 1 byte token: step
                writeLittleEndian(output, outputPos, step << 2, 1);
                outputPos++;

            } else if ((mfLen == 3) && (step <= (1 << 14) - 1)) {
                // 2 byte token: step
                writeLittleEndian(output, outputPos, (step << 2) | 1 , 2);
                outputPos += 2;

            } else if ((mfLen > 18) || (step > (1 << 10) - 1)) {
                // Length 33 stores 31, the largest 5-bit value; longer lengths go into the 8-bit
                // field of the 4-byte form.
                if (mfLen <= 33) {
                    // 3 byte token: step and matchLen
                    mfLen -= 2;
                    writeLittleEndian(output, outputPos, (step << 7) | (mfLen << 2) | 3 , 3);
                    outputPos += 3;

                } else {
                    // 4 byte token: step and matchLen
                    mfLen -= 3;
                    writeLittleEndian(output, outputPos, (step << 15) | (mfLen << 7) | 3 , 4);
                    outputPos += 4;
                }

            } else {
                // 2 byte token: step and matchLen
                mfLen -= 3;
                writeLittleEndian(output, outputPos, (step << 6) | (mfLen << 2) | 2 , 2);
                outputPos += 2;
            }

 
        }



        // Remaining bytes go out as literals, still with a flag word every 31 items, which
        // decompress skips in its tail loop.
        while (inputPos <= inputLen - 1) {

            if ((flagBits & FLAG_ONE) == FLAG_ONE) {
                writeLittleEndian(output, flagOffset, flagBits >>> 1 | 0x80000000L, 4);  // write down temporary flags at the known location
                flagOffset = outputPos;    // the next flags will be located at outputPos
                flagBits = 0x80000000L;

                outputPos += (1 << 2);

            }

            output[outputPos] = data[inputPos];
            inputPos++;
            outputPos++;

            flagBits = flagBits >>> 1;
        }
        // mark last group
        while ((flagBits & FLAG_ONE) != FLAG_ONE) {
            flagBits = flagBits >>> 1;
        }
        // For a partial group the marker is first shifted to bit 0, moving item flags to bits
        // 1..k, so this word has the same layout as a full one.
        writeLittleEndian(output, flagOffset, flagBits >>> 1 | 0x80000000L, 4);  // write down temporary flags at the known location

        // The header goes in last because it needs the final size.
        writeHeader(output, mode, true, inputLen, outputPos);

        byte[] b = new byte[outputPos];
        System.arraycopy(output, 0, b,0, outputPos);
        output = b;
        return output;
    }

    /**
     * Bit 1 of the first byte selects the 9-byte header, otherwise 3 bytes; writeHeader always
     * sets bit 1.
     */
    public static int headerLength(byte[] data) {
        return (data[0] & (1 << 1)) == (1 << 1) ? LONG_HEADER_LEN : 1 + PROP_OFFSET;
    }

    /**
     * The compressed size starts at offset 1: 4 bytes in the long header, 1 byte in the short one.
     */
    public static long readCompressedSize(byte[] data) {
        if (headerLength(data) == LONG_HEADER_LEN) return readLittleEndian(data, PROP_OFFSET - 1, LENGTH_FIELD_SIZE);
        return readLittleEndian(data, PROP_OFFSET - 1, 1);
    }


    /**
     * Byte 0 packs bit 0 for compressed, bit 1 for long header, bits 2-3 for mode, and bit 6;
     * bytes 1-4 hold the total length including header and bytes 5-8 the input length.
     */
    private static void writeHeader(byte[] outBuf, int mode, boolean compressed, int uncompressedLen, int finalCompressedLen) {
        outBuf[0] = (byte) ((compressed ? (1 << 0) : TYPE_NONE) | (1 << 1));
        outBuf[0] = (byte) ((byte) (mode << 2)  | outBuf[0]);

        outBuf[0] |= 1 << 6;
        outBuf[0] |= 0;
        writeLittleEndian(outBuf, PROP_OFFSET - 1, finalCompressedLen, LENGTH_FIELD_SIZE);
        writeLittleEndian(outBuf, 1 + LENGTH_FIELD_SIZE, uncompressedLen, LENGTH_FIELD_SIZE);
    }
}
