package app.data.box

import io.objectbox.BoxStore

/**
 *   DAO for common functions
 */
open class BaseBoxDao<T>(private val boxStore: BoxStore) {

    open fun getBoxStore(): BoxStore = boxStore
}

// Callers read `dao.boxStore` (the DAOs keep their own store private)
val BaseBoxDao<*>.boxStore: BoxStore get() = getBoxStore()
