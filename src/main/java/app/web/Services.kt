package app.web

class Services {
    /**
     * Each Services builds its own registry.
     */
    val schemeRegistry = SchemeRegistry()
}
