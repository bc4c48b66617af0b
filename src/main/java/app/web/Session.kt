package app.web

class Session {
    /**
     * Each session builds its own Services, so hosts start with separate schemes.
     */
    val services = Services()
}
