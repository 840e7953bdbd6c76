package app.topics.parser

import app.firestore.type.TypeHolder

/**
 * A snapshot parser is the holder of the class a document is read into.
 */
typealias SnapshotParser<T> = TypeHolder<T>
