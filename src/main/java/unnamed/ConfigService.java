package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The ad config server (packed data). */
public interface ConfigService {
    @POST("config/ad")
    Observable<BaseResponse<String>> requestConfig(@Body RequestBody body);
}
