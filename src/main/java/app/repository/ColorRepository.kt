/*
 * Merges the remote ColorSource and the local color contract into a single interface.
 */
package app.repository

import app.gardatra.local.ColorRepository as LocalColorRepository
import app.data.remote.ColorSource

interface ColorRepository : ColorSource, LocalColorRepository
