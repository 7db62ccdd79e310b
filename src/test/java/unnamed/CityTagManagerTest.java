/*
 * Checks the tags built for a followed city. A helper builds an entity from area code, type and
 * parent code. A town of type 4 gets its own code unprefixed plus its parent with the prefix. A
 * city of type 2 gets its own code with the prefix, and null gives an empty set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;

/** Push tags of the followed city: a town or a scenic spot (types 4 and 5) is tagged by its parent area, others by their own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityTagManagerTest {
    private static AttentionCityEntity city(String code, int type, String parent) {
        AttentionCityEntity c = new AttentionCityEntity();
        c.setAreaCode(code);
        c.setCityType(type);
        c.setParentAreaCode(parent);
        return c;
    }

    @Test
    public void townIsTaggedByParentArea() {
        Set<String> tags = CityTagManager.buildCityTags(city("101010101", 4, "101010100"));
        // The town's own code appears without the prefix, next to the prefixed parent code, two
        // tags in all.
        assertTrue(tags.contains("101010101"));
        assertTrue(tags.contains(CityTagManager.cityTagPrefix + "101010100"));
        assertEquals(2, tags.size());
    }

    @Test
    public void cityIsTaggedByItself() {
        Set<String> tags = CityTagManager.buildCityTags(city("101020100", 2, "101020000"));
        assertTrue(tags.contains(CityTagManager.cityTagPrefix + "101020100"));
        // The expected size follows from the result being a set: with an empty prefix the prefixed
        // code equals the plain code, so the two collapse into one.
        assertEquals(CityTagManager.cityTagPrefix.isEmpty() ? 1 : 2, tags.size());
        // A null city gives an empty set, not an exception.
        assertTrue(CityTagManager.buildCityTags(null).isEmpty());
    }
}
