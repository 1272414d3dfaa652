/*
 * Binds DataSource's type arguments to Transmission and a Flowable emitting Transmission lists.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Transmission

import io.reactivex.Flowable

interface TransmissionDataSource: DataSource<Transmission, Flowable<List<Transmission>>>
