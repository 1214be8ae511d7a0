package unnamed

/** What is shown after a dream is saved: nothing, the review prompt, or an interstitial ad. */
enum class PromptType { NOTHING, REVIEW_PROMPT, INTERSTITIAL }
