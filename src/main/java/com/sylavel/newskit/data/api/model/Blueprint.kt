/*
 * A layout description made of columns that hold rows, with copy constructors at every level that
 * together build a deep copy. Copying a Blueprint creates a new column list of Column copies, and
 * each Column copy creates a new row list of Row copies, so editing the copy's lists never touches
 * the source. A null list stays null in the copy.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Blueprint : Serializable {
    var type: String? = null
    var columnCount = 0
    var columns: List<Column>? = null

    constructor()
    constructor(from: Blueprint) {
        type = from.type
        columnCount = from.columnCount
        val columns = from.columns
        this.columns = if (columns != null) {
            // The list is pre-sized to the source's size, since exactly one copied column is added
            // for each source column, in the same order.
            val retColumns = ArrayList<Column>(columns.size)
            for (column in columns) {
                retColumns.add(Column(column))
            }
            retColumns
        } else {
            null
        }
    }

    open class Column : Serializable {
        var rowCount = 0
        var priority = 0
        var rows: List<Row>? = null

        constructor()
        constructor(from: Column) {
            rowCount = from.rowCount
            priority = from.priority
            val rows = from.rows
            this.rows = if (rows != null) {
                val retRows = ArrayList<Row>(rows.size)
                for (row in rows) {
                    retRows.add(Row(row))
                }
                retRows
            } else {
                null
            }
        }
    }

    open class Row
        : Serializable {
        var type: String? = null
        var id: String? = null

        constructor()
        // Both fields are strings, so copying the references is enough to keep the copy
        // independent.
        constructor(from: Row) {
            type = from.type
            id = from.id
        }
    }
}
