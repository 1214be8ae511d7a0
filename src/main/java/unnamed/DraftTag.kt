package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A tag of a [Draft]: its name, and whether the journal ignores it. */
@Serializable
@SerialName("com.torsavio.dreamcatcher.screens.editor.DraftTag")
data class DraftTag(val name: String, val ignored: Boolean = false)
