package app.topics

import app.topics.parser.TopicParser
import app.utils.AppHelper
import b.e.b.b.j.f_2
import b.e.d.v.a0
import b.e.f.i
import com.melletix.actor_vijay.data.Topic

/**
 * Filters topics whose search terms contain searchValue, ignoring case.
 */
class TopicSearchListener(
    private val callback: BookmarkCallback?,
    private val searchValue: String
) : f_2
{
    override fun b(topicSnapshot: Any?)
    {
        val data = topicSnapshot as a0

        val parser = TopicParser(Topic::class.java)
        // An empty snapshot still sends an empty list to the callback.
        data.c().map { document ->
            AppHelper.parseTopic(parser, document)
        }.filter { topic ->
            topic.searchTerm.any { term ->
                term.contains(searchValue, ignoreCase = true)
            }
        }.also { result ->
            println(" it.data ::: ${i().f(result)}")
        }.let {
            // A null callback drops the result without any other effect.
            callback?.onTopicsLoaded(it)
        }
    }
}
