package app.overlay

import oaid.identity.OpenIdConnector

/**
 * The windows behind a condition select window (the condition window and the add-action picker
 * with the panel): show() takes them off the screen for a capture (OverlayViewManager.removeViews),
 * restore() brings them back (addViews).
 */
class ViewHost(connector: OpenIdConnector) {
    private val views = OverlayViewManager(connector)

    fun show() = views.removeViews()

    fun restore() = views.addViews()
}
