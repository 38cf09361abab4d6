/*
 * Contract for DAOs that can empty their table; each implementing DAO binds nukeTable to its own
 * DELETE query.
 */
package com.jalnonia.breeze.shared.room

interface Truncator {
    fun nukeTable()
}
