/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.d.b;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** What an ad callback says of the ad: its placement id and the custom map. */
public class b_2 {
    private final String placementId;

    public b_2(String placementId) {
        this.placementId = placementId;
    }

    public String m() {
        return placementId;
    }

    /** A JSON object: the custom map given to n.a(Map) and the placement id. */
    @Override
    public String toString() {
        Map<String, Object> info = new HashMap<>(n.customMap);
        info.put("placementId", placementId);
        return new JSONObject(info).toString();
    }
}
