/*
 * Pairs a licence title with its URL; equality compares both.
 */
package com.jalnonia.breeze.about.model

data class LicencesItem(val title: String, val url: String)
