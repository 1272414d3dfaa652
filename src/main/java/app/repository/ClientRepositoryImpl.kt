/*
 * Implements ErrorCallback with no body, holding a ReadyCallback as its constructor property.
 */
package app.repository

import app.data.ReadyCallback
import app.data.ErrorCallback

class ClientRepositoryImpl(private val remoteDataSource: ReadyCallback) : ErrorCallback
