/*
 * Presenter for the deal gallery, built on BasePresenter for a DealSearchFilterView while also
 * acting as a DealFilterView.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import app.deal.base.BasePresenter
import app.deal.flow.DealFilterView
import app.deal.flow.DealSearchFilterView
import app.repository.DealImageRepository
import app.repository.TokenRepository
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DealGalleryPresenter(private val tokenRepository: TokenRepository,
                           private val repository: DealImageRepository,
                           private val ioScheduler: Scheduler = Schedulers.io(),
                           private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()) :
  BasePresenter<DealSearchFilterView>(), DealFilterView
