package unnamed

/** The consent state the ads follow, as the consent information gives it at one moment. */
data class StatusSnapshot(
    val canRequestAds: Boolean,
    val isRestricted: Boolean,
    val privacyOptionsRequired: Boolean,
) {
    /** Whether consent lets the ads SDK start. */
    fun isSatisfied(): Boolean = canRequestAds

    /**
     * Only canRequestAds decides isSatisfied; the other two fields never affect it. Data class
     * equality lets a StateFlow skip identical snapshots.
     */
    companion object {
        /** Consent that is required and not yet given restricts showing ads. */
        fun of(info: ConsentStatus) = StatusSnapshot(
            info.canRequestAds(),
            info.getStatus() == ConsentStatus.REQUIRED,
            info.isPrivacyOptionsRequired()
        )
    }
}
