package app.topics.parser

import com.melletix.actor_vijay.data.Topic

/**
 * Reads search results into Topic.
 */
class TopicParser(type: Class<Topic>) : SnapshotParser<Topic>(type)
