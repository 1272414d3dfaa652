/*
 * Generic contract to save a list of Y, read all, and clear; T is the result type of save and
 * getAll.
 */
package app.gardatra.local

import io.reactivex.Flowable

interface DataSource<Y,T> {
    fun save(data: List<Y>): T
    fun clear(): Flowable<Int>
    fun getAll(): T
}
