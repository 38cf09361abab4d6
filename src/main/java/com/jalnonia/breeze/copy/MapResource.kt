/*
 * Pairs a key with a string map that can be swapped out.
 */
package com.jalnonia.breeze.copy

internal data class MapResource(val key: String, var value: Map<String, String>)
