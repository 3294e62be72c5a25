package app.ads

import d.g.b.b.h1.x
import d.g.b.b.l1.n_2
import d.g.b.b.v0

/**
 * Process-wide holder. Fields start null, and prepared starts false.
 */
object PlayerHolder {
    var player: v0? = null
    var trackSelector: n_2? = null
    var mediaSourceFactory: x? = null
    var prepared = false
}
