/*
 * Fulfils CloudinaryRepository by returning the Flowable from
 * CloudinaryRemover.removeCloudinaryImages unchanged, so emissions, errors and threading all come
 * from that source.
 */
package app.repository

import app.data.remote.CloudinaryRemover
import br.com.melrevia.android.apps.gardatra.model.RemoveCloudinary
import io.reactivex.Flowable

class CloudinaryRepositoryImpl constructor(private val removeCloudinaryRemoteDataSource: CloudinaryRemover) : CloudinaryRepository {

    override fun getRemoveCloudinary(): Flowable<RemoveCloudinary> {
            return removeCloudinaryRemoteDataSource.removeCloudinaryImages()
    }

}
