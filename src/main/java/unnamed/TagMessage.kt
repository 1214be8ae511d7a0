package unnamed

/** The message under the editor's tag field: the tag limit was reached, or an ignored tag was not added. */
enum class TagMessage { LIMIT, IGNORED }
