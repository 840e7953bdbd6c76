/*
 * Turns a Firestore query result into topics, keeps those that match a search string, and hands
 * them to the callback. One TopicParser is built per result and shared by every
 * AppHelper.parseTopic call. A topic passes when any of its searchTerm entries contains
 * searchValue, ignoring case, so a topic with no terms never passes.
 */
package app.topics

import app.topics.parser.TopicParser
import app.utils.AppHelper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.melletix.actor_vijay.data.Topic

class TopicSearchListener(
    private val callback: BookmarkCallback?,
    private val searchValue: String
) : OnSuccessListener<QuerySnapshot>
{
    override fun onSuccess(topicSnapshot: QuerySnapshot)
    {
        val parser = TopicParser(Topic::class.java)
        topicSnapshot.documents.map { document ->
            AppHelper.parseTopic(parser, document)
        }.filter { topic ->
            topic.searchTerm.any { term ->
                term.contains(searchValue, ignoreCase = true)
            }
        }.also { result ->
            println(" it.data ::: ${Gson().toJson(result)}")
        }.let {
            // With a null callback the filtered list is built and then dropped.
            callback?.onTopicsLoaded(it)
        }
    }
}
