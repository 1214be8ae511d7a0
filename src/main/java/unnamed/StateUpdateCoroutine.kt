/*
 * Builds suspend lambdas that, once invoked, drag a DraggableState toward a target, run a block
 * under a MutationLock, or write journal entries or people to their stores.
 */
package unnamed

/**
 * Drags [state] toward [target], restarting [block] whenever the drag inputs change.
 */
fun dragToTarget(
    state: DraggableState,
    target: Any?,
    block: Function4<Any?, Any?, Any?, Any?, Any?>
): suspend () -> Unit = {
    state.updateTarget(target)
    restartOnChange(AnchorInputs(state, 4), DragBlockCall(block, state, null, 3))
}

/**
 * Drags [state] toward [target] and, if the change is confirmed, settles on it.
 */
fun dragToTargetAndSettle(
    state: DraggableState,
    target: Any?,
    block: Function4<Any?, Any?, Any?, Any?, Any?>
): suspend () -> Unit = {
    state.dragTarget.value = target
    collectLatestInputs(TargetInputs(state, 3), DragBlockCall(block, state, null, 4))
    if (state.confirmValueChange.invoke(target) as Boolean) {
        // This runs only when confirmValueChange returns true: the offset is the anchors' position
        // for the target and is pushed with the last velocity before the settled and current
        // values change.
        val offset = state.anchors().positionOf(target)
        (state.offsetHolder as OffsetSink).update(offset, state.lastVelocity.current())
        state.settledValue.value = target
        state.currentValue.value = target
    }
}

fun mutateWithLock(
    lock: MutationLock,
    priority: MutationPriority,
    block: Function2<Any?, Any?, Any?>
): suspend () -> Any? = {
    lock.mutate(priority, block)
}

fun insertEntries(entries: List<JournalEntry>, store: EntryStore): suspend () -> Unit = {
    for (entry in entries) {
        // Entries are inserted one at a time in list order; an empty list writes nothing, and an
        // exception stops the remaining inserts.
        store.insert(entry)
    }
}

fun savePeople(people: List<Person>, store: PersonStore): suspend () -> Unit = {
    for (person in people) {
        val dao = store.database.personDao()
        // Each person's dates are stored as their .time values.
        dao.save(
            PersonEntity(
                person.id,
                person.name,
                person.hidden,
                person.createdAt.time,
                person.updatedAt.time,
                person.description,
                person.color,
                person.pinned
            )
        )
    }
}
