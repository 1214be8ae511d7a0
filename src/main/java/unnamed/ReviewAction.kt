package unnamed

/** The about screen's privacy choices (kind 0): the consent form over the requester's activity. */
class ReviewAction(val requester: InAppReviewRequester, val kind: Byte) : () -> Any? {
    /**
     * The kind is not read, so every instance shows the consent form.
     */
    override fun invoke(): Any? {
        requester.component.backgroundServices().consent.showConsentForm(requester.activity)
        return Unit
    }
}
