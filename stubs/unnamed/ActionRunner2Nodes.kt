// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the node updaters
// that the code calls on ActionRunner2, a part of that multifile class (ActionRunner2.kt in
// src/main/java/unnamed holds the rest).
@file:JvmMultifileClass
@file:JvmName("ActionRunner2")

package unnamed

/** Sets value on the node just created or used, when it is new or the value changed. */
fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
    NodeUpdater.set(composer, value, setter)
}

fun update(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
    NodeUpdater.set(composer, value, setter)
}

/** Mark the end of a node's key-hash update; the stand-in has nothing to do there. */
fun updateCompositeKeyHash(composer: Composer) {
}

fun markUpdated(composer: Composer) {
}

fun updateNode(composer: Composer) {
}

fun finishHashUpdate(composer: Composer) {
}
