/*
 * Loads a city list from a JSON asset, tags each city with an uppercase index letter taken from
 * its first character, sorts the cities by that letter, and publishes both the list and the
 * distinct letters. queryCity fills allCities, which findCity later filters by name prefix. Both
 * push their results through a rendezvous channel exposed as the cities flow, so each send
 * suspends until a collector takes it. indexLetters is a shared flow with no replay, so letters
 * emitted before anyone collects are dropped.
 */
package app.cities

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.JsonConfig
import com.melrinix.model.data.CityData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream
import net.sourceforge.pinyin4j.PinyinHelper

private class FirstPinyinComparator : Comparator<CityData> {

    /**
     * Compares the index letters' character codes. A null letter sorts first, and '#' (code 35)
     * sorts before 'A' (code 65), so cities without a letter come first.
     */
    override fun compare(o1: CityData?, o2: CityData?): Int {
        return compareValues(o1?.firstP?.code, o2?.firstP?.code)
    }

}

class CityListViewModel : ViewModel() {

    private val cityFileName = "city.json"

    val indexLetters: MutableSharedFlow<List<Char>> = MutableSharedFlow()

    private val cityChannel: Channel<List<CityData>> = Channel()
    val cities = cityChannel.receiveAsFlow()

    val allCities = ArrayList<CityData>()

    private val chineseRegex = Regex("[\\u4e00-\\u9fa5]")
    private val letterRegex = Regex("[a-zA-Z]")

    private fun isChinese(char: Char): Boolean {
        // Accepts the CJK range U+4E00 to U+9FA5, plus the ideographic zero, which lies outside
        // that range.
        return '〇' == char || char.toString().matches(chineseRegex)
    }

    private fun isLetter(char: Char): Boolean {
        return char.toString().matches(letterRegex)
    }

    fun findCity(text: String) {
        viewModelScope.launch {
            val list = ArrayList<CityData>()
            allCities.forEach {
                // The match is case-sensitive, and an empty text matches every loaded city.
                if (it.city.startsWith(text)) list.add(it)
            }
            cityChannel.send(list)
        }
    }

    suspend fun loadCities(context: Context): List<CityData> {
        return withContext(Dispatchers.IO) {

            // use closes the asset stream even if decoding throws.
            context.resources.assets.open(cityFileName).use { open ->
                val decodeFromStream = JsonConfig.json.decodeFromStream(
                    ListSerializer(CityData.serializer()), open
                )
                return@withContext decodeFromStream
            }
        }
    }

    fun queryCity(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(80)
            val allCity = loadCities(context)
            val letters = HashSet<Char>()
            // Index letter: pinyin initial for Chinese names, the letter itself for Latin ones, '#' otherwise
            allCity.forEach {
                val firstChar = it.city.first()
                if (isChinese(firstChar)) {
                    // runCatching turns any failure in the lookup or in either first() into null,
                    // which then becomes '#'. For example, a reading such as "bei3" yields 'b',
                    // stored as 'B'.
                    val firstPinyin = kotlin.runCatching {
                        PinyinHelper.toHanyuPinyinStringArray(firstChar).first().first()
                    }.getOrNull()
                    it.firstP = if (firstPinyin != null) {
                        firstPinyin.uppercaseChar()
                    } else {
                        '#'
                    }
                } else if (isLetter(firstChar)) {
                    it.firstP = firstChar.uppercaseChar()
                } else {
                    it.firstP = '#'
                }
                // The set keeps each letter once, however many cities share it.
                letters.add(it.firstP ?: '#')
            }
            val sorted = allCity.sortedWith(FirstPinyinComparator())
            letters.sorted()

            // A reload (the page's view made again) replaces the cities instead of adding them twice.
            allCities.clear()
            allCities.addAll(sorted)
            cityChannel.send(sorted)
            indexLetters.emit(letters.sorted())

        }


    }


    /** The cities and their flows under the names the city page calls. */
    @JvmName("allCitiesList")
    fun getAllCities(): List<CityData> = allCities

    fun getCitiesFlow() = cities

    @JvmName("indexLettersFlow")
    fun getIndexLetters() = indexLetters

    /**
     * Same as queryCity, so each call reloads the asset.
     */
    fun initCities(context: Context) = queryCity(context)
}
