/*
 * Holds one file record. The id is declared outside the constructor, so the data-class equals,
 * hashCode and copy ignore it.
 */
package com.garvefen.database.db.entity

data class FileEntity(
    var name: String = "",
    var path: String = "",
    var uri: String = "",
    var type: Int = 0
)  {
    var id:Long = 0L

    constructor(id: Long):this() {
        this.id = id
    }

}
