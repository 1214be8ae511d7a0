package unnamed

import com.torsavio.dreamcatcher.R

/**
 * The review prompt over the shell (PromptCover, "review-prompt"): the rate-us illustration, its
 * title and text. Rate ("review-rate") runs [onRate] (PermissionOrSyncTask kind 0: the cover is
 * dismissed, then with sync on the in-app review is asked for, with sync off the account screen
 * opens); later ("review-later") dismisses it.
 */
fun Composer.ReviewPromptCover(viewModel: ReminderCoverViewModel, onRate: () -> Any?) {
    // UI tests find the prompt and its buttons by these test tags.
    onboardingNode(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "review-prompt")) {
        CoroutineUtils.Illustration(FeatureLayout.RATE_US, ModifierRoot.INSTANCE, this, 0)
        TextRenderer.renderString(StringResources.stringResource(R.string.review_prompt_title, this), ModifierRoot.INSTANCE, null, 0, true, 0, 1, null, this, 0, 0)
        TextRenderer.renderString(StringResources.stringResource(R.string.review_prompt_text, this), ModifierRoot.INSTANCE, null, 0, true, 0, 1, null, this, 0, 0)
        // onRate is wrapped so that its result is dropped.
        onboardingButton("review-rate", R.string.review_prompt_rate) { onRate() }
        // Later only dismisses the prompt cover. It makes no other call here.
        onboardingButton("review-later", R.string.review_prompt_later) { viewModel.dismissCover(PromptCover) }
    }
}
