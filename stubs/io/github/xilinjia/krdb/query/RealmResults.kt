// Stand-in for the krdb Realm fork (not served here): query results, a list read when the query ran.
package io.github.xilinjia.krdb.query

class RealmResults<T>(items: List<T>) : List<T> by items {
    fun snapshot(): RealmResults<T> = this
}
