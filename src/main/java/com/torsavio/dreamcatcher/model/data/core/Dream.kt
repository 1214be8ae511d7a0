/*
 * Stores one dream as a Realm object with a random UUID primary key, indexed creation and update
 * instants, text fields, tags and numeric ratings. The content comparison uses the tag names and
 * leaves out id and updatedAt, and the stored integer emotion level is turned into an enum only
 * when asked.
 */
package com.torsavio.dreamcatcher.model.data.core

import enums.EmoLevel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

class Dream : RealmObject {

    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

    @Index
    var createdAt: RealmInstant = RealmInstant.now()

    @Index
    var updatedAt: RealmInstant = RealmInstant.now()

    var title: String? = null

    var desc: String? = null

    var tags: RealmList<Tag> = realmListOf()

    @Index
    var emoLevel: Int? = null

    var nightmare: Boolean = false

    var recurring: Boolean = false

    var falseAwakening: Boolean = false

    var clarity: Int? = null

    var lucidity: Int? = null

    // Names of all tags, optionally leaving out the ignored ones
    fun getTagNames(excludeIgnored: Boolean = false): List<String> =
        arrayListOf<String>().apply {
            tags.forEach {
                // return@forEach skips just this tag, like continue, and only when excludeIgnored
                // is set.
                if (excludeIgnored && it.ignored) return@forEach
                add(it.name)
            }
        }

    fun isSameContent(otherDream: Dream): Boolean {
        // Tag names are compared in list order and include ignored tags, so the same tags in a
        // different order count as different content.
        return createdAt.compareTo(otherDream.createdAt) == 0
                && title == otherDream.title
                && desc == otherDream.desc
                && emoLevel == otherDream.emoLevel
                && lucidity == otherDream.lucidity
                && clarity == otherDream.clarity
                && nightmare == otherDream.nightmare
                && recurring == otherDream.recurring
                && falseAwakening == otherDream.falseAwakening
                && getTagNames() == otherDream.getTagNames()
    }

    fun getEmoLevelType(): EmoLevel? {
        return emoLevel?.let {
            // A null emoLevel yields null without calling mapToEnum.
            return EmoLevel.mapToEnum(it)
        }
    }
}
