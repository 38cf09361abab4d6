package bits

/**
 * One byte of bits read from or written to a BitBuffer, kept unsigned (0..255); bit 7 is the
 * first bit.
 */
class BitCell(var value: Int)
