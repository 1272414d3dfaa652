package app.data.box

import io.objectbox.BoxStore

/**
 *   DAO for common functions
 */
open class BaseBoxDao<T>(private val boxStore: BoxStore) {

    open fun getBoxStore(): BoxStore = boxStore
}
