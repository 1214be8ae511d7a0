package unnamed

import android.content.Context
import com.torsavio.dreamcatcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

/** The export dialog's button labels. */
object ExportLambdas {
    /**
     * Built once; each label reads its string when composed, so a change of locale still shows.
     */
    @JvmField val cancelLabel = label(R.string.cancel)
    @JvmField val confirmLabel = label(R.string.export)

    /**
     * The shape of a button's content slot; only the composer argument is used.
     */
    private fun label(id: Int) = { _: Any?, composer: Any?, _: Any? ->
        composer as Composer
        TextComposables.text(ComposeResources.stringResource(id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 262142)
    }
}

/**
 * The export dialog over the about screen while [state] (the export asked for) is set: its title and
 * text (DialogContentLambda 12/13), the confirm ("export-confirm", [ExportConfirm]) and the cancel
 * (ComposeLambdaDispatcher 2).
 */
fun Composer.ExportDialog(context: Context, state: ObservableState, component: AppComponent) {
    Material.alertDialog(
        ExportCancelLambda(state, component, 0),
        { composer: Any?, _: Any? ->
            Buttons.textButton(ExportConfirm(context, state, component), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "export-confirm"),
                true, null, null, null, ExportLambdas.confirmLabel, composer as Composer, 0, 0)
        },
        CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "export-dialog"),
        ComposeLambdaDispatcher(component, state, 2.toByte()), null,
        DialogContentLambda(12.toByte()), DialogContentLambda(13.toByte()), null, 0L, 0L, 0L, 0L, null, this, 0, 0, 0,
    )
}

/** The export's confirm: closes the dialog, builds the journal's CSV and shares it (CoroutineTask case 0). */
class ExportConfirm(val context: Context, val state: ObservableState, val component: AppComponent) : () -> Unit {
    override fun invoke() {
        // The dialog closes before the export starts, so a second tap finds it gone.
        state.value = false
        // Runs on the app-wide scope rather than the screen's, so leaving the screen does not
        // cancel the export.
        component.globalCoroutineScope.launch {
            // The read and the build stay on the scope's own dispatcher; only the share switches
            // to Main.
            val text = DreamsCsv.build(context, component.dreamRepository().getDreams())
            withContext(Dispatchers.Main) { CoroutineTask(context, text, null, 0).invoke(this, null) }
        }
    }
}

/**
 * The journal as CSV text: a header row, then one row a dream (its date, title, description, tags,
 * mood, the three flags, clarity and lucidity). A field holding a comma, a quote or a line break is
 * quoted, its quotes doubled.
 */
object DreamsCsv {
    val HEADER = listOf("date", "title", "description", "tags", "mood", "nightmare", "recurring", "false_awakening", "clarity", "lucidity")

    fun build(context: Context, dreams: List<DreamResult>): String {
        // Made fresh on each build because SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII, and the device's time zone applies. Times use the 24-hour clock, e.g.
        // 19:05.
        val dates = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        // The header comes first, then one row per dream in the order given.
        val rows = listOf(HEADER) + dreams.map { dream ->
            val mood = dream.emoLevel?.let { DreamMood.fromFloat(it.toFloat()) }
            // Fields follow HEADER's order. A missing title, text, clarity or lucidity becomes an
            // empty field, as does a level off the 1 to 5 scale. The flags read true or false.
            listOf(
                dates.format(dream.createdAt), dream.title.orEmpty(), dream.desc.orEmpty(), dream.tags.joinToString(", ") { it.name },
                mood?.let { context.getString(EmotionComposables.getEmotionTitleRes(it)) }.orEmpty(),
                dream.nightmare.toString(), dream.recurring.toString(), dream.falseAwakening.toString(),
                dream.clarity?.toString().orEmpty(), dream.lucidity?.toString().orEmpty(),
            )
        }
        // Rows are separated by \n with no trailing line break; an empty journal gives the header
        // alone.
        return rows.joinToString("\n") { row -> row.joinToString(",") { field(it) } }
    }

    /**
     * Example: a"b,c becomes "a""b,c". Any dream with two or more tags is always quoted, because
     * its tags are joined with ", ".
     */
    private fun field(value: String) =
        if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + value.replace("\"", "\"\"") + "\"" else value
}
