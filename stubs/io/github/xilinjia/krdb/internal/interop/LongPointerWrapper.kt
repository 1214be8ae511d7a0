// Stand-in for the krdb Realm fork (not served here): a handle on one stored object.
package io.github.xilinjia.krdb.internal.interop

/** [ptr] is the key of the object's row in [NativeHeap]. */
class LongPointerWrapper(val ptr: Long)
