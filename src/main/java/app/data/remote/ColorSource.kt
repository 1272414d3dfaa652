/*
 * Marks the color feed as a SyncSource whose sync emits lists of Color.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Color
import io.reactivex.Flowable

interface ColorSource: SyncSource<Flowable<List<Color>>>
