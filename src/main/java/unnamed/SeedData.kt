package unnamed

/** What [DreamSeeder.seedDatabase] writes: the dreams, the tags ([entries]) and the interpretations. */
class SeedData(
    val dreams: List<DreamResult>,
    val entries: List<RemoteItem>,
    val keywords: List<KeywordRef>,
)

/** An interpretation to seed: its dream's id ([key]), its text ([value]) and when it was made ([weight], ms). */
class KeywordRef(val key: String, val value: String, val weight: Long)

/**
 * A sample entry by the names [DreamSeeder.DREAMS] gives; the flags the samples leave out
 * (lucid, nightmare, recurring, has an interpretation) keep their default.
 */
fun ConfigRecord(
    version: Long,
    rotationDegrees: String,
    dreamTitle: String,
    dreamMood: DreamMood?,
    clarityPercent: Int?,
    emotionIntensityPercent: Int?,
    dreamTags: List<String>,
    notes: String?,
    ownerConfigId: String?,
) = ConfigRecord(
    version, rotationDegrees, dreamTitle, dreamMood, clarityPercent, emotionIntensityPercent,
    dreamTags, notes, ownerConfigId, 0x40 or 0x80 or 0x100 or 0x400,
)
