package com.oblevex.justinmobile.sdk.hce

/**
 * Result callbacks for read-only keys (JustinHce).
 */
interface IJustinHceResultCallbacks : IJustinHceResultBaseCallbacks
