/*
 * Checks TextFormatter's numeric and string-building helpers, each against one fixed input and
 * expected result, with exact float comparison except for scaledValue.
 */
package app.format;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;

import org.junit.Test;

// The helpers that compute.
public class TextFormatterTest {
    @Test
    public void helpersCompute() {
        assertEquals(7f, TextFormatter.interpolate(3f, 1f, 2f, 3f), 0f);
        assertEquals(11f, TextFormatter.scaleAndOffset(2f, 3f, 4f, 1f), 0f);
        assertEquals(7, TextFormatter.scaleInts(5, 3, 2, 0));
        assertEquals(6, TextFormatter.lengthPlus(null, 2));
        ScaledNumericValue value = new ScaledNumericValue();
        value.setScaling(new float[] {0f, 1f});
        value.setTimeline(new float[] {0f, 1f});
        // Scaling 0 at time 0 and 1 at time 1 makes the curve linear over the timeline.
        assertEquals(1.5f, TextFormatter.scaledValue(value, 0.5f, 2f, 0.5f), 1e-6f);
        assertEquals("a12b3", TextFormatter.buildMixed(8, "a", 12, "b", 3));
        // Its result is compared through toString.
        assertEquals("x=1..2]", TextFormatter.buildWithTwoInts("x=", 1, "..", 2, "]").toString());
    }
}
