/*
 * Reflects over R's nested classes to check that every constant has package byte 0x7f, that no id
 * repeats, and that each class owns one type no other class shares.
 */
package com.ralnerex.science14426;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypePerClassAndNeverRepeat() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertTrue(field + " repeats an id", ids.add(id));
                // Shifting by 16 keeps both the package and type bytes, so 0x7f020001 gives
                // 0x7f02.
                kindTypes.add(id >>> 16);
            }
            assertEquals(kind + " mixes types", 1, kindTypes.size());
            assertTrue(kind + " shares its type", types.add(kindTypes.iterator().next()));
        }
        // Each class adds one new type, so this requires exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
