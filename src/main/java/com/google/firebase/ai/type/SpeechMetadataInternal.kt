package com.google.firebase.ai.type

import kotlinx.serialization.Serializable

/**
 * Metadata for speech narration.
 *
 * @property speaker the name of the speaker.
 * @property style a description of the speaker and their speech.
 * @see [PublicPreviewAPI]
 */
@PublicPreviewAPI
@Serializable
internal data class SpeechMetadataInternal(
  val speaker: String? = null,
  val style: String? = null,
) {
  /**
   * Inverse of SpeechMetadata.toInternal: both fields pass through unchanged, including nulls.
   */
  internal fun toPublic() = SpeechMetadata(speaker, style)
}
