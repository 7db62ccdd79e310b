/*
 * A single-method callback with the matches of a city search; implementations must handle null.
 */
package unnamed;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

/** Result of a city search (empty or null when nothing was found). */
public interface SearchCityCallback {
    void onResult(List<SearchCityResponseEntity> cities);
}
