/*
 * Retrofit POST calls for video play data: the caller builds the body, and the timestamp goes in
 * the query. Both return the raw response body for the caller to parse.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Asks the video server for a video's play data. */
public interface VideoApiService {
    @POST("video/play")
    Observable<ResponseBody> requestVideo(@Body RequestBody body, @Query("timestamp") long timestamp);

    /** The same request as a list item asks it (one video's address). */
    @POST("video/play")
    Observable<ResponseBody> requestVideoInfo(@Body RequestBody body, @Query("timestamp") long timestamp);
}
