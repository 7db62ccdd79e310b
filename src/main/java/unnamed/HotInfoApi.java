/*
 * A Retrofit interface for the news server. news/hot returns a page of hot news items and
 * news/channels returns the channel tabs; each answer is wrapped in BaseResponse and emitted as an
 * RxJava Flowable.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The news server's hot news list. */
public interface HotInfoApi {
    /**
     * Each argument becomes a query parameter of that name. Retrofit leaves out a query whose
     * String argument is null, while the int parameters are always sent.
     */
    @GET("news/hot")
    Flowable<BaseResponse<List<QjHotInforItemBean>>> getHotInfo(@Query("city") String city,
                                                                 @Query("region") String region,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("dataType") int dataType,
                                                                 @Query("newsIds") String newsIds,
                                                                 @Query("infoCategory") int infoCategory);

    @GET("news/channels")
    Flowable<BaseResponse<List<QjNewsTabChannelBean>>> getChannels();
}
