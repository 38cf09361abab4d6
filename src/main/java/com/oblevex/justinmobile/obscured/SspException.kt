package com.oblevex.justinmobile.obscured

/**
 * Error of the HCE protocol stack; the service answers it with an error status word.
 */
class SspException(message: String) : RuntimeException(message)
