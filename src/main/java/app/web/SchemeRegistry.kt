package app.web

class SchemeRegistry {
    /**
     * A set, so adding a scheme twice keeps one entry.
     */
    val schemes = mutableSetOf<String>()
}
