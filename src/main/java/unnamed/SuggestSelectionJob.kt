/*
 * Asks the text classifier for a suggested selection around a packed range, then records a
 * classification for the suggested range. On API 31 and up, when a classification is attached, it
 * stores it in classifiedState under the provider's lock. Otherwise the provider classifies the
 * range with this classifier. Returns the suggested range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class SuggestSelectionJob(
    private val text: CharSequence,
    private val selectionRange: Long,
    private val localesProvider: SelectionClassifier,
) {
    suspend fun TextClassifier.run(): TextRange2 {
        // selectionRange holds both ends in one Long, which TextRange2's accessors unpack.
        val start = TextRange2.getStart(selectionRange)
        val end = TextRange2.getEnd(selectionRange)
        val request = TextSelection.Request.Builder(
            text,
            start,
            end,
        )
            .setDefaultLocales(localesProvider.locales())
            .let {
                // Only API 31 and up gets this extra step, so only there can the result carry a
                // textClassification.
                if (Build.VERSION.SDK_INT >= 31) TextClassifierApi31.requestClassification(it)
                it
            }
            .build()

        val suggestedSelection: TextSelection = suggestSelection(request)
        val range = CoreUtils.packedRange(
            suggestedSelection.selectionStartIndex,
            suggestedSelection.selectionEndIndex,
        )

        if (Build.VERSION.SDK_INT < 31 || suggestedSelection.textClassification == null) {
            localesProvider.classify(text, range, this)
        } else {
            val classified = localesProvider.classification(text, range, suggestedSelection.textClassification)
            val lock = localesProvider.lock
            // classifiedState is written only while the lock is held, and the finally block frees
            // the lock even if the write throws.
            lock.acquire()
            try {
                localesProvider.classifiedState.value = classified
            } finally {
                lock.release(null)
            }
        }

        return TextRange2(range)
    }
}
