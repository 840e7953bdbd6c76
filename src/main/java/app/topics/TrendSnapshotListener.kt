/*
 * Maps a fetched trend document to a Trend, sets the document id on it, and stores its recentTrend
 * through prefs.updateTrendsNewsId. A null snapshot, or one without data, falls back to Trend("")
 * and is still stored.
 */
package app.topics

import app.ui.AppServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.melletix.actor_vijay.data.Trend

object TrendSnapshotListener : OnSuccessListener<DocumentSnapshot?>
{
    override fun onSuccess(result: DocumentSnapshot?)
    {
        val trend = if (result?.data != null)
        {
            result.toObject(Trend::class.java)!!.apply {
                id = result.id
            }
        }
        else
        {
            Trend("")
        }

        AppServices.prefs.updateTrendsNewsId(trend.recentTrend)
    }
}
