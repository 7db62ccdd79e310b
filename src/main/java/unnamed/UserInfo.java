/*
 * Immutable pair of a city's area code and name, built directly or from a CityInfo. The values are
 * kept exactly as given, nulls included.
 */
package unnamed;

/** The user's current city as pages title it: its area code and name. */
public class UserInfo {
    private final String areaCode;
    private final String name;

    public UserInfo(String areaCode, String name) {
        this.areaCode = areaCode;
        this.name = name;
    }

    /** The current city of the app's settings; null when there is none. */
    public static UserInfo from(CityInfo city) {
        return city == null ? null : new UserInfo(city.getCityCode(), city.getCityName());
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getName() {
        return name;
    }
}
