// Stand-in for the Mobile Ads SDK's immutable list helper.
package d.c.b.b.e.a;

import java.util.Collections;
import java.util.List;

public class pc2 {
    public static List<Object> S(Object item) {
        return Collections.singletonList(item);
    }
}
