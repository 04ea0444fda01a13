/*
 * Encodes bytes to standard padded Base64 text over the A-Z, a-z, 0-9, '+' and '/' alphabet, and
 * decodes such text back. Both directions use two lookup tables that the static initializer fills
 * once. encode takes the input three bytes at a time and writes four characters per group, then
 * pads a trailing one or two bytes with '='. decode strips spaces, tabs, CR and LF, and requires a
 * multiple of four characters. On any character or padding it rejects, decode returns null instead
 * of throwing, and both methods return null for null input.
 */
package app.codec;

public abstract class Base64 {
    /**
     * Maps each 6-bit value 0 to 63 to its alphabet character.
     */
    public static final char[] ENCODE_TABLE;
    /**
     * Indexed by character code below 128; it holds the 6-bit value, or -1 for anything outside
     * the alphabet, '=' included.
     */
    public static final byte[] DECODE_TABLE;

    public static String encode(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Counting in bits lets the padding case fall out of bitLen % 24, which can only be 0, 8
        // or 16.
        final int bitLen = bytes.length * 8;
        if (bitLen == 0) {
            return "";
        }
        final int modulo = bitLen % 24;
        // charCount is the number of 4-character groups, that is the byte count divided by 3 and
        // rounded up. For 5 bytes, bitLen is 40 and 40 / 24 is 1 with modulo 16, so charCount
        // becomes 2 and the output has 8 characters.
        int charCount = bitLen / 24;
        if (modulo != 0) {
            ++charCount;
        }
        final char[] chars = new char[charCount * 4];
        // Despite its name, charIndex steps through the input bytes, not the output characters.
        int charIndex = 0;
        // only complete 3-byte groups here; the trailing 1 or 2 bytes are padded below
        for (int i = 0; i < bitLen / 24; ++i) {
            final byte b0 = bytes[charIndex++];
            final byte b2 = bytes[charIndex++];
            final byte b3 = bytes[charIndex++];
            final byte b4 = (byte) (b2 & 0xF);
            final byte b5 = (byte) (b0 & 0x3);
            byte b6;
            // Java shifts a byte as a signed int, so a byte with its top bit set drags 1s into the
            // high bits, and the XOR with 0xC0 clears the two that fall inside the low byte. For
            // 0x80, -128 >> 2 is 0xFFFFFFE0; XOR 0xC0 leaves ...20, and the cast gives 32, the
            // unsigned 0x80 >> 2.
            if ((b0 & 0xFFFFFF80) == 0x0) {
                b6 = (byte) (b0 >> 2);
            } else {
                b6 = (byte) (b0 >> 2 ^ 0xC0);
            }
            byte b7;
            // The same correction for a 4-bit shift: XOR 0xF0 leaves only the top nibble of b2, as
            // a value 0 to 15.
            if ((b2 & 0xFFFFFF80) == 0x0) {
                b7 = (byte) (b2 >> 4);
            } else {
                b7 = (byte) (b2 >> 4 ^ 0xF0);
            }
            byte b8;
            // For a 6-bit shift, XOR 0xFC leaves the top two bits of b3, as a value 0 to 3.
            if ((b3 & 0xFFFFFF80) == 0x0) {
                b8 = (byte) (b3 >> 6);
            } else {
                b8 = (byte) (b3 >> 6 ^ 0xFC);
            }
            // chars.length equals charCount * 4, so the index reduces to i * 4. For "Man" (0x4D
            // 0x61 0x6E) the four values are 19, 1 << 4 | 6 = 22, 1 << 2 | 1 = 5 and 0x2E = 46,
            // which gives "TWFu".
            chars[chars.length - charCount * 4 + i * 4] = Base64.ENCODE_TABLE[b6];
            chars[chars.length - charCount * 4 + i * 4 + 1] = Base64.ENCODE_TABLE[b7 | b5 << 4];
            chars[chars.length - charCount * 4 + i * 4 + 2] = Base64.ENCODE_TABLE[b4 << 2 | b8];
            chars[chars.length - charCount * 4 + i * 4 + 3] = Base64.ENCODE_TABLE[b3 & 0x3F];
        }
        // One leftover byte gives two characters plus two '=' (char code 61). The second character
        // carries the byte's low two bits shifted up, with zeros below. A lone 0x4D yields 19 and
        // 16, so the output is "TQ==".
        if (modulo == 8) {
            final byte b9 = bytes[charIndex++];
            final byte b10 = (byte) (b9 & 0x3);
            byte b11;
            if ((b9 & 0xFFFFFF80) == 0x0) {
                b11 = (byte) (b9 >> 2);
            } else {
                b11 = (byte) (b9 >> 2 ^ 0xC0);
            }
            // These indices reduce to the last four slots of chars, the final group.
            chars[chars.length - charCount * 4 + charCount * 4 - 4] = Base64.ENCODE_TABLE[b11];
            chars[chars.length - charCount * 4 + charCount * 4 - 3] = Base64.ENCODE_TABLE[b10 << 4];
            chars[chars.length - charCount * 4 + charCount * 4 - 2] = 61;
            chars[chars.length - charCount * 4 + charCount * 4 - 1] = 61;
            return new String(chars);
        }
        // Two leftover bytes give three characters and one '='; this branch falls through to the
        // shared return below.
        if (modulo == 16) {
            final byte b12 = bytes[charIndex++];
            final byte b13 = bytes[charIndex++];
            final byte b14 = (byte) (b13 & 0xF);
            final byte b15 = (byte) (b12 & 0x3);
            byte b16;
            if ((b12 & 0xFFFFFF80) == 0x0) {
                b16 = (byte) (b12 >> 2);
            } else {
                b16 = (byte) (b12 >> 2 ^ 0xC0);
            }
            byte b17;
            if ((b13 & 0xFFFFFF80) == 0x0) {
                b17 = (byte) (b13 >> 4);
            } else {
                b17 = (byte) (b13 >> 4 ^ 0xF0);
            }
            chars[chars.length - charCount * 4 + charCount * 4 - 4] = Base64.ENCODE_TABLE[b16];
            chars[chars.length - charCount * 4 + charCount * 4 - 3] = Base64.ENCODE_TABLE[b17 | b15 << 4];
            chars[chars.length - charCount * 4 + charCount * 4 - 2] = Base64.ENCODE_TABLE[b14 << 2];
            chars[chars.length - charCount * 4 + charCount * 4 - 1] = 61;
        }
        return new String(chars);
    }

