/*
 * Public holder of optional speaker and speech style values.
 */
package com.google.firebase.ai.type

public class SpeechMetadata
@JvmOverloads
constructor(
  public val speaker: String? = null,
  public val style: String? = null,
) {
  // Copies both fields into the serializable internal counterpart, whose toPublic maps back.
  internal fun toInternal() = SpeechMetadataInternal(speaker, style)
}
