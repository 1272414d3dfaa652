package app.deal.base

// Direction a list is being scrolled in, which its adapters animate by
enum class ScrollDirection {
    /**
     * Only two values exist, so there is no idle or horizontal state.
     */
    UP,
    DOWN
}
