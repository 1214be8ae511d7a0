/*
 * Realm object reference that also carries a mutable tracker handle.
 */
package unnamed

interface TrackerHolder : RealmObjectReference {
    var tracker: ObjectHandle
}
