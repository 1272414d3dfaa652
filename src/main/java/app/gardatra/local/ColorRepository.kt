/*
 * Names the DataSource contract for Color, where every operation returns a Flowable of color
 * lists.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Color

import io.reactivex.Flowable
interface ColorRepository : DataSource<Color, Flowable<List<Color>>>
