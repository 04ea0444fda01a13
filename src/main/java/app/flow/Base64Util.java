/*
 * Converts between bytes and base-64 text through the lookup tables in Base64Tables. decode walks
 * the input with a small state machine. It skips characters whose table value is -1, treats -2 as
 * padding and rejects other negatives, then trims its buffer to the bytes written. encode emits
 * four characters per three bytes and pads a one- or two-byte tail with '='. encodeToString
 * returns encode's result as an ASCII string.
 */
package app.flow;

import java.io.UnsupportedEncodingException;

import core.Base64Tables;

public abstract class Base64Util {
    public static byte[] decode(byte[] input) {
        int length = input.length;
        // Upper bound on the result: four characters give at most three bytes, so 8 input bytes
        // reserve 6.
        int capacity = length * 3 / 4;
        byte[] output = new byte[capacity];
        int[] table = Base64Tables.decodeTable;
        int pos = 0;
        // 0-3: characters of the current quad read, 4: one '=' read after two characters, 5: padding complete
        int state = 0;
        // Collects 6 bits per character of the current quad.
        int bits = 0;
        int outPos = 0;
        while (pos < length) {
            if (state == 0) {
                // Fast path for whole quads of valid characters.
                while (pos + 4 <= length) {
                    // A negative entry stays negative after the left shift. So any skipped,
                    // padding or invalid character makes bits negative and sends that quad to the
                    // per-character path below.
                    bits = table[input[pos] & 0xff] << 18 | table[input[pos + 1] & 0xff] << 12
                            | table[input[pos + 2] & 0xff] << 6 | table[input[pos + 3] & 0xff];
                    if (bits < 0) {
                        break;
                    }
                    output[outPos + 2] = (byte) bits;
                    output[outPos + 1] = (byte) (bits >> 8);
                    output[outPos] = (byte) (bits >> 16);
                    outPos += 3;
                    pos += 4;
                }
                if (pos >= length) {
                    break;
                }
            }
            int value = table[input[pos] & 0xff];
            pos++;
            if (state == 0) {
                if (value >= 0) {
                    bits = value;
                    state++;
                } else if (value != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            } else if (state == 1) {
                if (value >= 0) {
                    bits = value | bits << 6;
                    state++;
                } else if (value != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            } else if (state == 2) {
                if (value >= 0) {
                    bits = value | bits << 6;
                    state++;
                } else if (value == -2) {
                    // Two characters then '=' hold 12 bits; shifting right by 4 keeps the top 8 as
                    // one byte and drops 4 fill bits.
                    output[outPos] = (byte) (bits >> 4);
                    outPos++;
                    state = 4;
                } else if (value != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            } else if (state == 3) {
                if (value >= 0) {
                    bits = value | bits << 6;
                    output[outPos + 2] = (byte) bits;
                    output[outPos + 1] = (byte) (bits >> 8);
                    output[outPos] = (byte) (bits >> 16);
                    outPos += 3;
                    state = 0;
                } else if (value == -2) {
                    // Three characters then '=' hold 18 bits: bits >> 10 is the first byte, bits
                    // >> 2 the second, and the 2 low fill bits drop.
                    output[outPos + 1] = (byte) (bits >> 2);
                    output[outPos] = (byte) (bits >> 10);
                    outPos += 2;
                    state = 5;
                } else if (value != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            } else if (state == 4) {
                if (value == -2) {
                    state++;
                } else if (value != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            } else if (state == 5) {
                if (value != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            }
        }
        // Input is rejected if it ends after one character of a quad (6 bits, less than a byte).
        // It is also rejected if it ends after a single '=' where two are needed.
        if (state == 1 || state == 4) {
            throw new IllegalArgumentException("bad base-64");
        }
        // Unpadded input that ends after two or three characters is decoded as if the padding were
        // present.
        if (state == 2) {
            output[outPos] = (byte) (bits >> 4);
            outPos++;
        } else if (state == 3) {
            output[outPos] = (byte) (bits >> 10);
            output[outPos + 1] = (byte) (bits >> 2);
            outPos += 2;
        }
        // For example, 8 characters ending in two '=' yield 4 bytes, not the 6 reserved, so a
        // right-sized copy is returned.
        if (outPos != capacity) {
            byte[] trimmed = new byte[outPos];
            System.arraycopy(output, 0, trimmed, 0, outPos);
            output = trimmed;
        }
        return output;
    }

    public static byte[] encode(byte[] input) {
        int length = input.length;
        byte[] table = Base64Tables.encodeTable;
        // Four characters per started group of three bytes: 5 input bytes give 4 + 4 = 8.
        byte[] output = new byte[(((length / 3) * 4) + (length % 3 > 0 ? 4 : 0))];
        int pos = 0;
        int outPos = 0;
        // Starts negative, so the countdown does not reach zero and no line breaks are inserted.
        int lineCountdown = -1;
        while (true) {
            int next = pos + 3;
            if (next > length) {
                break;
            }
            // Packs three bytes most significant first; each 6-bit slice, from the top down,
            // indexes the table.
            int triple = (input[pos + 2] & 255) | ((input[pos + 1] & 255) << 8) | ((input[pos] & 255) << 16);
            output[outPos + 0] = table[(triple >> 18) & 63];
            output[outPos + 1] = table[(triple >> 12) & 63];
            output[outPos + 2] = table[(triple >> 6) & 63];
            output[outPos + 3] = table[triple & 63];
            lineCountdown--;
            if (lineCountdown == 0) {
                output[outPos + 4] = 10;
                outPos += 5;
                lineCountdown = 19;
            } else {
                outPos += 4;
            }
            pos = next;
        }
        // pos == length - 1 leaves one byte and pos == length - 2 leaves two. When length is a
        // multiple of three, including 0, neither branch runs.
        int lastIndex = length - 1;
        if (pos == lastIndex) {
            // One byte shifted left by 4 fills two 6-bit characters, followed by two '=' (ASCII
            // 61).
            int single = (input[pos] & 255) << 4;
            output[outPos + 0] = table[(single >> 6) & 63];
            output[outPos + 1] = table[single & 63];
            byte padding = (byte) 61;
            output[outPos + 2] = padding;
            output[outPos + 3] = padding;
        } else if (pos == length - 2) {
            // Two bytes shifted left by 2 fill three characters, followed by one '='.
            int pair = ((input[pos + 1] & 255) << 2) | ((input[pos] & 255) << 10);
            output[outPos + 0] = table[(pair >> 12) & 63];
            output[outPos + 1] = table[(pair >> 6) & 63];
            output[outPos + 2] = table[pair & 63];
            output[outPos + 3] = 61;
        }
        return output;
    }

    public static String encodeToString(byte[] input) {
        try {
            // Every Java platform must support US-ASCII, so this catch is not expected to run.
            return new String(encode(input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
