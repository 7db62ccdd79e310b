package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import com.pridenor.weather.main.bean.QjWeather45DayBean
import io.reactivex.Observable

interface WeatherApi : IModel {

    fun requestWaterForM(areaCode: String? , longitude : String? , latitude : String? , isGps : Int) : Observable<BaseResponse<WeatherBean>>

    fun requestGraphicShowerImages(key: String?, map: Map<String, String>): Observable<BaseResponse<QjGraphicEntity>>

    fun getWeatherList(areaCode: String?, longitude: String?, latitude: String?, isGps: Int, adFrom: String?): Observable<BaseResponse<QjWeather45DayBean>>

}
