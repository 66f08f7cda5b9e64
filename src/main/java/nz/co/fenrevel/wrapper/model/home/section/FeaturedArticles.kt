/*
 * Models a featured-articles home section made of a title and a list of Article items,
 * deserialized by Jackson and passed between Android components as a Parcelable. The parcel holds
 * the title, then the article count, then each article as written by its own writeToParcel.
 * createFromParcel reads the count first and uses it to know how many Article records follow.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection
import kotlinx.parcelize.parcelableCreator

@Instrumented
data class FeaturedArticles @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Articles") val articles: List<Article>
) : HomeScreenSection(HomeScreenSection.Type.FEATURED_ARTICLES) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The size goes before the articles so the reader knows how many records to read; an empty
        // list writes 0 and reads back as an empty list.
        dest.writeInt(articles.size)

        for (article in articles) {
            article.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeaturedArticles> {
            override fun createFromParcel(parcel: Parcel): FeaturedArticles {
                val title = parcel.readString()
                val articleCount = parcel.readInt()
                val articles = ArrayList<Article>(articleCount)

                for (i in 0 until articleCount) {
                    // Each read must consume exactly what Article.writeToParcel wrote, or every
                    // later article is misread.
                    articles.add(parcelableCreator<Article>().createFromParcel(parcel))
                }

                return FeaturedArticles(title!!, articles)
            }

            override fun newArray(size: Int) = arrayOfNulls<FeaturedArticles>(size)
        }
    }
}
