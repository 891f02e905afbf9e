package com.fenralia.media.sign;

/**
 * Base64 encoder and decoder. Encoded output is always padded with '='.
 * All encoding operations are performed on byte arrays.
 */
public class Base64 {

  /**
   * Index 64 is the '=' pad character that encode writes.
   */
  private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
      .toCharArray();
  /**
   * This maps a byte value to its 6-bit code. A value of -1 marks characters that decode skips.
   */
  private static byte[] codes = new byte[256];

  static {
    for (int i = 0; i < 256; i++)
      codes[i] = -1;
    for (int i = 'A'; i <= 'Z'; i++)
      codes[i] = (byte) (i - 'A');
    for (int i = 'a'; i <= 'z'; i++)
      codes[i] = (byte) (26 + i - 'a');
    for (int i = '0'; i <= '9'; i++)
      codes[i] = (byte) (52 + i - '0');
    codes['+'] = 62;
    codes['/'] = 63;
  }

  public static char[] encode(byte[] data) {
    // Output length rounds up to whole 4-character groups. For example, 4 bytes give (4+2)/3 = 2
    // groups, which is 8 characters.
    char[] out = new char[((data.length + 2) / 3) * 4];

    // 3 bytes encode to 4 chars. Output is always an even
    // multiple of 4 characters.
    for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
      boolean quad = false;
      boolean trip = false;

      // Masking with 0xFF stops negative bytes from sign-extending into the 24-bit group.
      int val = (0xFF & (int) data[i]);
      val <<= 8;
      if ((i + 1) < data.length) {
        val |= (0xFF & (int) data[i + 1]);
        trip = true;
      }
      val <<= 8;
      if ((i + 2) < data.length) {
        val |= (0xFF & (int) data[i + 2]);
        quad = true;
      }
      out[index + 3] = alphabet[(val & 0x3F)];
      val >>= 6;
      out[index + 2] = alphabet[(val & 0x3F)];
      val >>= 6;
      out[index + 1] = alphabet[val & 0x3F];
      val >>= 6;
      out[index + 0] = alphabet[val & 0x3F];

      // pad characters.
      if (!quad) {
        out[index + 3] = alphabet[64];
      }
      if (!trip) {
        out[index + 2] = alphabet[64];
      }
    }
    return out;
  }

  public static byte[] decode(char[] data) {
    // compute actual length.
    int len = ((data.length + 3) / 4) * 3;
    if (data.length > 0 && data[data.length - 1] == '=')
      --len;
    if (data.length > 1 && data[data.length - 2] == '=')
      --len;

    byte[] out = new byte[len];

    int shift = 0; // # of excess bits stored in accum
    int accum = 0; // excess bits
    int index = 0;

    for (int ix = 0; ix < data.length; ++ix) {
      int value = codes[data[ix] & 0xFF]; // ignore high byte of char
      if (value >= 0) { // skip over non-code
        accum <<= 6; // bits shift up by 6 each time thru
        shift += 6; // loop, with new bits being put in
        accum |= value; // at the bottom.
        if (shift >= 8) { // whenever there are 8 or more shifted in,
          shift -= 8; // write them out (from the top, leaving any
          out[index++] = // excess at the bottom for next iteration.
          (byte) ((accum >> shift) & 0xff);
        }
      }
    }

    if (index != out.length)
      throw new Error("miscalculated data length!");
    return out;
  }
}
