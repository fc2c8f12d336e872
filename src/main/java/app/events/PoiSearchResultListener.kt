/*
 * Handles Baidu POI search results for the note publish screen. When a result holds at least one
 * POI and the fragment is added and resumed, the first POI's coordinates and address fields are
 * copied into the fragment's body, and its name is shown with a location icon and color. Detail
 * and indoor callbacks are passed to a dynamic proxy of the listener interface, built with the
 * handler from InputFilters.getNoOpHandler().
 */
package app.events

import app.media.InputFilters
import app.media.Logger
import app.buildinfo.ResourceIds
import app.push2.Resources2
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import androidx.core.content.res.ResourcesCompat
import java.lang.reflect.Proxy

internal class PoiSearchResultListener(
    private val fragment: NotePublishFragment,
) : OnGetPoiSearchResultListener {
    // Proxy delegate for the callbacks this listener only forwards.
    private val mOnGetPoiSearchResultListener: OnGetPoiSearchResultListener = Proxy.newProxyInstance(
        OnGetPoiSearchResultListener::class.java.classLoader,
        arrayOf<Class<*>>(OnGetPoiSearchResultListener::class.java),
        InputFilters.getNoOpHandler(),
    ) as OnGetPoiSearchResultListener

    /**
     * Each log line uses safe calls, so a null result still logs null values before the check
     * below.
     */
    override fun onGetPoiResult(result: PoiResult?) {
        Logger.println(message = "百度定位 mOnGetPoiSearchResultListener-> ${result?.getTotalPageNum()}")
        Logger.println(message = "百度定位 mOnGetPoiSearchResultListener-> ${result?.getCurrentPageNum()}")
        Logger.println(message = "百度定位 mOnGetPoiSearchResultListener-> ${result?.getResultType()}")
        // Null results, empty POI lists, and callbacks that arrive while the fragment is not both
        // added and resumed leave the body and view unchanged.
        if (result != null && !result.getAllPoi().isNullOrEmpty() && fragment.isAdded && fragment.isResumed) {
            Logger.println(message = "百度定位 mOnGetPoiSearchResultListener  列表-> ${result.getAllPoi()}")
            val list = result.getAllPoi() ?: return
            // Only the first POI is used. With three results, the second and third are ignored.
            val poiInfo = list.first()
            // A POI without a location writes null into both coordinates, replacing any earlier
            // values.
            NotePublishFragment.getBody(fragment).longitude = poiInfo.location?.longitude
            NotePublishFragment.getBody(fragment).latitude = poiInfo.location?.latitude
            NotePublishFragment.getBody(fragment).city = poiInfo.city
            NotePublishFragment.getBody(fragment).area = poiInfo.area
            NotePublishFragment.getBody(fragment).province = poiInfo.province
            NotePublishFragment.getBody(fragment).address = poiInfo.address
            val binding = NotePublishFragment.getBinding(fragment)
            // errorText is the view that displays the chosen place name.
            binding.errorText.setText(poiInfo.name)
            binding.shareImage.setImageResource(ResourceIds.StyleIds.ic_location)
            // The null theme argument resolves the color without theme attributes.
            binding.errorText.setTextColor(ResourcesCompat.getColor(fragment.getResources(), Resources2.Color2.text_location, null))
        }
    }

    /**
     * The deprecated detail callback is still overridden and passes its result to the proxy
     * delegate.
     */
    @Deprecated(message = "Deprecated in Java")
    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
        mOnGetPoiSearchResultListener.onGetPoiDetailResult(result)
    }

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
        mOnGetPoiSearchResultListener.onGetPoiDetailResult(result)
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
        mOnGetPoiSearchResultListener.onGetPoiIndoorResult(result)
    }
}