    public static boolean isValidBase64Char(final char c) {
        // The range check runs first, so the table lookup never indexes past 127.
        return c < '\u0080' && Base64.DECODE_TABLE[c] != -1;
    }

    public static byte[] decode(final String base64Str) {
        if (base64Str == null) {
            return null;
        }
        char[] base64Data = base64Str.toCharArray();
        int length = 0;
        if (base64Data == null) {
            base64Data = new char[0];
        } else {
            // drop whitespace in place; length counts the remaining characters
            char[] source;
            for (int dataLength = (source = base64Data).length, i = 0; i < dataLength; ++i) {
                final char c = source[i];
                if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                    base64Data[length++] = c;
                }
            }
        }
        // The count is taken after whitespace removal, so "TQ==\n" passes while "TQ=" returns
        // null.
        if (length % 4 != 0) {
            return null;
        }
        int quadCount = length / 4;
        // Empty or whitespace-only input decodes to an empty array, not null.
        if (quadCount == 0) {
            return new byte[0];
        }
        // The array is sized for full groups; padded endings are copied into a shorter array
        // below.
        final byte[] decodedData = new byte[quadCount * 3];
        int totalOfBytes = 0;
        int charIndex = 0;
        int i;
        // Every quad but the last must hold four alphabet characters, so a '=' anywhere before the
        // final quad makes decode return null.
        for (i = 0; i < quadCount - 1; i++) {
            final int char0 = charIndex++;
            if (!isValidBase64Char(base64Data[char0])) {
                return null;
            }
            final int char2 = charIndex++;
            if (!isValidBase64Char(base64Data[char2])) {
                return null;
            }
            final int char3 = charIndex++;
            if (!isValidBase64Char(base64Data[char3])) {
                return null;
            }
            final int char4 = charIndex++;
            if (!isValidBase64Char(base64Data[char4])) {
                return null;
            }
            final byte decode0 = Base64.DECODE_TABLE[base64Data[char0]];
            final byte decode1 = Base64.DECODE_TABLE[base64Data[char2]];
            final byte decode2 = Base64.DECODE_TABLE[base64Data[char3]];
            final byte decode3 = Base64.DECODE_TABLE[base64Data[char4]];
            // Table values are 0 to 63, so the shifts see no sign bits. The byte casts drop
            // everything above the low eight bits; for example, decode2 << 6 keeps only the low
            // two bits of decode2.
            decodedData[totalOfBytes++] = (byte) (decode0 << 2 | decode1 >> 4);
            decodedData[totalOfBytes++] = (byte) ((decode1 & 0xF) << 4 | (decode2 >> 2 & 0xF));
            decodedData[totalOfBytes++] = (byte) (decode2 << 6 | decode3);
        }
        // In the final quad only the first two characters must be alphabet characters. The last
        // two choose between no padding, '==' and one '='.
        final int char5 = charIndex++;
        if (!isValidBase64Char(base64Data[char5])) {
            return null;
        }
        final int char6 = charIndex++;
        if (!isValidBase64Char(base64Data[char6])) {
            return null;
        }
        final byte decode4 = Base64.DECODE_TABLE[base64Data[char5]];
        final byte decode5 = Base64.DECODE_TABLE[base64Data[char6]];
        final int char7 = charIndex++;
        final int char8 = charIndex++;
        if (isValidBase64Char(base64Data[char7]) && isValidBase64Char(base64Data[char8])) {
            final byte decode6 = Base64.DECODE_TABLE[base64Data[char7]];
            final byte decode7 = Base64.DECODE_TABLE[base64Data[char8]];
            decodedData[totalOfBytes++] = (byte) (decode4 << 2 | decode5 >> 4);
            decodedData[totalOfBytes++] = (byte) ((decode5 & 0xF) << 4 | (decode6 >> 2 & 0xF));
            decodedData[totalOfBytes++] = (byte) (decode7 | decode6 << 6);
            return decodedData;
        }
        // After the loop, i is quadCount - 1, so i * 3 equals totalOfBytes and marks where the
        // padded tail starts. charIndex - 2 and charIndex - 1 are the third and fourth characters
        // of the last quad.
        if (base64Data[charIndex - 2] == '=' && base64Data[charIndex - 1] == '=') {
            // With '==', only the top two bits of decode5 carry data, and nonzero low bits give
            // null. For "TQ==", decode4 is 19 and decode5 is 16, so the check passes and the byte
            // is 19 << 2 | 1 = 0x4D.
            if ((decode5 & 0xF) != 0x0) {
                return null;
            }
            final byte[] twoPadData = new byte[i * 3 + 1];
            System.arraycopy(decodedData, 0, twoPadData, 0, i * 3);
            twoPadData[totalOfBytes] = (byte) (decode4 << 2 | decode5 >> 4);
            return twoPadData;
        } else {
            if (isValidBase64Char(base64Data[charIndex - 2]) && base64Data[charIndex - 1] == '=') {
                final byte decode8 = Base64.DECODE_TABLE[base64Data[charIndex - 2]];
                // With one '=', the low two bits of the third character are filler and must be
                // zero.
                if ((decode8 & 0x3) != 0x0) {
                    return null;
                }
                final byte[] onePadData = new byte[i * 3 + 2];
                System.arraycopy(decodedData, 0, onePadData, 0, i * 3);
                onePadData[totalOfBytes++] = (byte) (decode4 << 2 | decode5 >> 4);
                onePadData[totalOfBytes] = (byte) ((decode5 & 0xF) << 4 | (decode8 >> 2 & 0xF));
                return onePadData;
            }
            // Any other tail, such as '=' followed by a letter or by an invalid character, gives
            // null.
            return null;
        }
    }

    static {
        // Every decode entry starts at -1. The uppercase, lowercase, digit, '+' and '/' codes then
        // receive values 0 to 63, and ENCODE_TABLE is filled as the inverse mapping.
        int I;
        DECODE_TABLE = new byte[128];
        for (I = 0; I < 128; ++I) {
            Base64.DECODE_TABLE[I] = -1;
        }
        for (I = 90; I >= 65; --I) {
            Base64.DECODE_TABLE[I] = (byte) (I - 65);
        }
        for (I = 122; I >= 97; --I) {
            Base64.DECODE_TABLE[I] = (byte) (I - 97 + 26);
        }
        for (I = 57; I >= 48; --I) {
            Base64.DECODE_TABLE[I] = (byte) (I - 48 + 52);
        }
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        ENCODE_TABLE = new char[64];
        for (I = 0; I <= 25; ++I) {
            Base64.ENCODE_TABLE[I] = (char) (65 + I);
        }
        int J = 0;
        for (I = 26; I <= 51; ++I, ++J) {
            Base64.ENCODE_TABLE[I] = (char) (97 + J);
        }
        int K = 0;
        for (I = 52; I <= 61; ++I, ++K) {
            Base64.ENCODE_TABLE[I] = (char) (48 + K);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
