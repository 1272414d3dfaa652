package app.deal.base

import io.reactivex.disposables.CompositeDisposable

// Holds the attached view and the presenter's subscriptions, cleared when the view is detached
abstract class BasePresenter<V : Any> : Presenter<V> {

    lateinit var view: V

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        disposables.clear()
    }
}
