package app.deal.base

// A screen's presenter: the view is attached while the screen lives and detached when it goes
interface Presenter<V> {
    fun attachView(view: V)

    fun detachView()
}
