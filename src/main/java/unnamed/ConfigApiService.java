package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The config server: the app's remote config (packed data) and the start page's splash picture. */
public interface ConfigApiService {
    @POST("config/app")
    Observable<BaseResponse<String>> fetchConfig(@Body RequestBody body);

    @GET("config/splash")
    Observable<BaseResponse<QjSplashEntity>> fetchSplash();
}
