package core;

import java.util.Arrays;

/**
 * Stand-in for the alphabet tables of the base64 codec that app.flow.Base64Util copies (the
 * standard alphabet of android.util.Base64): decodeTable gives each byte its six-bit value, -2
 * for the padding '=' and -1 (skipped) for every other byte; encodeTable is the alphabet.
 */
public final class Base64Tables {
    private Base64Tables() {
    }

    public static final byte[] encodeTable =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    public static final int[] decodeTable = new int[256];

    static {
        Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['='] = -2;
    }
}
