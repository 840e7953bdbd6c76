package app.topics

import app.ui.AppServices
import b.e.b.b.j.f_2
import b.e.d.v.l
import com.melletix.actor_vijay.data.Trend

object TrendSnapshotListener : f_2
{
    override fun b(result: Any?)
    {
        // A null result or a missing document falls back to an empty Trend.
        val document = result as l?

        val trend = if (document?.b() != null)
        {
            document.e(Trend::class.java).apply {
                // The document id replaces whatever id was parsed from the document data.
                id = document.d()
            }
        }
        else
        {
            Trend("")
        }

        // Saved even when the empty fallback Trend is used.
        AppServices.getPrefs().updateTrendsNewsId(trend.recentTrend)
    }
}
