/*
 * Model contract that adds to the ModelLifecycle hooks a call returning a video's play data as a
 * raw response body.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/** Model of the video news page: asks the play address of a video. */
public interface VideosModelContract extends ModelLifecycle {
    Observable<ResponseBody> getVideoUrl(String videoId);
}
