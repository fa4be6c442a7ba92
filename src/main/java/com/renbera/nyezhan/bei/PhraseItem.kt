/*
 * One saved phrase, stored as JSON; timestamp defaults to the construction time in milliseconds.
 */
package com.renbera.nyezhan.bei

data class PhraseItem(
    val id: Long,
    val comic: String? = null,
    val character: String? = null,
    val content: String,
    val bgIndex: Int = 0,
    val tags: List<String> = emptyList(),
    val timestamp: Long = System.currentTimeMillis()
)
