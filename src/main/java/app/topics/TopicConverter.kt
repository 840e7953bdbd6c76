package app.topics

import app.topics.parser.SnapshotParser
import com.melletix.actor_vijay.data.Topic

/**
 * Reads favourite interest documents into Topic.
 */
class TopicConverter(type: Class<Topic>) : SnapshotParser<Topic>(type)
