// Downloads a call's recorded audio through the audio repository and has the view play the file
package app.presenter.lead

import app.data.RemoteFileSource
import app.deal.base.BasePresenter
import br.com.melrevia.android.apps.gardatra.model.Lead
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Both schedulers are parameters with IO and main-thread defaults; LeadPresenterFactory passes all
 * three values explicitly.
 */
class AudioPresenterImpl @Inject constructor(
    private val audioRepository: RemoteFileSource,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<AudioView>(), AudioPresenter {

    override fun playAudio(call: Lead) {
        val audioUrl = call.callAudioPath
        // A null, empty or whitespace-only path goes straight to showError as a
        // FileNotFoundException, with no download and no loading indicator.
        if (audioUrl.isNullOrBlank()) {
            view.showError(FileNotFoundException("Call ${call.leadId} has no recorded audio"))
            return
        }
        // The download runs on the IO scheduler and the view callbacks run on the UI scheduler.
        // The loading flag for this call goes on at subscribe and off on success, error or
        // disposal. The shared disposables let detachView cancel a running download.
        disposables.add(audioRepository.downloadAudio(audioUrl)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showAudioLoading(call, true) }
            .doFinally { view.showAudioLoading(call, false) }
            .subscribe({ view.playAudio(call, it) }, view::showError))
    }
}
