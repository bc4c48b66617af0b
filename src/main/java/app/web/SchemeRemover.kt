package app.web

/**
 * Removing a scheme not present in the registry leaves it unchanged.
 */
class SchemeRemover(private val scheme: String) : (ViewHost) -> Unit {
    override fun invoke(host: ViewHost) {
        host.session.services.schemeRegistry.schemes.remove(scheme)
    }
}
